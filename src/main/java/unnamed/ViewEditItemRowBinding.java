/*
 * Abstract data-binding holder that keeps final references to an EditText, an ImageView, a
 * TextView and a plain View, all handed in once by a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The abstract binding of layout/view_edit_item_row (the views); ViewEditItemRowBindingImpl is its implementation. */
public abstract class ViewEditItemRowBinding extends ViewDataBinding {
    @NonNull public final EditText editText;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView textView;
    @NonNull public final View view;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores the four views unchanged.
     */
    protected ViewEditItemRowBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText editText, ImageView imageView, TextView textView, View view) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.textView = textView;
        this.view = view;
    }
}
