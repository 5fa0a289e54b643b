/*
 * Animator listener that hides a view when the animation reaches its end; earlier frames leave the
 * view untouched.
 */
package app.core.component

import android.animation.ValueAnimator
import android.view.View

class LogoAnimatorUpdateListener(private val page: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 淡出结束后移除logo界面
        if (animation.animatedFraction >= 1f) {
            page.visibility = View.GONE
        }
    }
}
