/*
 * Confirm listener that does nothing when the dialog is confirmed.
 */
package com.belvoria.rwenparent.activity

import com.lxj.xpopup.interfaces.OnConfirmListener

object NoOpCallback : OnConfirmListener {
    override fun onConfirm() {}
}
