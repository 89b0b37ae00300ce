/*
 * Finds three text views, tv1 to tv3, under an inflated root through GeneratedBinding.bind and
 * stores them in final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

public class ItemVipComboEndBinding extends GeneratedBinding {
    /**
     * The ids tv_1 to tv_3 take slots 1 to 3, so bind returns 4 entries.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_1, 1);
        VIEW_IDS.put(R.id.tv_2, 2);
        VIEW_IDS.put(R.id.tv_3, 3);
    }
    @NonNull public final TextView tv1;
    @NonNull public final TextView tv2;
    @NonNull public final TextView tv3;
    public ItemVipComboEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    /**
     * Slot 0 is not stored; its tag is only cleared before the binding is recorded on the root.
     */
    private ItemVipComboEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tv1 = (TextView) bindings[1];
        tv2 = (TextView) bindings[2];
        tv3 = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
