/*
 * Looks the card's views up by id and hands them to ViewAppStatisticsCardBinding. VIEW_IDS gives
 * each id a slot number, and the private constructor reads the array that bind returns by slot. It
 * casts slots 1 to 4 to their field types and wraps slots 5 to 7 in ItemAppStatisticsBinding. Slot
 * 0 is the root.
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
import com.belvoria.rwenparent.R;

/** Binding of layout/view_app_statistics_card. */
public class ViewAppStatisticsCardBindingImpl extends ViewAppStatisticsCardBinding {
    /**
     * These slot numbers must agree with the indexes the private constructor reads; a view whose
     * type differs from its cast throws ClassCastException when the binding is built.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.no_data_view, 1);
        VIEW_IDS.put(R.id.empty_state_view, 2);
        VIEW_IDS.put(R.id.btn_bind, 3);
        VIEW_IDS.put(R.id.app_list_container, 4);
        VIEW_IDS.put(R.id.sample_item_1, 5);
        VIEW_IDS.put(R.id.sample_item_2, 6);
        VIEW_IDS.put(R.id.sample_item_3, 7);
    }

    public ViewAppStatisticsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs before the private constructor so that super() can receive the views as
        // arguments.
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ViewAppStatisticsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters: 1 to 4 as views, 5
        // to 7 as nested bindings.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (Button) bindings[3],
                (LinearLayout) bindings[4],
                new ItemAppStatisticsBinding(bindingComponent, (View) bindings[5]),
                new ItemAppStatisticsBinding(bindingComponent, (View) bindings[6]),
                new ItemAppStatisticsBinding(bindingComponent, (View) bindings[7]));
        ((View) bindings[0]).setTag(null);
        // invalidateAll comes last, after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
}
