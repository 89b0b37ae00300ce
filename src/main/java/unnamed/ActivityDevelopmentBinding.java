/*
 * Binds the activity_development layout without exposing any child view. VIEW_IDS stays empty, so
 * the constructor reads only slot 0 of the array from bind and treats it as the root view whose
 * tag is cleared.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/activity_development. */
public class ActivityDevelopmentBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public ActivityDevelopmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A constructor can run no statement before this(...), so bind's result reaches the
        // private constructor as an argument.
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityDevelopmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
