package unnamed

import android.app.Activity
import android.content.Intent

import com.belvoria.rwenparent.activity.VipComboActivity

class OpenVipComboAction(private val activity: Activity) : ConfirmListener {
    /**
     * Opens VipComboActivity from the activity that showed the popup.
     */
    override fun onConfirm() {
        val intent = Intent(activity, VipComboActivity::class.java)
        activity.startActivity(intent)
    }
}
