/*
 * Finds the launcher activity through the package manager rather than by class, so it opens
 * whatever the manifest declares. It builds and sets up that activity with Robolectric, lets
 * pending work settle, and prints the backend URL, the screen's class and its non-blank texts. It
 * then lays the window out at 1080×1920, draws it into a bitmap and writes a PNG under target.
 */
package com.belvoria.rwenparent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the host's part only. It opens the launcher activity that the manifest
 * names, as a device would, against the backend stand-in, then prints the screen's texts and saves it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // !! ends the run if no launcher activity in this package resolves.
        val name = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
        // Settling first lets answers from the backend reach the screen before its texts are read.
        settle()
        println("backend: ${backend.baseUrl}")
        println("screen: ${activity.javaClass.simpleName}")
        texts(activity).filter { it.isNotBlank() }.forEach { println("  $it") }
        val root = activity.window.decorView
        // No real window sizes the view, so it is measured and laid out by hand; without this it
        // would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target if it is
        // missing.
        val file = File("target/start-screen.png").absoluteFile.also { it.parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: $file")
    }
}
