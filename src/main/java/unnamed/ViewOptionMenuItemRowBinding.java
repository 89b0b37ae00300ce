/*
 * Keeps a menu row's left and right labels, arrow icon and bottom separator as final fields.
 * VIEW_IDS numbers their ids 1 to 4, and the constructor casts each slot of the looked-up array.
 * The ids come from the R class imported here, not the app module's, so the layout must use ids
 * from that resource set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvoria.sharelibrary.R;

/** Binding of layout/view_option_menu_item_row. */
public class ViewOptionMenuItemRowBinding extends GeneratedBinding {
    /**
     * Slot 0 is the root; slots 1 to 4 must match the indexes read in the constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.left_text_view, 1);
        VIEW_IDS.put(R.id.right_text_view, 2);
        VIEW_IDS.put(R.id.right_arrow, 3);
        VIEW_IDS.put(R.id.bottom_separator, 4);
    }
    @NonNull public final TextView leftTextView;
    @NonNull public final TextView rightTextView;
    @NonNull public final ImageView rightArrow;
    @NonNull public final View bottomSeparator;

    public ViewOptionMenuItemRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ViewOptionMenuItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        leftTextView = (TextView) bindings[1];
        rightTextView = (TextView) bindings[2];
        rightArrow = (ImageView) bindings[3];
        // Cast to plain View, so the separator may be any view class.
        bottomSeparator = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
