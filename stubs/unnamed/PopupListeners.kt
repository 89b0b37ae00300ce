// Stand-in for XPopup's listener interfaces (OnConfirmListener, OnCancelListener, OnInputConfirmListener).
package unnamed

fun interface ConfirmListener {
    fun onConfirm()
}

fun interface CancelListener {
    fun onCancel()
}

fun interface InputConfirmCallback {
    fun onConfirm(text: String)
}
