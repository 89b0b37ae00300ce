/*
 * Shows the about screen: onCreate styles the status bar and prints the version name, and
 * initListeners wires the header back button to finish and each of the four rows to its matching
 * PageNavigator page.
 */
package com.belvoria.rwenparent.activity

import android.os.Bundle
import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.widget.HeaderView
import unnamed.ActivityAboutBinding
import unnamed.AppVersionInfo
import unnamed.PageNavigator
import unnamed.StatusBarHelper

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    public override fun layoutID(): Int {
        return R.layout.activity_about
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        // A version name of 1.2.0 shows as v1.2.0; the raw string adds only the prefix.
        binding.tvVersion.text = """v${AppVersionInfo.versionName}"""
    }

    override fun initListeners() {
        binding.headerView.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                finish()
            }
        })
        // Each row passes this activity as the context for opening its page.
        binding.rowUserAgreement.setOnClickListener { v: View? -> PageNavigator.openUserAgreement(this@AboutActivity) }
        binding.rowPrivacyPolicy.setOnClickListener { v: View? -> PageNavigator.openPrivacyPolicy(this@AboutActivity) }
        binding.rowChildrenPrivacy.setOnClickListener { v: View? -> PageNavigator.openChildrenPrivacy(this@AboutActivity) }
        binding.rowContactUs.setOnClickListener { v: View? -> PageNavigator.openContactUs(this@AboutActivity) }
    }
}
