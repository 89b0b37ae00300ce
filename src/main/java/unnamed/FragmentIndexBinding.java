/*
 * Exposes seventeen views of the fragment_index layout as final fields. Among them are a
 * SmartRefreshLayout, a NestedScrollView, a ViewPager, a VIP upgrade card, and the
 * AppStatisticsCard and LocationCard widgets. The subclass finds and casts each view; this class
 * only stores them, and GeneratedBinding supplies the ViewDataBinding behavior.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.belvoria.rwenparent.widget.AppStatisticsCard;
import com.belvoria.rwenparent.widget.LocationCard;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout/fragment_index as the views use it; FragmentIndexBindingImpl is the one the mapper creates. */
public abstract class FragmentIndexBinding extends GeneratedBinding {
    @NonNull public final ImageView ivBkTop;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RelativeLayout rlChildCardContainer;
    /**
     * This is declared as a LinearLayout despite the rl prefix, so callers get a LinearLayout, not
     * a RelativeLayout.
     */
    @NonNull public final LinearLayout rlPropagandaView;
    /**
     * This is a Button, while bindButton below is a TextView; the two are separate views.
     */
    @NonNull public final Button bindNewButton;
    @NonNull public final ViewPager viewpager;
    @NonNull public final LinearLayout llMajorBtnContainer;
    @NonNull public final TextView bindButton;
    @NonNull public final TextView appManageButton;
    @NonNull public final TextView locationButton;
    @NonNull public final CardView cvUpgradeVip;
    @NonNull public final AppStatisticsCard appListView;
    @NonNull public final LocationCard locationCard;
    @NonNull public final RelativeLayout rlTopBar;
    @NonNull public final TextView tvTopTitle;
    /**
     * This is declared as a TextView despite the iv prefix, so ImageView calls such as
     * setImageResource are not available on it.
     */
    @NonNull public final TextView ivMine;

    /**
     * The seventeen parameters must stay in the order in which FragmentIndexBindingImpl passes its
     * casts. Several share a type (five TextViews, two LinearLayouts, two RelativeLayouts), so a
     * swap would compile and fill the wrong field.
     */
    protected FragmentIndexBinding(DataBindingComponent bindingComponent, View root, ImageView ivBkTop, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, RelativeLayout rlChildCardContainer, LinearLayout rlPropagandaView, Button bindNewButton, ViewPager viewpager, LinearLayout llMajorBtnContainer, TextView bindButton, TextView appManageButton, TextView locationButton, CardView cvUpgradeVip, AppStatisticsCard appListView, LocationCard locationCard, RelativeLayout rlTopBar, TextView tvTopTitle, TextView ivMine) {
        super(bindingComponent, root);
        this.ivBkTop = ivBkTop;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.rlChildCardContainer = rlChildCardContainer;
        this.rlPropagandaView = rlPropagandaView;
        this.bindNewButton = bindNewButton;
        this.viewpager = viewpager;
        this.llMajorBtnContainer = llMajorBtnContainer;
        this.bindButton = bindButton;
        this.appManageButton = appManageButton;
        this.locationButton = locationButton;
        this.cvUpgradeVip = cvUpgradeVip;
        this.appListView = appListView;
        this.locationCard = locationCard;
        this.rlTopBar = rlTopBar;
        this.tvTopTitle = tvTopTitle;
        this.ivMine = ivMine;
    }
}
