/*
 * Finds a CardView for the legend color, an app name text and a percentage text under an inflated
 * root via GeneratedBinding.bind, and stores them in final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/item_usage_legend. */
public class ItemUsageLegendBinding extends GeneratedBinding {

    /**
     * Three ids sit in slots 1 to 3, so bind returns 4 entries. tv_app_name also names a view in
     * ItemAppStatisticsBinding, which works because the lookup stays under each root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cv_chart_legend_color, 1);
        VIEW_IDS.put(R.id.tv_app_name, 2);
        VIEW_IDS.put(R.id.tv_percentage, 3);
    }

    @NonNull public final CardView cvChartLegendColor;
    @NonNull public final TextView tvAppName;
    @NonNull public final TextView tvPercentage;

    public ItemUsageLegendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ItemUsageLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        cvChartLegendColor = (CardView) bindings[1];
        tvAppName = (TextView) bindings[2];
        tvPercentage = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Rebinding sets no values, because executeBindings is empty.
        invalidateAll();
    }
}
