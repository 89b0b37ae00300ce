// Stand-in for XPopup's InputConfirmPopupView: a confirm popup with an input box; M is the starting text.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.EditText

import unnamed.InputConfirmCallback

class InputConfirmPopupView(context: Context, title: String?, private val hint: String?,
                            private val callback: InputConfirmCallback) :
    ConfirmPopupView(context, title, null, null, null, null, null, false) {
    @JvmField
    var M: String? = null
    private lateinit var input: EditText

    override fun x() {
        super.x()
        input = EditText(context)
        input.hint = hint
        input.setText(M)
        body.addView(input, body.childCount - 1)
    }

    override fun onConfirm() {
        callback.onConfirm(input.text.toString())
    }
}
