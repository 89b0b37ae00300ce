/*
 * Builds the fragment_index binding from an inflated root. The public constructor has
 * GeneratedBinding.bind collect the views into an array indexed by the slots in VIEW_IDS. The
 * private constructor then casts slots 1 to 17 to their field types for FragmentIndexBinding and
 * ties the binding to the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.belvoria.rwenparent.R;
import com.belvoria.rwenparent.widget.AppStatisticsCard;
import com.belvoria.rwenparent.widget.LocationCard;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout/fragment_index. */
public class FragmentIndexBindingImpl extends FragmentIndexBinding {
    /**
     * Seventeen ids sit in slots 1 to 17; bind takes the highest slot plus one, so the array holds
     * 18 entries. A new view needs a new slot here and a matching cast below.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_bk_top, 1);
        VIEW_IDS.put(R.id.refresh_layout, 2);
        VIEW_IDS.put(R.id.scroll_view, 3);
        VIEW_IDS.put(R.id.rl_child_card_container, 4);
        VIEW_IDS.put(R.id.rl_propaganda_view, 5);
        VIEW_IDS.put(R.id.bind_new_button, 6);
        VIEW_IDS.put(R.id.viewpager, 7);
        VIEW_IDS.put(R.id.ll_major_btn_container, 8);
        VIEW_IDS.put(R.id.bind_button, 9);
        VIEW_IDS.put(R.id.app_manage_button, 10);
        VIEW_IDS.put(R.id.location_button, 11);
        VIEW_IDS.put(R.id.cv_upgrade_vip, 12);
        VIEW_IDS.put(R.id.app_list_view, 13);
        VIEW_IDS.put(R.id.location_card, 14);
        VIEW_IDS.put(R.id.rl_top_bar, 15);
        VIEW_IDS.put(R.id.tv_top_title, 16);
        VIEW_IDS.put(R.id.iv_mine, 17);
    }

    public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    /**
     * The casts include AppStatisticsCard, LocationCard and SmartRefreshLayout. A view of another
     * class at its slot throws ClassCastException while the binding is built.
     */
    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (SmartRefreshLayout) bindings[2],
                (NestedScrollView) bindings[3],
                (RelativeLayout) bindings[4],
                (LinearLayout) bindings[5],
                (Button) bindings[6],
                (ViewPager) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (CardView) bindings[12],
                (AppStatisticsCard) bindings[13],
                (LocationCard) bindings[14],
                (RelativeLayout) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root after slot 0's tag has been cleared.
        setRootTag(root);
        // Only queues a rebind, since executeBindings is empty and setVariable accepts no
        // variables.
        invalidateAll();
    }
}
