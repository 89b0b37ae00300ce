/*
 * Opens the user agreement, privacy, children's privacy and contact pages by URLs held as string
 * resources, handed to any app that can view them. The @JvmStatic members let Java callers use
 * them as static methods.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belvoria.rwenparent.R

/** Opens the user agreement, privacy, children's privacy and contact pages in the browser. */
object PageNavigator {
    @JvmStatic
    fun openUserAgreement(context: Context) = open(context, R.string.url_user_agreement)

    @JvmStatic
    fun openPrivacyPolicy(context: Context) = open(context, R.string.url_privacy_policy)

    @JvmStatic
    fun openChildrenPrivacy(context: Context) = open(context, R.string.url_children_privacy)

    @JvmStatic
    fun openContactUs(context: Context) = open(context, R.string.url_contact_us)

    private fun open(context: Context, urlRes: Int) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlRes)))
        // Starting an activity from a context that is not an Activity needs a new task, or
        // startActivity throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
