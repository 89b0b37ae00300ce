/*
 * Binds activity_vip_combo and exposes a header, combo and pay-button containers, the year and
 * lifetime pay areas, a middle-space view and two nested bindings. Slots 7 and 8 are not kept as
 * views. Instead they are wrapped in ItemVipComboHeaderBinding and ItemVipComboEndBinding, built
 * from those views with the same binding component. Slot 0 is the root, whose tag is cleared once
 * every field is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

public class ActivityVipComboBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.ll_combo_container, 2);
        VIEW_IDS.put(R.id.ll_pay_btn_container, 3);
        VIEW_IDS.put(R.id.rl_pay_year, 4);
        VIEW_IDS.put(R.id.view_middle_space, 5);
        VIEW_IDS.put(R.id.rl_pay_lifetime, 6);
        // item_vip_combo_header and item_vip_combo_end map to views that the constructor wraps in
        // their own binding classes rather than storing.
        VIEW_IDS.put(R.id.item_vip_combo_header, 7);
        VIEW_IDS.put(R.id.item_vip_combo_end, 8);
    }
    @NonNull public final HeaderView headerView;
    @NonNull public final LinearLayout llComboContainer;
    @NonNull public final LinearLayout llPayBtnContainer;
    @NonNull public final RelativeLayout rlPayYear;
    @NonNull public final View viewMiddleSpace;
    @NonNull public final RelativeLayout rlPayLifetime;
    @NonNull public final ItemVipComboHeaderBinding itemVipComboHeader;
    @NonNull public final ItemVipComboEndBinding itemVipComboEnd;
    public ActivityVipComboBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bind's array is handed to the private constructor as an argument, because nothing may
        // run before this(...).
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private ActivityVipComboBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        llComboContainer = (LinearLayout) bindings[2];
        llPayBtnContainer = (LinearLayout) bindings[3];
        rlPayYear = (RelativeLayout) bindings[4];
        // viewMiddleSpace is cast only to View, so any view type in slot 5 is accepted.
        viewMiddleSpace = (View) bindings[5];
        rlPayLifetime = (RelativeLayout) bindings[6];
        // Both nested bindings are constructed before the root's tag is cleared and before
        // invalidateAll, and they receive the same bindingComponent as this binding.
        itemVipComboHeader = new ItemVipComboHeaderBinding(bindingComponent, (View) bindings[7]);
        itemVipComboEnd = new ItemVipComboEndBinding(bindingComponent, (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
