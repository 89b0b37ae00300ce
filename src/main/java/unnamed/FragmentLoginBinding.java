/*
 * Binds the fragment_login layout in one concrete class. It has fields for a password login
 * container, user name and password inputs, an SMS login container, and mobile, image-code and
 * SMS-code inputs. It also has the image-code picture and controls for getting a code, logging in,
 * switching mode and registering. It maps ids to slots, collects the views with
 * GeneratedBinding.bind and assigns its own final fields.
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

/** Binding of layout/fragment_login. */
public class FragmentLoginBinding extends GeneratedBinding {
    /**
     * Thirteen ids sit in slots 1 to 13, so bind returns 14 entries, and each slot is read by
     * exactly one cast in the private constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.ll_password_login, 1);
        VIEW_IDS.put(R.id.et_user_name, 2);
        VIEW_IDS.put(R.id.et_password, 3);
        VIEW_IDS.put(R.id.ll_sms_login, 4);
        VIEW_IDS.put(R.id.et_mobile, 5);
        VIEW_IDS.put(R.id.ll_img_code, 6);
        VIEW_IDS.put(R.id.et_img_code, 7);
        VIEW_IDS.put(R.id.iv_img_code, 8);
        VIEW_IDS.put(R.id.et_sms_code, 9);
        VIEW_IDS.put(R.id.tv_get_sms_code, 10);
        VIEW_IDS.put(R.id.btn_login, 11);
        VIEW_IDS.put(R.id.tv_switch_mode, 12);
        VIEW_IDS.put(R.id.tv_go_register, 13);
    }
    @NonNull public final LinearLayout llPasswordLogin;
    @NonNull public final EditText etUserName;
    @NonNull public final EditText etPassword;
    @NonNull public final LinearLayout llSmsLogin;
    @NonNull public final EditText etMobile;
    @NonNull public final LinearLayout llImgCode;
    @NonNull public final EditText etImgCode;
    @NonNull public final ImageView ivImgCode;
    @NonNull public final EditText etSmsCode;
    @NonNull public final TextView tvGetSmsCode;
    @NonNull public final Button btnLogin;
    @NonNull public final TextView tvSwitchMode;
    @NonNull public final TextView tvGoRegister;

    /**
     * Delegates so that the view lookup runs before any field is assigned.
     */
    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    /**
     * Every final field is assigned here in slot order. A view at a slot whose class differs from
     * its cast throws ClassCastException at construction.
     */
    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        llPasswordLogin = (LinearLayout) bindings[1];
        etUserName = (EditText) bindings[2];
        etPassword = (EditText) bindings[3];
        llSmsLogin = (LinearLayout) bindings[4];
        etMobile = (EditText) bindings[5];
        llImgCode = (LinearLayout) bindings[6];
        etImgCode = (EditText) bindings[7];
        ivImgCode = (ImageView) bindings[8];
        etSmsCode = (EditText) bindings[9];
        tvGetSmsCode = (TextView) bindings[10];
        btnLogin = (Button) bindings[11];
        tvSwitchMode = (TextView) bindings[12];
        tvGoRegister = (TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind that sets no values, because executeBindings is empty.
        invalidateAll();
    }
}
