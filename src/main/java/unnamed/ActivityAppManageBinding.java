/*
 * Gives the app-management screen typed access to its header, search field and buttons, three tab
 * labels, a tip text and a ViewPager. The public constructor maps the views through VIEW_IDS with
 * bind. The private one assigns each slot to a field, clears slot 0's tag and calls setRootTag and
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.belvoria.rwenparent.R;
import com.belvoria.sharelibrary.widget.HeaderView;

public class ActivityAppManageBinding extends GeneratedBinding {
    /**
     * Values 1 to 9 are the slots read below, so R.id.viewpager at 9 ends up in bindings[9] and in
     * viewpager.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.et_search, 2);
        VIEW_IDS.put(R.id.iv_fork, 3);
        VIEW_IDS.put(R.id.search_button, 4);
        VIEW_IDS.put(R.id.tab_available, 5);
        VIEW_IDS.put(R.id.tab_limit, 6);
        VIEW_IDS.put(R.id.tab_disabled, 7);
        VIEW_IDS.put(R.id.tip_text, 8);
        VIEW_IDS.put(R.id.viewpager, 9);
    }
    @NonNull public final HeaderView header;
    @NonNull public final EditText etSearch;
    @NonNull public final TextView ivFork;
    @NonNull public final TextView searchButton;
    @NonNull public final TextView tabAvailable;
    @NonNull public final TextView tabLimit;
    @NonNull public final TextView tabDisabled;
    @NonNull public final TextView tipText;
    @NonNull public final ViewPager viewpager;
    public ActivityAppManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root, VIEW_IDS));
    }
    private ActivityAppManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view's real class in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        header = (HeaderView) bindings[1];
        etSearch = (EditText) bindings[2];
        ivFork = (TextView) bindings[3];
        searchButton = (TextView) bindings[4];
        tabAvailable = (TextView) bindings[5];
        tabLimit = (TextView) bindings[6];
        tabDisabled = (TextView) bindings[7];
        tipText = (TextView) bindings[8];
        viewpager = (ViewPager) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
