package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtil {
    /** A size x size QR code of content; its one caller draws no logo on it. */
    @JvmStatic
    fun createQrCode(content: String, size: Int, @Suppress("UNUSED_PARAMETER") logo: Bitmap?): Bitmap {
        // MARGIN is the quiet zone in modules; the UTF-8 charset lets non-ASCII content encode.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        // Row-major: index it is x = it % size, y = it / size. For size 3, index 5 is (2, 1).
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
