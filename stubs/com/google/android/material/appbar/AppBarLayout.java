// Stand-in for Material Components' AppBarLayout (not served), which SmartRefreshLayout's DesignUtil
// names for content inside a CoordinatorLayout; the app has none, so nothing here is ever laid out.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Ignored here; Material's AppBarLayout registers the listener for offset changes.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
