/*
 * Binds activity_user_destroy, which maps no header_view. Slot 1 is the image-code RelativeLayout,
 * and slots 2 to 7 hold the image-code input and picture, the SMS-code input, the get-SMS-code
 * text, the check box and the confirm button. The private constructor casts each slot from bind's
 * array to its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/activity_user_destroy. */
public class ActivityUserDestroyBinding extends GeneratedBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Numbering starts at rl_img_code = 1, with et_img_code and iv_img_code following as 2 and
        // 3, because slot 0 is the root.
        VIEW_IDS.put(R.id.rl_img_code, 1);
        VIEW_IDS.put(R.id.et_img_code, 2);
        VIEW_IDS.put(R.id.iv_img_code, 3);
        VIEW_IDS.put(R.id.et_sms_code, 4);
        VIEW_IDS.put(R.id.tv_get_sms_code, 5);
        VIEW_IDS.put(R.id.check_box, 6);
        VIEW_IDS.put(R.id.btn_confirm, 7);
    }

    @NonNull public final RelativeLayout rlImgCode;
    @NonNull public final EditText etImgCode;
    @NonNull public final ImageView ivImgCode;
    @NonNull public final EditText etSmsCode;
    @NonNull public final TextView tvGetSmsCode;
    /**
     * checkBox and btnConfirm take the last slots, 6 and 7. A view added to VIEW_IDS would take 8
     * and needs a matching field and cast in the private constructor.
     */
    @NonNull public final CheckBox checkBox;
    @NonNull public final Button btnConfirm;

    public ActivityUserDestroyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from bind is passed through this(...) since no statement may precede it.
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityUserDestroyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        rlImgCode = (RelativeLayout) bindings[1];
        etImgCode = (EditText) bindings[2];
        ivImgCode = (ImageView) bindings[3];
        etSmsCode = (EditText) bindings[4];
        tvGetSmsCode = (TextView) bindings[5];
        checkBox = (CheckBox) bindings[6];
        btnConfirm = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
