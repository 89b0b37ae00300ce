// Stand-in for XPopup's BasePopupView: a dimmed overlay on the activity's content holding the popup;
// show() shows it, dismiss() closes it, onCreate() runs once, after getImplLayoutId() is inflated.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

import com.lxj.xpopup.animator.PopupAnimator

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var dismissOnBackPressed = true
    internal var dismissOnTouchOutside = true
    private var created = false
    private var backCallback: OnBackPressedCallback? = null

    /** Holds the popup's own views; a tap outside it counts as an outside tap. */
    protected val popupContent = FrameLayout(context)

    open fun getImplLayoutId(): Int = 0

    /**
     * The animator is never asked for, so popups appear and vanish at once, unlike XPopup, which
     * animates them.
     */
    open fun getPopupAnimator(): PopupAnimator? = null

    protected abstract fun contentLayoutParams(): LayoutParams

    open fun onCreate() {}

    fun show(): BasePopupView {
        if (parent != null) return this
        val activity = activityOf(context)
        activity.findViewById<ViewGroup>(android.R.id.content)!!
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (!created) {
            created = true
            setBackgroundColor(0x80000000.toInt())
            setOnClickListener { if (dismissOnTouchOutside) dismiss() }
            popupContent.isClickable = true
            addView(popupContent, contentLayoutParams())
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), popupContent, true)
            onCreate()
        }
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (dismissOnBackPressed) dismiss()
            }
        }
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback!!)
        return this
    }

    /**
     * This only detaches the overlay; no onDismiss hook or dismiss callback runs, as it does in
     * XPopup.
     */
    fun dismiss() {
        backCallback?.remove()
        backCallback = null
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun activityOf(c: Context): Activity = c as? Activity ?: activityOf((c as ContextWrapper).baseContext)
}
