/*
 * Keeps the child info card's nickname, device status, model and battery text views as final
 * fields. VIEW_IDS numbers their ids 1 to 4, and the private constructor reads the looked-up array
 * by those numbers and casts each slot to TextView. inflate goes through DataBindingUtil, so the
 * mapper picks the binding class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/** Binding of layout/view_index_child_info_card. */
public class ViewIndexChildInfoCardBinding extends GeneratedBinding {
    /**
     * Slot numbers here must equal the indexes the constructor reads, and slot 0 stays the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_nickname, 1);
        VIEW_IDS.put(R.id.tv_device_status, 2);
        VIEW_IDS.put(R.id.tv_device_model, 3);
        VIEW_IDS.put(R.id.tv_battery, 4);
    }
    @NonNull public final TextView tvNickname;
    @NonNull public final TextView tvDeviceStatus;
    @NonNull public final TextView tvDeviceModel;
    @NonNull public final TextView tvBattery;

    /**
     * Wraps a root that is already inflated; the lookup runs first so the private constructor can
     * assign the final fields.
     */
    public ViewIndexChildInfoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ViewIndexChildInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tvNickname = (TextView) bindings[1];
        tvDeviceStatus = (TextView) bindings[2];
        tvDeviceModel = (TextView) bindings[3];
        tvBattery = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Runs only after all four fields are set, and invalidateAll follows last.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With attachToRoot false the card gets root's layout params but is not added to it.
     */
    public static ViewIndexChildInfoCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_index_child_info_card, root, attachToRoot);
    }
}
