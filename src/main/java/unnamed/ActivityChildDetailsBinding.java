/*
 * Gives the child details screen a header and nine option rows: nickname, device status, device
 * model, Android version, ROM name, battery, installable, uninstallable and unbind. Each VIEW_IDS
 * entry names the bindings slot that the private constructor casts into its field. Slot 0's tag is
 * then cleared, and setRootTag and invalidateAll run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;
import com.belvoria.sharelibrary.widget.OptionMenuItemRowView;

/** Binding of layout/activity_child_details. */
public class ActivityChildDetailsBinding extends GeneratedBinding {

    /**
     * Example: R.id.row_battery maps to 7, and bindings[7] becomes rowBattery. Every row is cast
     * to OptionMenuItemRowView, so the layout must use that class for all nine.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.row_nickname, 2);
        VIEW_IDS.put(R.id.row_device_status, 3);
        VIEW_IDS.put(R.id.row_device_model, 4);
        VIEW_IDS.put(R.id.row_android_version, 5);
        VIEW_IDS.put(R.id.row_rom_name, 6);
        VIEW_IDS.put(R.id.row_battery, 7);
        VIEW_IDS.put(R.id.row_installable, 8);
        VIEW_IDS.put(R.id.row_uninstallable, 9);
        VIEW_IDS.put(R.id.row_unbind, 10);
    }

    @NonNull public final HeaderView headerView;
    @NonNull public final OptionMenuItemRowView rowNickname;
    @NonNull public final OptionMenuItemRowView rowDeviceStatus;
    @NonNull public final OptionMenuItemRowView rowDeviceModel;
    @NonNull public final OptionMenuItemRowView rowAndroidVersion;
    @NonNull public final OptionMenuItemRowView rowRomName;
    @NonNull public final OptionMenuItemRowView rowBattery;
    @NonNull public final OptionMenuItemRowView rowInstallable;
    @NonNull public final OptionMenuItemRowView rowUninstallable;
    @NonNull public final OptionMenuItemRowView rowUnbind;

    public ActivityChildDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bind must run inside the this(...) call, because Java allows no statement before it.
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityChildDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        rowNickname = (OptionMenuItemRowView) bindings[2];
        rowDeviceStatus = (OptionMenuItemRowView) bindings[3];
        rowDeviceModel = (OptionMenuItemRowView) bindings[4];
        rowAndroidVersion = (OptionMenuItemRowView) bindings[5];
        rowRomName = (OptionMenuItemRowView) bindings[6];
        rowBattery = (OptionMenuItemRowView) bindings[7];
        rowInstallable = (OptionMenuItemRowView) bindings[8];
        rowUninstallable = (OptionMenuItemRowView) bindings[9];
        rowUnbind = (OptionMenuItemRowView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field and the root tag are set.
        invalidateAll();
    }
}
