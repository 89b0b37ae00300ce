/*
 * Binds activity_login. Only header_view is mapped, at slot 1, so the header is the binding's
 * single child field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_login. */
public class ActivityLoginBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header_view, 1);
    }
    @NonNull public final HeaderView headerView;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bind is given the one-entry VIEW_IDS, and its array goes to the private constructor,
        // because nothing can run before this(...).
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 holds the root. The header is read from slot 1, the number it was put under in
        // VIEW_IDS.
        headerView = (HeaderView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
