/*
 * Binds activity_pay_order: a header, six EditItemRowView rows, a total-amount text and a pay
 * button, numbered 1 to 9 in VIEW_IDS. The public constructor obtains the slot array from bind,
 * and the private one casts each slot to its field's type, then clears the root tag and calls
 * setRootTag and invalidateAll once every field is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.EditItemRowView;
import com.belvoria.sharelibrary.widget.HeaderView;

public class ActivityPayOrderBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Each number is the index the private constructor reads. For example, eirb_price is put
        // under 7 and comes back as bindings[7] cast to EditItemRowView.
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.eirb_product, 2);
        VIEW_IDS.put(R.id.eirb_name, 3);
        VIEW_IDS.put(R.id.eirb_phone, 4);
        VIEW_IDS.put(R.id.eirb_pay_way, 5);
        VIEW_IDS.put(R.id.eirb_combo, 6);
        VIEW_IDS.put(R.id.eirb_price, 7);
        VIEW_IDS.put(R.id.tv_money_totle, 8);
        VIEW_IDS.put(R.id.btn_pay, 9);
    }
    @NonNull public final HeaderView headerView;
    /**
     * The six EditItemRowView rows occupy slots 2 to 7 in the order they were put: product, name,
     * phone, pay way, combo, price.
     */
    @NonNull public final EditItemRowView eirbProduct;
    @NonNull public final EditItemRowView eirbName;
    @NonNull public final EditItemRowView eirbPhone;
    @NonNull public final EditItemRowView eirbPayWay;
    @NonNull public final EditItemRowView eirbCombo;
    @NonNull public final EditItemRowView eirbPrice;
    @NonNull public final TextView tvMoneyTotle;
    @NonNull public final Button btnPay;
    /**
     * The array from bind is passed through this(...) because a constructor may not compute it in
     * a statement before delegating.
     */
    public ActivityPayOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private ActivityPayOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        eirbProduct = (EditItemRowView) bindings[2];
        eirbName = (EditItemRowView) bindings[3];
        eirbPhone = (EditItemRowView) bindings[4];
        eirbPayWay = (EditItemRowView) bindings[5];
        eirbCombo = (EditItemRowView) bindings[6];
        eirbPrice = (EditItemRowView) bindings[7];
        tvMoneyTotle = (TextView) bindings[8];
        btnPay = (Button) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
