/*
 * Binds activity_how_bind and exposes its header, install-hint text and scan button as final
 * fields. VIEW_IDS maps each view id to a slot number. The public constructor gets the slot array
 * from bind, and the private one casts each slot to its field's type.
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
import com.belvoria.sharelibrary.widget.HeaderView;

/** Binding of layout/activity_how_bind. */
public class ActivityHowBindBinding extends GeneratedBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 is the root. R.id.btn_scan is put under 3 and read
        // back as bindings[3] cast to Button, so a key, its number and its cast must change
        // together, or a wrong type fails the cast.
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.tv_how_install, 2);
        VIEW_IDS.put(R.id.btn_scan, 3);
    }
    @NonNull public final HeaderView headerView;
    @NonNull public final TextView tvHowInstall;
    @NonNull public final Button btnScan;

    public ActivityHowBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityHowBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        tvHowInstall = (TextView) bindings[2];
        btnScan = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
