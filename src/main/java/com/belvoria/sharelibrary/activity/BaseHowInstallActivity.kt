/*
 * Base screen that shows a title, hint, description and QR code, each supplied by a subclass
 * through the four abstract getters. onCreate lets BaseActivity inflate the layout and set binding
 * first, then fills the header and text views, and last starts loadQrCode. loadQrCode builds the
 * bitmap on an IO thread and sets it on the main thread. Tapping the header closes the screen.
 */
package com.belvoria.sharelibrary.activity

import android.graphics.Bitmap
import android.os.Bundle

import com.belvoria.sharelibrary.R
import com.belvoria.sharelibrary.base.BaseActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.ActivityHowInstallBinding
import unnamed.QrCodeUtil
import unnamed.StatusBarHelper

abstract class BaseHowInstallActivity : BaseActivity<ActivityHowInstallBinding>() {
    override fun initListeners() {
        // BaseActivity.onCreate calls this only after binding exists, so the header view can be
        // reached here; any header click finishes the activity.
        binding.headerView.setOnHeaderViewClickListener {
            finish()
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_how_install
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        binding.headerView.setTitle(getTitleText())
        binding.tvHint.setText(getHintText())
        binding.tvDescription.setText(getDescriptionText())
        loadQrCode()
    }

    // Builds the QR code bitmap off the main thread, then shows it on the main thread
    fun loadQrCode() {
        Observable.create<Bitmap> { emitter ->
            emitter.onNext(QrCodeUtil.createQrCode(getQrCodeContent(), 350, null))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { bitmap -> binding.ivQrCode.setImageBitmap(bitmap) }
    }

    abstract fun getQrCodeContent(): String

    abstract fun getHintText(): String

    abstract fun getDescriptionText(): String

    abstract fun getTitleText(): String
}
