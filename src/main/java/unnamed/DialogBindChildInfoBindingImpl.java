/*
 * Finds the child-info dialog's seven views under an inflated root by the slots in VIEW_IDS. It
 * passes them, cast, to DialogBindChildInfoBinding's constructor, then links the binding to the
 * root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/dialog_bind_child_info. */
public class DialogBindChildInfoBindingImpl extends DialogBindChildInfoBinding {
    /**
     * Slots 1 to 7 give bind an array of 8, with slot 0 being the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_child_name, 1);
        VIEW_IDS.put(R.id.btn_edit_name, 2);
        VIEW_IDS.put(R.id.tv_device_model, 3);
        VIEW_IDS.put(R.id.tv_android_version, 4);
        VIEW_IDS.put(R.id.tv_rom_name, 5);
        VIEW_IDS.put(R.id.btn_cancel, 6);
        VIEW_IDS.put(R.id.btn_confirm, 7);
    }

    public DialogBindChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    /**
     * A found view whose class does not match its cast, such as an ImageView at slot 1, throws
     * ClassCastException while the binding is built.
     */
    private DialogBindChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (Button) bindings[6],
                (Button) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind that sets nothing, because executeBindings in GeneratedBinding is
        // empty.
        invalidateAll();
    }
}
