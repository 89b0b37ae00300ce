/*
 * Binding for a row layout with several root views and four bound views, none with variables or
 * observed fields. mapBindings locates the views without an id map. dirtyFlags records whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEditItemRowBindingImpl extends ViewEditItemRowBinding {

    /**
     * Both are null: with no included layouts and no id map, mapBindings can fill the four slots
     * only from the views' binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = null;

    /**
     * Starts with every bit set, so a new binding reports pending work even before its first
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ViewEditItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the slot count; here slot 0 is textView rather than a root.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 4, INCLUDES, VIEW_IDS));
    }
    public ViewEditItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared once each view is held in its field.
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.view.setTag(null);
        // The whole roots array is passed because this layout has more than one top-level view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not guarantee atomic writes of a plain long, so every write and read of
        // dirtyFlags takes this lock.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
