/*
 * A confirm listener that starts the VIP combo screen from the given activity when the popup's
 * confirm button is pressed.
 */
package unnamed

import android.app.Activity
import android.content.Intent


import com.belvoria.rwenparent.activity.VipComboActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

class OpenVipComboAction(private val activity: Activity) : OnConfirmListener {
    override fun onConfirm() {
        val intent = Intent(activity, VipComboActivity::class.java)
        activity.startActivity(intent)
    }
}
