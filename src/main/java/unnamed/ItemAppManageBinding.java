/*
 * Binds an icon image, a name text and two TextViews named btnLeft and btnRight. They are found
 * under a root view through GeneratedBinding.bind and stored in final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.belvoria.rwenparent.R;

public class ItemAppManageBinding extends GeneratedBinding {
    /**
     * Four ids sit in slots 1 to 4, so bind returns 5 entries, with slot 0 being the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_icon, 1);
        VIEW_IDS.put(R.id.tv_name, 2);
        VIEW_IDS.put(R.id.btn_left, 3);
        VIEW_IDS.put(R.id.btn_right, 4);
    }
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvName;
    @NonNull public final TextView btnLeft;
    @NonNull public final TextView btnRight;
    public ItemAppManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    /**
     * btnLeft and btnRight are cast to TextView, so a Button in the layout also fits, because
     * Button is a TextView subclass.
     */
    private ItemAppManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ivIcon = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        btnLeft = (TextView) bindings[3];
        btnRight = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
