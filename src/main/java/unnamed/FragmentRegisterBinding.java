/*
 * Binds the fragment_register layout. It holds inputs for user name, password, email, mobile,
 * image code and SMS code, the image-code picture and its row, a get-code text, a register button
 * and a go-to-login text. It maps ids to slots, collects the views through GeneratedBinding.bind
 * and assigns its own final fields once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

/** Binding of layout/fragment_register. */
public class FragmentRegisterBinding extends GeneratedBinding {
    /**
     * Eleven ids sit in slots 1 to 11, so bind returns 12 entries. Several ids also appear in
     * FragmentLoginBinding, but the lookup runs only under the root passed in, so the layouts do
     * not clash.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.et_user_name, 1);
        VIEW_IDS.put(R.id.et_password, 2);
        VIEW_IDS.put(R.id.et_email, 3);
        VIEW_IDS.put(R.id.et_mobile, 4);
        VIEW_IDS.put(R.id.ll_img_code, 5);
        VIEW_IDS.put(R.id.et_img_code, 6);
        VIEW_IDS.put(R.id.iv_img_code, 7);
        VIEW_IDS.put(R.id.et_sms_code, 8);
        VIEW_IDS.put(R.id.tv_get_sms_code, 9);
        VIEW_IDS.put(R.id.btn_register, 10);
        VIEW_IDS.put(R.id.tv_go_login, 11);
    }
    @NonNull public final EditText etUserName;
    @NonNull public final EditText etPassword;
    @NonNull public final EditText etEmail;
    @NonNull public final EditText etMobile;
    @NonNull public final LinearLayout llImgCode;
    @NonNull public final EditText etImgCode;
    @NonNull public final ImageView ivImgCode;
    @NonNull public final EditText etSmsCode;
    @NonNull public final TextView tvGetSmsCode;
    @NonNull public final Button btnRegister;
    @NonNull public final TextView tvGoLogin;

    public FragmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    /**
     * Fields are assigned in slot order, and each slot has exactly one reader; a mismatched view
     * class throws ClassCastException here.
     */
    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        etUserName = (EditText) bindings[1];
        etPassword = (EditText) bindings[2];
        etEmail = (EditText) bindings[3];
        etMobile = (EditText) bindings[4];
        llImgCode = (LinearLayout) bindings[5];
        etImgCode = (EditText) bindings[6];
        ivImgCode = (ImageView) bindings[7];
        etSmsCode = (EditText) bindings[8];
        tvGetSmsCode = (TextView) bindings[9];
        btnRegister = (Button) bindings[10];
        tvGoLogin = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a rebind that sets nothing, since executeBindings is empty.
        invalidateAll();
    }
}
