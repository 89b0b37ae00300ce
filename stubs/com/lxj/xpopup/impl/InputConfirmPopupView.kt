// Stand-in for XPopup's InputConfirmPopupView: a confirm popup with an input box; inputContent is the starting text.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.EditText

import com.lxj.xpopup.interfaces.OnInputConfirmListener

class InputConfirmPopupView(context: Context, title: String?, private val hint: String?,
                            private val callback: OnInputConfirmListener) :
    ConfirmPopupView(context, title, null, null, null, null, null, false) {
    @JvmField
    var inputContent: String? = null
    private lateinit var input: EditText

    override fun onCreate() {
        super.onCreate()
        input = EditText(context)
        input.hint = hint
        input.setText(inputContent)
        body.addView(input, body.childCount - 1)
    }

    override fun onConfirm() {
        callback.onConfirm(input.text.toString())
    }
}
