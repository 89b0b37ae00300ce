/*
 * Builds the agreement dialog binding from an inflated root. bind fills an array by the slots in
 * VIEW_IDS, and the private constructor casts each slot to its field's type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/dialog_agreement. */
public class DialogAgreementBindingImpl extends DialogAgreementBinding {
    /**
     * The ids take slots 1 to 4, so bind sizes the array at 5, and each slot must match the cast
     * that reads it.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_tips, 1);
        VIEW_IDS.put(R.id.cb_agree, 2);
        VIEW_IDS.put(R.id.btn_disagree, 3);
        VIEW_IDS.put(R.id.btn_agree, 4);
    }

    public DialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (CheckBox) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only requests a rebind; executeBindings is empty, so no view values are set.
        invalidateAll();
    }
}
