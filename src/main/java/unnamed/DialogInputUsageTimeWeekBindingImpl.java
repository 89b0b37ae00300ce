/*
 * Builds the weekly usage-time dialog binding. bind fills an array by the slots in VIEW_IDS, then
 * the private constructor casts slots 1 and 2 to EditText and slots 3 to 5 to Button for the
 * superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

public class DialogInputUsageTimeWeekBindingImpl extends DialogInputUsageTimeWeekBinding {
    /**
     * Five ids sit in slots 1 to 5, so the array bind returns has 6 entries.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.et_hours, 1);
        VIEW_IDS.put(R.id.et_minutes, 2);
        VIEW_IDS.put(R.id.btn_unlimited, 3);
        VIEW_IDS.put(R.id.btn_cancel, 4);
        VIEW_IDS.put(R.id.btn_confirm, 5);
    }
    public DialogInputUsageTimeWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private DialogInputUsageTimeWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2], (Button) bindings[3],
                (Button) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The plain tag on slot 0 is cleared just above, and then the binding itself is recorded
        // on the root.
        setRootTag(root);
        invalidateAll();
    }
}
