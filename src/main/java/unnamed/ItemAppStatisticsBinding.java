/*
 * Finds an app icon, an app name, a usage-time text and a ProgressBar under an inflated root
 * through GeneratedBinding.bind, then stores each in a final field. The class has no abstract
 * parent and sets no values when rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/item_app_statistics. */
public class ItemAppStatisticsBinding extends GeneratedBinding {

    /**
     * Four ids sit in slots 1 to 4, so bind returns 5 entries.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_app_statistics_icon, 1);
        VIEW_IDS.put(R.id.tv_app_name, 2);
        VIEW_IDS.put(R.id.tv_app_statistics_usetime, 3);
        VIEW_IDS.put(R.id.pb_time_list, 4);
    }

    @NonNull public final ImageView ivAppStatisticsIcon;
    @NonNull public final TextView tvAppName;
    @NonNull public final TextView tvAppStatisticsUsetime;
    @NonNull public final ProgressBar pbTimeList;

    public ItemAppStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    /**
     * Each slot is cast to the type of its field. The slots here must match VIEW_IDS, or the wrong
     * view or a ClassCastException results.
     */
    private ItemAppStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ivAppStatisticsIcon = (ImageView) bindings[1];
        tvAppName = (TextView) bindings[2];
        tvAppStatisticsUsetime = (TextView) bindings[3];
        pbTimeList = (ProgressBar) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
