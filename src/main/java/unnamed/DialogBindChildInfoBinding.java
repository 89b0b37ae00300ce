/*
 * Holds the child-info dialog's views: a child name text, btnEditName (a TextView, not a Button),
 * and text views for device model, Android version and ROM name. It also holds the cancel and
 * confirm buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_bind_child_info as the views use it; DialogBindChildInfoBindingImpl is the one the mapper creates. */
public abstract class DialogBindChildInfoBinding extends GeneratedBinding {
    @NonNull public final TextView tvChildName;
    @NonNull public final TextView btnEditName;
    @NonNull public final TextView tvDeviceModel;
    @NonNull public final TextView tvAndroidVersion;
    @NonNull public final TextView tvRomName;
    @NonNull public final Button btnCancel;
    @NonNull public final Button btnConfirm;

    /**
     * Five parameters share the type TextView, so a subclass that passes them out of order still
     * compiles and fills the wrong fields. This order is the order of the casts in
     * DialogBindChildInfoBindingImpl.
     */
    protected DialogBindChildInfoBinding(DataBindingComponent bindingComponent, View root, TextView tvChildName, TextView btnEditName, TextView tvDeviceModel, TextView tvAndroidVersion, TextView tvRomName, Button btnCancel, Button btnConfirm) {
        super(bindingComponent, root);
        this.tvChildName = tvChildName;
        this.btnEditName = btnEditName;
        this.tvDeviceModel = tvDeviceModel;
        this.tvAndroidVersion = tvAndroidVersion;
        this.tvRomName = tvRomName;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }
}
