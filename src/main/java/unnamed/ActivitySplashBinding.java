/*
 * Wraps the activity_splash root. VIEW_IDS is left empty, so the constructor reads only slot 0 of
 * bind's array and sets that view's tag to null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_splash: the splash screen has no views the code reads. */
public class ActivitySplashBinding extends GeneratedBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating with bind's result as an argument lets the array be used although nothing may
        // run before this(...).
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
