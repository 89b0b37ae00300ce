/*
 * Holds typed references to the daily usage screen's views: the used-time text, an MPAndroidChart
 * pie chart, a legend container and a container for per-app rows. The public constructor collects
 * the views through bind with the id-to-slot table. The private constructor casts each slot into
 * its field, then tags the root and calls invalidateAll.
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
import com.github.mikephil.charting.charts.PieChart;

/** Binding of layout/layout_usage_statistics_day. */
public class LayoutUsageStatisticsDayBinding extends GeneratedBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4 must line up with the casts in the private constructor. Slot 0 is read as
        // the root's View.
        VIEW_IDS.put(R.id.tv_usage_statistics_used_time, 1);
        VIEW_IDS.put(R.id.chart, 2);
        VIEW_IDS.put(R.id.fbl_custom_legend_container, 3);
        VIEW_IDS.put(R.id.ll_item_app_statistics_container, 4);
    }

    @NonNull public final TextView tvUsageStatisticsUsedTime;
    @NonNull public final PieChart chart;
    /**
     * The cast to LinearLayout requires the layout's fbl_custom_legend_container to be a
     * LinearLayout or a subclass of it. Any other type throws ClassCastException while the binding
     * is built.
     */
    @NonNull public final LinearLayout fblCustomLegendContainer;
    @NonNull public final LinearLayout llItemAppStatisticsContainer;

    public LayoutUsageStatisticsDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private LayoutUsageStatisticsDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tvUsageStatisticsUsedTime = (TextView) bindings[1];
        chart = (PieChart) bindings[2];
        fblCustomLegendContainer = (LinearLayout) bindings[3];
        llItemAppStatisticsContainer = (LinearLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
