/*
 * A clickable text span that opens the user agreement page through the text view's context. It is
 * drawn in the blue text color without an underline.
 */
package unnamed

import android.content.res.Resources
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class UserLicenseSpan(private val resources: Resources, private val textView: TextView) :
    ClickableSpan() {

    override fun onClick(view: View) {
        PageNavigator.openUserAgreement(textView.context)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base styling runs first so the color and underline overrides below take effect.
        super.updateDrawState(ds)
        ds.color = resources.getColor(R.color.color_text_blue)
        ds.isUnderlineText = false
    }
}
