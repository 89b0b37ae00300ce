// Stand-in for XPopup's listener interfaces (OnConfirmListener, OnCancelListener, OnInputConfirmListener).
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}

fun interface OnInputConfirmListener {
    fun onConfirm(text: String)
}
