/*
 * Gives the child management screen its header, a card view and the linear layout that holds the
 * child list. The three VIEW_IDS values are the bindings slots the private constructor reads, in
 * the same order as the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_child_manage. */
public class ActivityChildManageBinding extends GeneratedBinding {

    /**
     * Adding a view means a new number 4, a new field, and a cast of bindings[4].
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.card_view, 2);
        VIEW_IDS.put(R.id.child_list_container, 3);
    }

    @NonNull public final HeaderView headerView;
    @NonNull public final CardView cardView;
    @NonNull public final LinearLayout childListContainer;

    public ActivityChildManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityChildManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        cardView = (CardView) bindings[2];
        childListContainer = (LinearLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
