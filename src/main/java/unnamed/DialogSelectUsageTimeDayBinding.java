/*
 * Binds the day usage-time dialog in one concrete class. It maps ids to slots, finds the views
 * with GeneratedBinding.bind and assigns its own final fields, with no abstract parent holding
 * them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

public class DialogSelectUsageTimeDayBinding extends GeneratedBinding {
    /**
     * Four ids sit in slots 1 to 4, so bind returns an array of 5.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.picker_container, 1);
        VIEW_IDS.put(R.id.btn_unlimited, 2);
        VIEW_IDS.put(R.id.btn_cancel, 3);
        VIEW_IDS.put(R.id.btn_confirm, 4);
    }
    @NonNull public final FrameLayout pickerContainer;
    @NonNull public final Button btnUnlimited;
    @NonNull public final Button btnCancel;
    @NonNull public final Button btnConfirm;
    public DialogSelectUsageTimeDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    /**
     * This is the one path the public constructor delegates to, so it must assign every final
     * field; Java rejects a final field left unset.
     */
    private DialogSelectUsageTimeDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        pickerContainer = (FrameLayout) bindings[1];
        btnUnlimited = (Button) bindings[2];
        btnCancel = (Button) bindings[3];
        btnConfirm = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
