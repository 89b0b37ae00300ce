/*
 * Generic activity base that inflates a data-binding layout into binding, stays registered with
 * the default EventBus while alive, and offers helpers for launching activities and showing
 * toasts. onCreate keeps a fixed order: inflate from layoutID, register, then initListeners, so
 * subclasses can use binding in initListeners and after super.onCreate. onDestroy unregisters
 * before the superclass runs, pairing the register in onCreate. Each lifecycle callback logs the
 * concrete class name.
 */
package com.belvoria.sharelibrary.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DebugLog
import unnamed.MessageWrap
import unnamed.StatusBarHelper
import unnamed.ToastUtil

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Built on first use and tied to the main looper, so work posted through it runs on the UI
     * thread whatever thread posts it.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    //使用UI线程创建
    lateinit var binding: T


    fun launchActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    fun launchActivityWithExtra(clazz: Class<*>, key: String, data: Serializable?) {
        val intent = Intent(this, clazz)
        intent.apply {
            // A null data adds no extra, so the started activity finds no value under key.
            data?.let { putExtra(key, it) }
        }
        startActivity(intent)
    }

    fun launchActivityForResult(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        // Every launch uses request code 1, so onActivityResult cannot tell calls from this helper
        // apart by code.
        startActivityForResult(intent, 1)
    }

    open fun initStatusBar() {
        StatusBarHelper.setStatusBar(this)
    }

    fun showToast(message: String) {
        ToastUtil.makeNormal(this, message).show()
    }

    fun showLongToast(message: String) {
        ToastUtil.makeWithDuration(this, message, Toast.LENGTH_LONG).show()
    }

    fun showWarningToast(message: String) {
        ToastUtil.makeWarning(this, message).show()
    }

    fun showErrorToast(message: String) {
        ToastUtil.makeError(this, message).show()
    }

    fun showCustomToast(message: String) {
        ToastUtil.makeCustom(this, message, Toast.LENGTH_LONG).show()
    }


    abstract fun layoutID(): Int

    open fun initListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLog.logTagged(DebugLog.location(), "activity life cycle:----------${javaClass.simpleName}")
        // Sets binding; reading it before this line throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, layoutID())
        EventBus.getDefault().register(this)
        initListeners()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        DebugLog.log("activity life cycle:----------${javaClass.simpleName}")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        DebugLog.log("activity life cycle:----------${javaClass.simpleName}")
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onReceiveMessage(messageWrap: MessageWrap) {
        throw NullPointerException()
    }

    override fun onRestart() {
        super.onRestart()
        DebugLog.log("activity life cycle:----------${javaClass.simpleName}")
    }

    override fun onResume() {
        super.onResume()
        DebugLog.log("activity life cycle:----------${javaClass.simpleName}")
    }

    override fun onStart() {
        super.onStart()
        DebugLog.log("activity life cycle:----------${javaClass.simpleName}")
    }

    override fun onStop() {
        super.onStop()
        DebugLog.log("activity life cycle:----------${javaClass.simpleName}")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        DebugLog.log("activity life cycle:----------${javaClass.simpleName}  hasFocus:$hasFocus")
    }

    /**
     * Any positive status, for example 1, gives the first string; 0 or a negative value such as -1
     * gives the second, which begins with a space.
     */
    fun getYesOrNo(status: Int): String {
        return if (status > 0) {
            "是"
        } else {
            " 否"
        }
    }

}
