// Stand-in for XPopup's LoadingPopupView: a spinner and its text.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

/**
 * The text is fixed when built; XPopup's LoadingPopupView can change it later through setTitle.
 */
class LoadingPopupView(context: Context, private val text: String?) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context)
        box.gravity = Gravity.CENTER_VERTICAL
        box.setPadding(pad, pad, pad, pad)
        box.setBackgroundColor(Color.WHITE)
        box.addView(ProgressBar(context))
        box.addView(TextView(context).apply { text = this@LoadingPopupView.text; setPadding(pad, 0, 0, 0) })
        popupContent.addView(box)
    }
}
