package com.belvoria.rwenparent.activity

import android.os.Bundle
import com.orhanobut.hawk.Hawk
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.dialog.AgreementDialog
import com.belvoria.sharelibrary.base.BaseActivity
import java.util.concurrent.TimeUnit
import unnamed.ActivitySplashBinding
import unnamed.aw0
import unnamed.uw0
import unnamed.wv0
import unnamed.yk0

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Back calls initStatusBar instead of the default back handling.
     */
    override fun onBackPressed() {
        super.initStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //是否已同意隐私政策
        val isControlled = Hawk.get("is_controlled", false) as Boolean
        if (isControlled) {
            //延迟一秒进入程序,看看logo的把
            aw0.p(1, TimeUnit.SECONDS)
                    .i(wv0.b())
                    .k(object : uw0<Long> {
                        override fun accept(aLong: Long) {
                            launchActivity(HomeActivity::class.java)
                            finish()
                        }
                    })
        } else {
            // The j(false) and k(false) values passed while building the agreement dialog are kept
            // as they are.
            yk0.a(this)
                    .j(false)
                    .k(false)
                    .e(AgreementDialog(this, object : AgreementDialog.AgreementCallback {
                        override fun onResult(ok: Boolean) {
                            if (ok) {
                                // The flag is saved only when the user accepts. If they decline,
                                // the splash screen just closes without saving, so the dialog
                                // appears again next time.
                                launchActivity(HomeActivity::class.java)
                                Hawk.put("is_controlled", true)
                                finish()
                            } else {
                                finish()
                            }
                        }
                    }))
                    .C()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
