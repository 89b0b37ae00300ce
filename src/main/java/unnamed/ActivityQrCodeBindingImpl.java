/*
 * Concrete binding for activity_qr_code. It resolves header_view and close_button to slots 1 and 2
 * and hands them to ActivityQrCodeBinding's constructor, which keeps them in its final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_qr_code. */
public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.close_button, 2);
    }

    public ActivityQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts sit inside the super(...) arguments because no statement may precede the super
        // call. close_button is cast only to View, so any view type is accepted there.
        super(bindingComponent, root,
                (HeaderView) bindings[1],
                (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
