package com.belvoria.rwenparent.activity

import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.activity.BaseHowInstallActivity

/**
 * Shows the QR code of the child app's download, to scan with the child's phone.
 */
class HowInstallActivity : BaseHowInstallActivity() {
    /**
     * The QR code encodes exactly this string resource. The other three overrides only supply
     * texts.
     */
    override fun getQrCodeContent() = getString(R.string.child_app_download_url)

    override fun getHintText() = getString(R.string.how_install_hint)

    override fun getDescriptionText() = getString(R.string.how_install_description)

    override fun getTitleText() = getString(R.string.how_install_title)
}
