/*
 * Fades each animated view from startAlpha, by default 0, up to fully opaque over 300 ms at
 * constant speed. It returns this as the single animator for the adapter library's item animation.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class FadeInAnimation(private val startAlpha: Float = 0f) : BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        val alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).setDuration(300)
        alphaAnimation.interpolator = LinearInterpolator()
        return arrayOf(alphaAnimation)
    }
}
