/*
 * Keeps the home page and the mine page in one container and switches by showing one and hiding
 * the other, so both keep their state. onNewIntent reacts to ACTION_QR by bringing the home page
 * forward with the scanned guid. Back from the mine page returns home instead of leaving.
 */
package com.belvoria.rwenparent.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import unnamed.ActivityHomeBinding
import unnamed.IndexFragment
import unnamed.MineFragment

/**
 * The main screen: the home page (IndexFragment) and the mine page (MineFragment).
 * QRCodeActivity comes back here with ACTION_QR and the scanned ARG_GUID.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    private val indexFragment = IndexFragment()
    private val mineFragment = MineFragment()

    override fun layoutID(): Int {
        return R.layout.activity_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fragments are added up front, with the mine page hidden, and committed at once, so
        // show and hide below always find them attached.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, indexFragment)
            .add(R.id.fl_container, mineFragment)
            .hide(mineFragment)
            .commitNow()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (ACTION_QR == intent.action) {
            showIndexFragment()
            // A missing ARG_GUID extra is passed on as an empty string.
            indexFragment.showChildDetails(intent.getStringExtra(ARG_GUID) ?: "")
        }
    }

    fun showMineFragment() {
        show(mineFragment, indexFragment)
    }

    fun showIndexFragment() {
        show(indexFragment, mineFragment)
    }

    /**
     * commitNow applies the switch at once, so the isVisible check in onBackPressed already sees
     * the new state.
     */
    private fun show(shown: Fragment, hidden: Fragment) {
        supportFragmentManager.beginTransaction().show(shown).hide(hidden).commitNow()
    }

    override fun onBackPressed() {
        if (mineFragment.isVisible) {
            showIndexFragment()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val ACTION_QR = "ACTION_QR"
        const val ARG_GUID = "ARG_GUID"
    }
}
