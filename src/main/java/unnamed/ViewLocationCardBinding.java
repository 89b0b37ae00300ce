/*
 * Holds the location card's map, no-location text, overlay and update-time views as final fields.
 * A subclass constructor supplies each view after passing the component and root to
 * GeneratedBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.amap.api.maps.MapView;

/** Binding of layout/view_location_card as the views use it; ViewLocationCardBindingImpl is the one the mapper creates. */
public abstract class ViewLocationCardBinding extends GeneratedBinding {
    @NonNull public final MapView mapView;
    @NonNull public final TextView noLocationView;
    /**
     * Typed as a plain View, so the overlay can be any view class in the layout.
     */
    @NonNull public final View overlayView;
    @NonNull public final TextView tvUpdateTime;

    protected ViewLocationCardBinding(DataBindingComponent bindingComponent, View root, MapView mapView, TextView noLocationView, View overlayView, TextView tvUpdateTime) {
        super(bindingComponent, root);
        this.mapView = mapView;
        this.noLocationView = noLocationView;
        this.overlayView = overlayView;
        this.tvUpdateTime = tvUpdateTime;
    }
}
