// Stand-in for XPopup's ConfirmPopupView: title, content, cancel and confirm buttons, built in code.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

open class ConfirmPopupView(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val cancelText: String?,
    private val confirmText: String?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : CenterPopupView(context) {
    protected val body = LinearLayout(context)

    override fun getPopupWidth() = resources.displayMetrics.widthPixels * 4 / 5

    override fun onCreate() {
        super.onCreate()
        val pad = (16 * resources.displayMetrics.density).toInt()
        body.orientation = LinearLayout.VERTICAL
        body.setPadding(pad, pad, pad, pad)
        body.setBackgroundColor(Color.WHITE)
        // The title row is added even for a null title, and the content row for an empty string;
        // XPopup hides an empty title or content.
        body.addView(TextView(context).apply { text = title; textSize = 18f; setTextColor(Color.BLACK) })
        if (content != null) {
            body.addView(TextView(context).apply { text = content; textSize = 15f; setPadding(0, pad, 0, pad) })
        }
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        if (!isHideCancel) {
            buttons.addView(Button(context).apply {
                text = cancelText ?: "取消"
                setOnClickListener { cancelListener?.onCancel(); dismiss() }
            })
        }
        buttons.addView(Button(context).apply {
            text = confirmText ?: "确定"
            setOnClickListener { onConfirm(); dismiss() }
        })
        body.addView(buttons)
        popupContent.addView(body)
    }

    protected open fun onConfirm() {
        confirmListener?.onConfirm()
    }
}
