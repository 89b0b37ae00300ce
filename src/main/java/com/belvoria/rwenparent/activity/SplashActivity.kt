/*
 * Chooses the first screen from a persisted Hawk flag that records acceptance of the privacy
 * agreement. When the flag is set, it waits one second on a timer observed on the main thread,
 * then opens HomeActivity and finishes. Otherwise it shows AgreementDialog, which can only be
 * answered through its own callback.
 */
package com.belvoria.rwenparent.activity

import android.os.Bundle
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.dialog.AgreementDialog
import com.belvoria.sharelibrary.base.BaseActivity
import com.lxj.xpopup.XPopup
import java.util.concurrent.TimeUnit
import unnamed.ActivitySplashBinding

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Replaces the default back handling, so back does not close the splash. It only re-runs
     * initStatusBar.
     */
    override fun onBackPressed() {
        super.initStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //是否已同意隐私政策
        val isControlled = Hawk.get("is_controlled", false)
        // The flag reads as false when it was never stored, as on a first launch.
        if (isControlled) {
            //延迟一秒进入程序,看看logo的把
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(aLong: Long) {
                            launchActivity(HomeActivity::class.java)
                            finish()
                        }
                    })
        } else {
            // The agreement dialog cannot be closed by back or an outside tap.
            XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(AgreementDialog(this, object : AgreementDialog.AgreementCallback {
                        override fun onResult(ok: Boolean) {
                            if (ok) {
                                launchActivity(HomeActivity::class.java)
                                // The flag is written only on acceptance. Declining just finishes,
                                // so the dialog appears again on the next launch.
                                Hawk.put("is_controlled", true)
                                finish()
                            } else {
                                finish()
                            }
                        }
                    }))
                    .show()
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_splash
    }
}
