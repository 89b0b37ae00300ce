package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_qr_code as the views use it; ActivityQrCodeBindingImpl is the one the mapper creates. */
public abstract class ActivityQrCodeBinding extends GeneratedBinding {
    @NonNull public final HeaderView headerView;
    @NonNull public final View closeButton;

    /**
     * The views arrive as arguments so the final fields are set in this constructor. The subclass
     * does the casting.
     */
    protected ActivityQrCodeBinding(DataBindingComponent bindingComponent, View root, HeaderView headerView, View closeButton) {
        super(bindingComponent, root);
        this.headerView = headerView;
        this.closeButton = closeButton;
    }
}
