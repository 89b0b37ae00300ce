/*
 * Fills ViewLocationCardBinding from the inflated card. Each id in VIEW_IDS names a slot, and the
 * private constructor casts slots 1 to 4 to MapView, TextView, View and TextView in the base
 * constructor's parameter order. Slot 0 is the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.amap.api.maps.MapView;
import com.belvoria.rwenparent.R;

/** Binding of layout/view_location_card. */
public class ViewLocationCardBindingImpl extends ViewLocationCardBinding {
    /**
     * A view whose class does not match its slot's cast throws ClassCastException when the binding
     * is built.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.map_view, 1);
        VIEW_IDS.put(R.id.no_location_view, 2);
        VIEW_IDS.put(R.id.overlay_view, 3);
        VIEW_IDS.put(R.id.tv_update_time, 4);
    }

    public ViewLocationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ViewLocationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MapView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Runs after super() has stored every view, and invalidateAll follows last.
        setRootTag(root);
        invalidateAll();
    }
}
