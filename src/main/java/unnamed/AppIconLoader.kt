/*
 * Returns an installed app's icon as a Bitmap. A BitmapDrawable's bitmap is returned as is, and
 * any other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

/** The icon of an app installed on this phone; null when it is not installed here. */
object AppIconLoader {
    @JvmStatic
    fun load(context: Context, packageName: String?): Bitmap? {
        val drawable = try {
            // A null package name returns null from inside the try. A package that PackageManager
            // cannot find throws NameNotFoundException, which also yields null.
            context.packageManager.getApplicationIcon(packageName ?: return null)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        // The drawable's own bitmap object is returned, not a copy.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // A drawable without an intrinsic size reports -1, so 96 is used instead; for example, an
        // icon reporting 144 by -1 becomes a 144 by 96 bitmap.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 96
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 96
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
