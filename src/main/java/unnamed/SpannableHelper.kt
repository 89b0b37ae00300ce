/*
 * Turns a consent sentence into text with two tappable links. It finds the user license and
 * privacy policy resource strings inside the sentence and attaches the matching span to each.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

object SpannableHelper {
    fun applyAgreementLinks(ask: String, textView: TextView) {
        val context = textView.context
        val resources = context.resources
        val userLicense = resources.getText(R.string.user_license).toString()
        val privacyPolicy = resources.getText(R.string.privacy_policy).toString()
        val spannableString = SpannableString(ask)

        // Only the first occurrence of each phrase is linked. If a phrase is absent, indexOf
        // returns -1 and setSpan throws.
        spannableString.setSpan(
            UserLicenseSpan(resources, textView),
            ask.indexOf(userLicense),
            ask.indexOf(userLicense) + userLicense.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            PrivacyPolicySpan(resources, textView),
            ask.indexOf(privacyPolicy),
            ask.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod routes taps to the clickable spans, and the transparent highlight
        // hides the background flash on tap.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        textView.text = spannableString
    }
}
