/*
 * Keeps the weekly usage-time dialog's hours and minutes inputs and its unlimited, cancel and
 * confirm buttons, handed in by a subclass that has already found and cast them.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public abstract class DialogInputUsageTimeWeekBinding extends GeneratedBinding {
    @NonNull public final EditText etHours;
    @NonNull public final EditText etMinutes;
    @NonNull public final Button btnUnlimited;
    @NonNull public final Button btnCancel;
    @NonNull public final Button btnConfirm;
    /**
     * Unlike the other abstract bindings here, bindingComponent is marked nullable, matching the
     * Impl's public constructor.
     */
    protected DialogInputUsageTimeWeekBinding(@Nullable DataBindingComponent bindingComponent, View root, EditText etHours,
            EditText etMinutes, Button btnUnlimited, Button btnCancel, Button btnConfirm) {
        super(bindingComponent, root);
        this.etHours = etHours;
        this.etMinutes = etMinutes;
        this.btnUnlimited = btnUnlimited;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }
}
