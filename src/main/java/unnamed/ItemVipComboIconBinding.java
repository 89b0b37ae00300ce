/*
 * Holds typed references to one text view and three image views of a VIP plan icon row, and
 * inflates that row's layout. The constructors collect the views by id into numbered slots and
 * cast each slot into a final field. inflate goes through DataBindingUtil, which returns the
 * binding built for this layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.belvoria.rwenparent.R;

public class ItemVipComboIconBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_0, 1);
        VIEW_IDS.put(R.id.iv_1, 2);
        VIEW_IDS.put(R.id.iv_2, 3);
        VIEW_IDS.put(R.id.iv_3, 4);
    }
    @NonNull public final TextView tv0;
    @NonNull public final ImageView iv1;
    @NonNull public final ImageView iv2;
    @NonNull public final ImageView iv3;
    public ItemVipComboIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bind runs as an argument of this(...) because Java allows no statement before super. Its
        // array then reaches the private constructor, which assigns the final fields.
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private ItemVipComboIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tv0 = (TextView) bindings[1];
        iv1 = (ImageView) bindings[2];
        iv2 = (ImageView) bindings[3];
        iv3 = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ItemVipComboIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the row comes back unattached, so the
        // caller must add getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_combo_icon, null, false);
    }
}
