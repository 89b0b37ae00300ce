/*
 * Keeps a caller's list of time frames and a LinearLayout in step. attach fills the container with
 * one inflated row per frame, then a tappable add row, so child i of the container is the row for
 * list element i. addTimeFrame and each row's delete button change the list and the views together
 * to keep that pairing. Rows look up their position when tapped instead of capturing it. attach
 * must run before addTimeFrame or refreshRow, which use the container and scroll view it stores.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.bean.TimeFrame

/** Time-frame rows in a container, in list order, with an add row last. */
class TimeFrameAdapter(private val context: Context, timeFrames: MutableList<TimeFrame>?) {
    /**
     * A null list throws NullPointerException at construction; the list is held by reference, so
     * adds and deletes made here show in the caller's list too.
     */
    private val timeFrames = timeFrames!!
    private lateinit var container: LinearLayout
    private lateinit var scrollView: ScrollView
    private var onEdit: ((Int, TimeFrame) -> Unit)? = null
    private var onDelete: (() -> Unit)? = null
    private var onAdd: (() -> Unit)? = null

    fun setOnEditListener(listener: (Int, TimeFrame) -> Unit) { onEdit = listener }
    fun setOnDeleteListener(listener: () -> Unit) { onDelete = listener }
    fun setOnAddListener(listener: () -> Unit) { onAdd = listener }

    fun attach(container: LinearLayout, scrollView: ScrollView) {
        this.container = container
        this.scrollView = scrollView
        // Clearing first means a second attach rebuilds the rows instead of doubling them.
        container.removeAllViews()
        timeFrames.forEach { container.addView(createRow(it)) }
        // The add row goes after every frame row, so with two frames the children are [row0, row1,
        // add].
        val addRow = TextView(context)
        addRow.text = "+ 添加时间段"
        addRow.setTextColor(context.resources.getColor(R.color.color_text_blue))
        addRow.setPadding(0, 24, 0, 24)
        addRow.setOnClickListener { onAdd?.invoke() }
        container.addView(addRow)
    }

    fun addTimeFrame(timeFrame: TimeFrame) {
        timeFrames.add(timeFrame)
        // childCount - 1 is the add row's slot, so the new row lands just before it: [row0, row1,
        // add] becomes [row0, row1, row2, add].
        container.addView(createRow(timeFrame), container.childCount - 1)
        // Posted so the scroll runs after the pending layout has placed the new row at the bottom.
        scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    /** Redraws the row of a frame edited in place. */
    fun refreshRow(index: Int) = bindRow(container.getChildAt(index), timeFrames[index])

    private fun createRow(timeFrame: TimeFrame): View {
        // Inflated against the container for its layout params but not attached; the caller adds
        // it.
        val row = LayoutInflater.from(context).inflate(R.layout.item_time_frame, container, false)
        bindRow(row, timeFrame)
        row.setOnClickListener {
            // Read at tap time, so deleting a row above this one shifts this row's index to match
            // the list.
            val index = container.indexOfChild(row)
            onEdit?.invoke(index, timeFrames[index])
        }
        row.findViewById<View>(R.id.tv_time_frame_delete)!!.setOnClickListener {
            // The list entry and the view are removed at the same index, keeping child i paired
            // with element i; onDelete gets no index because the row is already gone.
            timeFrames.removeAt(container.indexOfChild(row))
            container.removeView(row)
            onDelete?.invoke()
        }
        return row
    }

    private fun bindRow(row: View, timeFrame: TimeFrame) {
        // findViewById!! throws if the inflated layout lacks either id.
        row.findViewById<TextView>(R.id.tv_time_frame_time)!!.text = "${timeFrame.startTimeChinese} - ${timeFrame.endTimeChinese}"
        row.findViewById<TextView>(R.id.tv_time_frame_days)!!.text = timeFrame.dayChineseNameListStr
    }
}
