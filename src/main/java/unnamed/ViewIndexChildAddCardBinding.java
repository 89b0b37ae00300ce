/*
 * Binding for a card whose only bound view is its root. The empty VIEW_IDS gives the lookup no
 * ids, so only slot 0 is read. inflate delegates to DataBindingUtil, which creates whichever
 * binding is registered for this layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/** Binding of layout/view_index_child_add_card. */
public class ViewIndexChildAddCardBinding extends GeneratedBinding {
    /**
     * Left empty on purpose: no child view of this card is bound.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * For a root that is already inflated; inflate below is the way to create the layout as well.
     */
    public ViewIndexChildAddCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ViewIndexChildAddCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The generic result is cast to this class on return, so a different binding registered for
     * the layout throws ClassCastException here.
     */
    public static ViewIndexChildAddCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_index_child_add_card, root, attachToRoot);
    }
}
