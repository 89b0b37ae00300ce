/*
 * Declares the typed views of the app statistics card as final fields. A subclass constructor
 * supplies every view after handing the component and root to GeneratedBinding. The three sample
 * items are nested ItemAppStatisticsBinding objects, not raw views, so callers reach each sample
 * row's views through that binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_app_statistics_card as the views use it; ViewAppStatisticsCardBindingImpl is the one the mapper creates. */
public abstract class ViewAppStatisticsCardBinding extends GeneratedBinding {
    @NonNull public final TextView noDataView;
    @NonNull public final LinearLayout emptyStateView;
    @NonNull public final Button btnBind;
    @NonNull public final LinearLayout appListContainer;
    /**
     * Each sample field wraps one included row of the card, so its views are reached one level
     * down.
     */
    @NonNull public final ItemAppStatisticsBinding sampleItem1;
    @NonNull public final ItemAppStatisticsBinding sampleItem2;
    @NonNull public final ItemAppStatisticsBinding sampleItem3;

    /**
     * Protected, so only a subclass that has already looked the views up can build one; each field
     * is set exactly once here.
     */
    protected ViewAppStatisticsCardBinding(DataBindingComponent bindingComponent, View root, TextView noDataView, LinearLayout emptyStateView, Button btnBind, LinearLayout appListContainer, ItemAppStatisticsBinding sampleItem1, ItemAppStatisticsBinding sampleItem2, ItemAppStatisticsBinding sampleItem3) {
        super(bindingComponent, root);
        this.noDataView = noDataView;
        this.emptyStateView = emptyStateView;
        this.btnBind = btnBind;
        this.appListContainer = appListContainer;
        this.sampleItem1 = sampleItem1;
        this.sampleItem2 = sampleItem2;
        this.sampleItem3 = sampleItem3;
    }
}
