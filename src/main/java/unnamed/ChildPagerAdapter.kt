/*
 * Supplies ViewPager pages: each child in the list gets an info card, and the final position gets
 * an add card. Every page is inflated in instantiateItem, added to the container and used as its
 * own key, then removed in destroyItem. Clicks go to the listeners set through the two setters.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.enums.ChildDeviceStatus

/**
 * The home pager: one card per child, then a card that adds a child.
 */
class ChildPagerAdapter(private val context: Context, private val children: List<Child>) : PagerAdapter() {
    /**
     * Both listeners default to no-ops, so a click before a setter is called does nothing. The
     * card lambdas read these fields at click time, so a listener set after a page exists still
     * takes effect.
     */
    private var onAddClick: () -> Unit = {}
    private var onChildClick: (Child) -> Unit = {}

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClick = listener
    }

    fun setOnChildClickListener(listener: (Child) -> Unit) {
        onChildClick = listener
    }

    /**
     * One extra page holds the add card. For example, 2 children give a count of 3, with positions
     * 0 and 1 as child cards and 2 as the add card.
     */
    override fun getCount() = children.size + 1

    /**
     * instantiateItem returns the page view itself as the key, so a reference comparison suffices.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val view = if (position < children.size) {
            val child = children[position]
            val card = ViewIndexChildInfoCardBinding.inflate(inflater, container, false)
            card.tvNickname.text = child.nickname
            card.tvDeviceStatus.text = ChildDeviceStatus.getByInt(child.deviceStatu).descr
            // A null device model shows as an empty value after the label.
            card.tvDeviceModel.text = "设备型号：${child.deviceModel ?: ""}"
            card.tvBattery.text = "电量：${child.deviceBattery}%"
            card.root.setOnClickListener { onChildClick(child) }
            card.root
        } else {
            val card = ViewIndexChildAddCardBinding.inflate(inflater, container, false)
            card.root.setOnClickListener { onAddClick() }
            card.root
        }
        // The page must be added to the container here; destroyItem removes this same view object.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
