/*
 * A shared cancel listener that ignores cancellation, so dismissing a popup does nothing.
 */
package unnamed

import com.lxj.xpopup.interfaces.OnCancelListener

object NoOpCancelListener : OnCancelListener {
    override fun onCancel() {
        // 这里不需要做任何操作
    }
}
