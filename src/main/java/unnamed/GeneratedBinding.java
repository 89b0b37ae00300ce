package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Parent of the hand-written binding classes of layouts that declare no variables: what the data
 * binding plugin would generate for each of them, less the per-layout view fields.
 */
public abstract class GeneratedBinding extends ViewDataBinding {

    protected GeneratedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, matching onFieldChange, which never reacts.
        super(bindingComponent, root, 0);
    }

    /** Finds the views of the layout: slot 0 is the root, the others as viewIds maps them. */
    protected static Object[] bind(@Nullable DataBindingComponent bindingComponent, View root, SparseIntArray viewIds) {
        // Starts at 1 so slot 0 exists for the root even when the map is empty.
        int slots = 1;
        for (int i = 0; i < viewIds.size(); i++) {
            // Largest slot plus one: values 1 to 4 give 5 entries.
            slots = Math.max(slots, viewIds.valueAt(i) + 1);
        }
        return mapBindings(bindingComponent, root, slots, null, viewIds);
    }

    @Override
    public void invalidateAll() {
        // requestRebind leads to executeBindings, which is empty, since these layouts declare no
        // variables.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
