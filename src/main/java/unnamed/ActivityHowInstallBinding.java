/*
 * Binds activity_how_install and exposes the header, a hint text, the QR code image and a
 * description text. Its view ids resolve through the share library's R class rather than the
 * app's, so the layout's ids must be generated there.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvoria.sharelibrary.R;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_how_install. */
public class ActivityHowInstallBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 4 are read back in this order by the private constructor: header_view is
        // bindings[1], and tv_description is bindings[4].
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.tv_hint, 2);
        VIEW_IDS.put(R.id.iv_qr_code, 3);
        VIEW_IDS.put(R.id.tv_description, 4);
    }
    @NonNull public final HeaderView headerView;
    @NonNull public final TextView tvHint;
    @NonNull public final ImageView ivQrCode;
    @NonNull public final TextView tvDescription;

    public ActivityHowInstallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityHowInstallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view in the layout; for example, slot 3 must hold an ImageView
        // for ivQrCode.
        headerView = (HeaderView) bindings[1];
        tvHint = (TextView) bindings[2];
        ivQrCode = (ImageView) bindings[3];
        tvDescription = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
