/*
 * Drives the child-binding flow from both ends of the QR code. A test logs in, opens home or the
 * how-to-bind screen, and feeds a QR bitmap it generates itself into QRCodeActivity's frame
 * callback. It then hands the scanner's result intent back to the running HomeActivity through
 * newIntent. The helpers follow that path in order: qr builds the image, scan delivers it and
 * settles the looper, scanned skips the camera by sending the QR action straight to home, and
 * rename edits the name in home's dialog. The last test runs the other way, decoding the QR image
 * the install screen shows with the same library.
 */
package com.belvoria.rwenparent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.HowBindActivity
import com.belvoria.rwenparent.activity.HowInstallActivity
import com.belvoria.rwenparent.activity.QRCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Binding a child, and the child app's download QR. */
class BindTest : AppTestBase() {
    private fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // Builds the bitmap pixel by pixel: index it maps to column it % 240 and row it / 240, so
        // index 241 reads matrix cell (1, 1). Set cells become black and the rest white, which
        // gives the scanner a clean code.
        return Bitmap.createBitmap(IntArray(240 * 240) { if (m[it % 240, it / 240]) Color.BLACK else Color.WHITE }, 240, 240, Bitmap.Config.ARGB_8888)
    }

    private fun scan(q: QRCodeActivity, text: String) {
        // Hands the frame straight to the scanner's frame callback, with no camera involved.
        // settle then lets any dialog or started activity appear before the caller inspects the
        // screen.
        q.cameraScan.onFrame(qr(text))
        settle()
    }

    private fun home(): ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup()
        .also { c -> waitUntil("refreshed") { title(c.get()) == "设备待添加" || title(c.get()).startsWith("已守护") } }

    private fun scanned(home: ActivityController<HomeActivity>, guid: String) =
        home.newIntent(Intent(home.get(), HomeActivity::class.java).setAction(HomeActivity.ACTION_QR).putExtra(HomeActivity.ARG_GUID, guid))

    private fun rename(a: Activity, name: String) {
        tapText(a, "编辑")
        // Collects every EditText under the view depth-first in child order. last() therefore
        // takes the final one in tree order, which is expected to be the input of the edit dialog.
        fun inputs(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { inputs(g.getChildAt(it)) } } ?: emptyList()
        inputs(a.window.decorView).last().setText(name)
        tapText(a, "确定")
    }

    @Test
    fun bindsScannedChildWithEditedName() {
        login("parent02")
        val home = home()
        val h = home.get()
        index(h).bindNewButton.performClick()
        val how = launch(HowBindActivity::class.java, nextStarted(h))
        how.binding.btnScan.performClick()
        // Clicking scan may go through a check before the scanner starts, so the test polls for a
        // started activity instead of reading the intent at once.
        waitUntil("can add") { shadowOf(how).peekNextStartedActivity() != null }
        val q = launch(QRCodeActivity::class.java, nextStarted(how))
        scan(q, "https://api.example/child?guid=guid-dev-c3003")
        // Delivers the scanner's result to the live home instance, as the system would for a
        // running activity.
        home.newIntent(nextStarted(q))
        waitUntil("child info") { shows(h, "确认绑定") }
        assertTrue(shows(h, "设备型号：OPPO A93"))
        rename(h, "小刚")
        tapText(h, "确认绑定")
        waitUntil("bound") { title(h) == "已守护1名孩子" }
        assertFalse(shows(h, "确认绑定"))
        assertEquals("小刚", texts(index(h).viewpager.getChildAt(0)).first())
    }

    @Test
    fun fullFreeTierIsRefusedBeforeScanning() {
        login()
        val how = launch(HowBindActivity::class.java)
        how.binding.btnScan.performClick()
        // This account already has bound children, so the free tier refuses the scan with a toast
        // and starts nothing.
        waitUntil("refused") { lastToast() == "普通版最多绑定1台设备，请升级套餐" }
        assertNull(nextStarted(how))
    }

    @Test
    fun invalidQrShowsDialogThenScanningResumes() {
        login("parent02")
        val q = launch(QRCodeActivity::class.java)
        scan(q, "hello")
        assertTrue(shows(q, "该二维码无效，请将受控端二维码放入框内进行扫码"))
        // While the invalid-code dialog is still open, this scan starts no activity; scanning
        // resumes only after the dialog is dismissed.
        scan(q, "guid=guid-dev-d4004")
        assertNull(nextStarted(q))
        tapText(q, "确定")
        // The guid sits between other query parameters, so it is extracted by name rather than by
        // position.
        scan(q, "https://api.example/child?a=1&guid=guid-dev-d4004&b=2")
        val i = nextStarted(q)!!
        assertEquals(HomeActivity.ACTION_QR to "guid-dev-d4004", i.action to i.getStringExtra(HomeActivity.ARG_GUID))
    }

    @Test
    fun nameKeepsNineCharsAndCancelOrBadCodeLeavesUnbound() {
        login("parent02")
        val home = home()
        val h = home.get()
        // An unknown guid and a guid bound to another account each end in their own toast and
        // never open the confirm dialog.
        scanned(home, "guid-dev-nope")
        waitUntil("unknown") { lastToast() == "无效的二维码" }
        scanned(home, "guid-dev-a1001")
        waitUntil("taken") { lastToast() == "该设备已被其他账号绑定" }
        assertFalse(shows(h, "确认绑定"))
        scanned(home, "guid-dev-c3003")
        waitUntil("child info") { shows(h, "确认绑定") }
        // Ten characters are typed, but only the first nine are shown, so the name input is capped
        // at nine characters.
        rename(h, "一二三四五六七八九十")
        assertTrue(shows(h, "一二三四五六七八九"))
        assertFalse(shows(h, "一二三四五六七八九十"))
        tapText(h, "取消")
        // Cancelling closes the dialog, and the refresh that follows leaves home in the unbound
        // state.
        waitUntil("closed, refreshed unbound") { !shows(h, "确认绑定") && title(h) == "设备待添加" }
    }

    @Test
    fun howInstallShowsTheChildAppDownloadQr() {
        val how = launch(HowBindActivity::class.java)
        how.binding.tvHowInstall.performClick()
        val a = launch(HowInstallActivity::class.java, nextStarted(how))
        waitUntil("qr code") { a.binding.ivQrCode.drawable != null }
        val bitmap = (a.binding.ivQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Reads the shown bitmap's ARGB pixels and decodes them with ZXing, so the assertion
        // checks the encoded text rather than the image.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals(a.getString(R.string.child_app_download_url), text)
    }
}
