/*
 * Serves a fixed list of ready-made views as pages. instantiateItem adds the view for a position
 * to the pager and returns that view as the page key, and destroyItem removes it again. Because
 * the key is the view itself, isViewFromObject compares by identity.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** A ViewPager adapter whose pages are the given views, in order. */
class ViewPagerAdapter(private val views: List<View>) : PagerAdapter() {
    override fun getCount() = views.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        // addView throws IllegalStateException if this view already has a parent.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
