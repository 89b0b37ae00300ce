/*
 * Holds typed references to the about screen's header, version text and four option rows. The
 * public constructor passes VIEW_IDS to bind. The private constructor casts each returned slot to
 * its field's type, clears the tag of slot 0, then calls setRootTag and invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;
import com.belvoria.sharelibrary.widget.OptionMenuItemRowView;

/** Binding of layout/activity_about. */
public class ActivityAboutBinding extends GeneratedBinding {

    /**
     * Each value is the bindings slot the constructor reads for that id. R.id.tv_version is 2, so
     * tvVersion comes from bindings[2]. A new view needs a new number, a field and a matching
     * cast.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_view, 1);
        VIEW_IDS.put(R.id.tv_version, 2);
        VIEW_IDS.put(R.id.row_user_agreement, 3);
        VIEW_IDS.put(R.id.row_privacy_policy, 4);
        VIEW_IDS.put(R.id.row_children_privacy, 5);
        VIEW_IDS.put(R.id.row_contact_us, 6);
    }

    @NonNull public final HeaderView headerView;
    @NonNull public final TextView tvVersion;
    @NonNull public final OptionMenuItemRowView rowUserAgreement;
    @NonNull public final OptionMenuItemRowView rowPrivacyPolicy;
    @NonNull public final OptionMenuItemRowView rowChildrenPrivacy;
    @NonNull public final OptionMenuItemRowView rowContactUs;

    public ActivityAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }

    private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerView = (HeaderView) bindings[1];
        tvVersion = (TextView) bindings[2];
        rowUserAgreement = (OptionMenuItemRowView) bindings[3];
        rowPrivacyPolicy = (OptionMenuItemRowView) bindings[4];
        rowChildrenPrivacy = (OptionMenuItemRowView) bindings[5];
        rowContactUs = (OptionMenuItemRowView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
