/*
 * Binds activity_user and exposes the header plus seven OptionMenuItemRowView rows, in slots 1 to
 * 8: user name, nick name, VIP title, VIP expiry, omtr05, account destruction and logout. The
 * public constructor gets the slot array from bind, and the private one casts each slot, then
 * clears the root tag and calls setRootTag and invalidateAll.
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

/** Binding of layout/activity_user. */
public class ActivityUserBinding extends GeneratedBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.row_user_name, 2);
        VIEW_IDS.put(R.id.row_nick_name, 3);
        VIEW_IDS.put(R.id.row_vip_title, 4);
        VIEW_IDS.put(R.id.row_vip_expire, 5);
        // omtr05 is mapped like the other rows, at slot 6, and its field keeps the id's spelling.
        VIEW_IDS.put(R.id.omtr05, 6);
        VIEW_IDS.put(R.id.row_destroy_account, 7);
        VIEW_IDS.put(R.id.row_logout, 8);
    }

    @NonNull public final HeaderView headerView;
    /**
     * All seven rows are cast to OptionMenuItemRowView, so ids 2 to 8 must be that type in the
     * layout, or construction throws ClassCastException.
     */
    @NonNull public final OptionMenuItemRowView rowUserName;
    @NonNull public final OptionMenuItemRowView rowNickName;
    @NonNull public final OptionMenuItemRowView rowVipTitle;
    @NonNull public final OptionMenuItemRowView rowVipExpire;
    @NonNull public final OptionMenuItemRowView omtr05;
    @NonNull public final OptionMenuItemRowView rowDestroyAccount;
    @NonNull public final OptionMenuItemRowView rowLogout;

    public ActivityUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bind's array reaches the private constructor as an argument because nothing may run
        // before this(...).
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        rowUserName = (OptionMenuItemRowView) bindings[2];
        rowNickName = (OptionMenuItemRowView) bindings[3];
        rowVipTitle = (OptionMenuItemRowView) bindings[4];
        rowVipExpire = (OptionMenuItemRowView) bindings[5];
        omtr05 = (OptionMenuItemRowView) bindings[6];
        rowDestroyAccount = (OptionMenuItemRowView) bindings[7];
        rowLogout = (OptionMenuItemRowView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
