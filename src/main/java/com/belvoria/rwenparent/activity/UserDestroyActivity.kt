/*
 * Drives account deletion in two steps: request an SMS code, then confirm with that code to delete
 * the account. If the SMS request fails, loadImageFromUrl parses a guid from the server's
 * verify_src and loadImgCode shows an image captcha. From then on the SMS button insists on the
 * image code and sends it with the guid. A successful SMS send starts a 60-second countdown that
 * disables the button; onDestroy disposes it. Deletion needs the agreement checkbox and a
 * non-blank SMS code, and on success clears UserSession and goes to HomeActivity.
 */
package com.belvoria.rwenparent.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import unnamed.ActivityUserDestroyBinding
import unnamed.ChildRepository
import unnamed.JsonCallback
import unnamed.StatusBarHelper
import unnamed.UserSession

class UserDestroyActivity : BaseActivity<ActivityUserDestroyBinding>() {
    /**
     * Captcha id parsed by loadImageFromUrl; while it stays empty no image code is required and an
     * empty guid and code are sent.
     */
    var guid = ""
    /**
     * Reassigned by every startCountdown call; only the latest countdown is disposed in onDestroy.
     */
    var countdownDisposable: Disposable? = null

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
    }

    override fun onDestroy() {
        // A countdown still running would keep updating this screen's views after it is gone.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    override fun layoutID(): Int {
        return R.layout.activity_user_destroy
    }

    override fun initListeners() {
        binding.tvGetSmsCode.setOnClickListener {
            val code = binding.etImgCode.text.toString().trim()
            // The image code is required only once a guid exists, that is, after a failed request
            // returned a captcha url.
            if (!TextUtils.isEmpty(guid) && TextUtils.isEmpty(code)) {
                showWarningToast("请先输入图形验证码")
                return@setOnClickListener
            }
            ChildRepository.loginVerifySmsCode(this, guid, code, object : JsonCallback() {
                override fun onSuccess(data: JSONObject) {
                    showErrorToast("验证码已发送")
                    startCountdown()
                }

                override fun onError(code: Int, msg: String) {
                    showLongToast(msg)
                    // A failed request may carry a captcha url in verify_src; if it has no
                    // "guid=", loadImageFromUrl returns false and no captcha is shown.
                    loadImageFromUrl(getDataString("verify_src"))
                }
            })
        }
        binding.btnConfirm.setOnClickListener {
            // The checkbox is checked before the SMS code, so an unticked box is reported even
            // when the code is blank.
            if (!binding.checkBox.isChecked) {
                showWarningToast("请先勾选“您已阅读并同意上述内容”")
                return@setOnClickListener
            }
            val code = binding.etSmsCode.text.toString().trim()
            if (code.isBlank()) {
                showWarningToast("请输入短信验证码")
                return@setOnClickListener
            }
            ChildRepository.clearUser(this, code, object : JsonCallback() {
                override fun onSuccess(jsonObject: JSONObject) {
                    showErrorToast("注销账号成功")
                    UserSession.clear()
                    launchActivity(HomeActivity::class.java)
                }

                override fun onError(code: Int, msg: String) {
                    showLongToast(msg)
                }
            })
        }
    }

    /**
     * 依据路径找到guid值，然后通过guid得到图形验证码网址
     *
     * @param url 后台api请求失败时显示信息
     * @return 是否处理如上请求(成功时返回true)
     */
    fun loadImageFromUrl(url: String?): Boolean {
        // Example: "/captcha?guid=ab12&t=1" gives guidIndex 9 and endIndex 18 (the "&"), so guid
        // becomes "ab12"; without "&" the guid runs to the end.
        if (!TextUtils.isEmpty(url) && url!!.contains("guid=")) {
            val guidIndex = url.indexOf("guid=")
            var endIndex = url.indexOf("&", guidIndex)
            if (endIndex < 0) {
                endIndex = url.length
            }
            guid = url.substring(guidIndex + "guid=".length, endIndex)
            // The captcha address is captchaHost followed by the url exactly as the server sent
            // it.
            loadImgCode(unnamed.ConfigManager.captchaHost + url)
            return true
        }
        return false
    }

    /**
     * 通过网址加载图形验证码并显示图形验证码区域，点击图片时重新加载
     *
     * @param url 图形验证码对应网址
     */
    fun loadImgCode(url: String) {
        // Both caches are skipped so every load, including a reload on tap, fetches a fresh image
        // instead of a stored one.
        Glide.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivImgCode)
        binding.rlImgCode.visibility = View.VISIBLE
        // Tapping reloads the same url; guid is not changed by a reload.
        binding.ivImgCode.setOnClickListener { loadImgCode(url) }
    }

    fun startCountdown() {
        // With no initial delay, ticks 0 to 59 arrive one per second and the mapper turns them
        // into 60 down to 1, so the label reads "60s" first and "1s" last, then completes.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(CountdownMapper(60))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Because doOnSubscribe sits below subscribeOn, this runs on the thread that
                    // calls subscribe, not on the io scheduler.
                    binding.tvGetSmsCode.isEnabled = false
                    binding.tvGetSmsCode.setTextColor(resources.getColor(R.color.colorSecondText))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ secondsLeft -> binding.tvGetSmsCode.text = "${secondsLeft}s" }, ErrorPrinter.errorHandler, {
                    binding.tvGetSmsCode.text = "重新获取验证码"
                    binding.tvGetSmsCode.setTextColor(resources.getColor(R.color.colorPrimaryText))
                    binding.tvGetSmsCode.isEnabled = true
                })
    }
}
