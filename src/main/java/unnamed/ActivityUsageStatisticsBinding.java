/*
 * Binds activity_usage_statistics and exposes a header, a day text, a week text and a ViewPager,
 * mapped to slots 1 to 4. The private constructor casts bind's slots to these fields, then clears
 * the root tag and calls setRootTag and invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_usage_statistics. */
public class ActivityUsageStatisticsBinding extends GeneratedBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.tv_usage_statistics_day, 2);
        VIEW_IDS.put(R.id.tv_usage_statistics_week, 3);
        // vp_usage_statistics is slot 4 and is cast to androidx ViewPager, not ViewPager2, so the
        // layout must use that class or a subclass.
        VIEW_IDS.put(R.id.vp_usage_statistics, 4);
    }

    @NonNull public final HeaderView headerView;
    @NonNull public final TextView tvUsageStatisticsDay;
    @NonNull public final TextView tvUsageStatisticsWeek;
    @NonNull public final ViewPager vpUsageStatistics;

    public ActivityUsageStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from bind is passed through this(...) because a constructor cannot
        // compute it in a statement beforehand.
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityUsageStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        tvUsageStatisticsDay = (TextView) bindings[2];
        tvUsageStatisticsWeek = (TextView) bindings[3];
        vpUsageStatistics = (ViewPager) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
