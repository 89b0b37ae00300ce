/*
 * Exposes the agreement dialog's tips text, agree check box, and disagree and agree buttons as
 * final fields. A subclass fills them with views it has already found and cast, and
 * GeneratedBinding supplies the ViewDataBinding behavior.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_agreement as the views use it; DialogAgreementBindingImpl is the one the mapper creates. */
public abstract class DialogAgreementBinding extends GeneratedBinding {
    @NonNull public final TextView tvTips;
    @NonNull public final CheckBox cbAgree;
    @NonNull public final Button btnDisagree;
    @NonNull public final Button btnAgree;

    /**
     * Each final field is set once here, after the required super call.
     */
    protected DialogAgreementBinding(DataBindingComponent bindingComponent, View root, TextView tvTips, CheckBox cbAgree, Button btnDisagree, Button btnAgree) {
        super(bindingComponent, root);
        this.tvTips = tvTips;
        this.cbAgree = cbAgree;
        this.btnDisagree = btnDisagree;
        this.btnAgree = btnAgree;
    }
}
