package com.belvoria.rwenparent

import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {
    @Test
    fun firstStartShowsTheAgreement() {
        val splash = launch(SplashActivity::class.java)
        settle()
        assertTrue(texts(splash).toString(), shows(splash, "同意"))
    }
}
