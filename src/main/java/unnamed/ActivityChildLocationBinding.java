/*
 * Gives the child location screen typed access to its header, the child selector with the chosen
 * name and a list container, the map, the address and update-time texts, and a refresh button. The
 * public constructor maps the ids in VIEW_IDS through bind. The private one casts slots 1 to 8
 * into the fields before setRootTag and invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.amap.api.maps.MapView;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_child_location. */
public class ActivityChildLocationBinding extends GeneratedBinding {

    /**
     * R.id.map_view is 5, so mapView is bindings[5] cast to the imported MapView. The map in the
     * layout must be of that class, or building the binding throws ClassCastException.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.ll_child_selector, 2);
        VIEW_IDS.put(R.id.tv_child_name, 3);
        VIEW_IDS.put(R.id.ll_child_list_container, 4);
        VIEW_IDS.put(R.id.map_view, 5);
        VIEW_IDS.put(R.id.tv_address, 6);
        VIEW_IDS.put(R.id.tv_update_time, 7);
        VIEW_IDS.put(R.id.btn_refresh, 8);
    }

    @NonNull public final HeaderView headerView;
    @NonNull public final LinearLayout llChildSelector;
    @NonNull public final TextView tvChildName;
    @NonNull public final LinearLayout llChildListContainer;
    @NonNull public final MapView mapView;
    @NonNull public final TextView tvAddress;
    @NonNull public final TextView tvUpdateTime;
    @NonNull public final Button btnRefresh;

    public ActivityChildLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityChildLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        llChildSelector = (LinearLayout) bindings[2];
        tvChildName = (TextView) bindings[3];
        llChildListContainer = (LinearLayout) bindings[4];
        mapView = (MapView) bindings[5];
        tvAddress = (TextView) bindings[6];
        tvUpdateTime = (TextView) bindings[7];
        btnRefresh = (Button) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
