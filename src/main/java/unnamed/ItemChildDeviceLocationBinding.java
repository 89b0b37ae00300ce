/*
 * Finds a device name text and an ImageView named ivFork under an inflated root through
 * GeneratedBinding.bind and keeps them in final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/item_child_device_location. */
public class ItemChildDeviceLocationBinding extends GeneratedBinding {

    /**
     * Two ids sit in slots 1 and 2, so bind returns an array of 3.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_device_name, 1);
        VIEW_IDS.put(R.id.iv_fork, 2);
    }

    @NonNull public final TextView tvDeviceName;
    @NonNull public final ImageView ivFork;

    public ItemChildDeviceLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ItemChildDeviceLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tvDeviceName = (TextView) bindings[1];
        ivFork = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root once slot 0's tag has been cleared.
        setRootTag(root);
        // Queues a rebind, which sets nothing here because executeBindings is empty.
        invalidateAll();
    }
}
