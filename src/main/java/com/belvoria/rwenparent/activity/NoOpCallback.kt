package com.belvoria.rwenparent.activity

import unnamed.ConfirmListener

/**
 * Stateless listener for dialogs where confirming needs no action. It can be shared between
 * dialogs.
 */
object NoOpCallback : ConfirmListener {
    override fun onConfirm() {}
}
