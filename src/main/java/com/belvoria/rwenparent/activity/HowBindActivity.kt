/*
 * Explains binding a child's phone and links to the install guide. The scan button asks the
 * backend through ChildRepository whether another device may be added before it opens the QR
 * scanner.
 */
package com.belvoria.rwenparent.activity

import android.os.Bundle
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import org.json.JSONObject
import unnamed.ActivityHowBindBinding
import unnamed.ChildRepository
import unnamed.JsonCallback
import unnamed.StatusBarHelper

/**
 * How binding a child's phone works; scanning starts once the backend says another device fits.
 */
class HowBindActivity : BaseActivity<ActivityHowBindBinding>() {

    override fun layoutID(): Int {
        return R.layout.activity_how_bind
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        binding.headerView.setTitle("绑定孩子设备")
    }

    override fun initListeners() {
        binding.headerView.setOnHeaderViewClickListener { finish() }
        binding.tvHowInstall.setOnClickListener { launchActivity(HowInstallActivity::class.java) }
        binding.btnScan.setOnClickListener {
            // Nothing opens until the check answers. A refusal shows the backend's message as a
            // long toast and leaves the user on this screen.
            ChildRepository.checkCanAddDrive(this, object : JsonCallback() {
                override fun onSuccess(jsonObject: JSONObject) {
                    launchActivity(QRCodeActivity::class.java)
                }

                override fun onError(code: Int, errorStr: String) {
                    showLongToast(errorStr)
                }
            })
        }
    }
}
