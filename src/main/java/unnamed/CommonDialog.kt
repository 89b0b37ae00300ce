/*
 * Builds an AlertDialog from a title, a message, two button texts and two listeners set through
 * chained with-calls. show displays the dialog and then replaces each button's click handler, so
 * the listener's result decides whether the dialog closes.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context

/** A title/message dialog with two buttons; a button's listener returning true closes it. */
class CommonDialog(private val context: Context) {
    private var title = ""
    private var message = ""
    private var positiveText = ""
    private var negativeText = ""
    /**
     * A null listener leaves its button to simply dismiss the dialog.
     */
    private var positiveListener: OnButtonClickListener? = null
    private var negativeListener: OnButtonClickListener? = null
    /**
     * When false, the dialog cannot be cancelled with the back key, so only the buttons close it.
     */
    private var cancelable = true

    interface OnButtonClickListener {
        fun onClick(): Boolean
    }

    fun withTitle(title: String) = apply { this.title = title }
    fun withMessage(message: String) = apply { this.message = message }
    fun withPositiveText(text: String) = apply { positiveText = text }
    fun withNegativeText(text: String) = apply { negativeText = text }
    fun withPositiveListener(listener: OnButtonClickListener) = apply { positiveListener = listener }
    fun withNegativeListener(listener: OnButtonClickListener) = apply { negativeListener = listener }
    fun withCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun show(): AlertDialog {
        // The buttons get null listeners here. The real handlers are attached after show, because
        // getButton returns null until the dialog is shown, and setting the button's own click
        // listener replaces the default handler that would dismiss on every click.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(negativeText, null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // "?.onClick() != false" is true for a null listener or a true result, so only an
            // explicit false keeps the dialog open.
            if (positiveListener?.onClick() != false) dialog.dismiss()
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            if (negativeListener?.onClick() != false) dialog.dismiss()
        }
        return dialog
    }
}
