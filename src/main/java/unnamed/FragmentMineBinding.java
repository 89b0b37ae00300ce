/*
 * Binds the fragment_mine layout. It holds a HeaderView, a user info container with name and VIP
 * title texts, an included tips_go_login layout wrapped in its own binding, and texts for user,
 * child management, VIP combo and about. It maps ids to slots, collects the views with
 * GeneratedBinding.bind and assigns each field once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/fragment_mine. */
public class FragmentMineBinding extends GeneratedBinding {
    /**
     * Nine ids sit in slots 1 to 9, so the array from bind has 10 entries.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.ll_user_info, 2);
        VIEW_IDS.put(R.id.tv_user_name, 3);
        VIEW_IDS.put(R.id.tv_vip_title, 4);
        VIEW_IDS.put(R.id.tips_go_login, 5);
        VIEW_IDS.put(R.id.tv_user, 6);
        VIEW_IDS.put(R.id.tv_child_manage, 7);
        VIEW_IDS.put(R.id.tv_vip_combo, 8);
        VIEW_IDS.put(R.id.tv_about, 9);
    }
    @NonNull public final HeaderView headerView;
    @NonNull public final LinearLayout llUserInfo;
    @NonNull public final TextView tvUserName;
    @NonNull public final TextView tvVipTitle;
    /**
     * This is typed as a binding, not a view: the view at slot 5 is wrapped rather than stored.
     */
    @NonNull public final ViewTipsGoLoginBinding tipsGoLogin;
    @NonNull public final TextView tvUser;
    @NonNull public final TextView tvChildManage;
    @NonNull public final TextView tvVipCombo;
    @NonNull public final TextView tvAbout;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        llUserInfo = (LinearLayout) bindings[2];
        tvUserName = (TextView) bindings[3];
        tvVipTitle = (TextView) bindings[4];
        // Slot 5 is read as a plain View and handed, with this binding's bindingComponent, to
        // ViewTipsGoLoginBinding's constructor.
        tipsGoLogin = new ViewTipsGoLoginBinding(bindingComponent, (View) bindings[5]);
        tvUser = (TextView) bindings[6];
        tvChildManage = (TextView) bindings[7];
        tvVipCombo = (TextView) bindings[8];
        tvAbout = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Rebinding sets nothing here, because executeBindings is empty.
        invalidateAll();
    }
}
