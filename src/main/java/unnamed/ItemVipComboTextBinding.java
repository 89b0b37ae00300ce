/*
 * Holds typed references to the four text views of a VIP plan text row, and inflates that row's
 * layout. The public constructor collects the views into slots through bind, and the private one
 * casts each slot into its field before tagging the root and calling invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.belvoria.rwenparent.R;

public class ItemVipComboTextBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // tv_0 takes slot 1 because slot 0 is read as the root, so every field sits one slot above
        // its digit: tv_3 goes to slot 4.
        VIEW_IDS.put(R.id.tv_0, 1);
        VIEW_IDS.put(R.id.tv_1, 2);
        VIEW_IDS.put(R.id.tv_2, 3);
        VIEW_IDS.put(R.id.tv_3, 4);
    }
    @NonNull public final TextView tv0;
    @NonNull public final TextView tv1;
    @NonNull public final TextView tv2;
    @NonNull public final TextView tv3;
    public ItemVipComboTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private ItemVipComboTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tv0 = (TextView) bindings[1];
        tv1 = (TextView) bindings[2];
        tv2 = (TextView) bindings[3];
        tv3 = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ItemVipComboTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is returned unattached, with no parent, so the caller adds its root to a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_combo_text, null, false);
    }
}
