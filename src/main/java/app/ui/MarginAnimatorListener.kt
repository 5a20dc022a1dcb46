/*
 * Animator listener that slides a banner. On each frame it takes the animator's current integer
 * value as the bottom margin and keeps fixed side margins, replacing the view's layout params with
 * new full-width, wrap-content ones.
 */
package app.ui

import android.animation.ValueAnimator

class MarginAnimatorListener(
    private val animator: ValueAnimator,
    private val margin: Int,
    private val view: SlideBannerView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animation引数は使わず、キャプチャしたanimatorから値を取得
        val value = animator.animatedValue as Int

        // 下寄せ(gravity = 80)のLayoutParamsを生成して margin適用
        val lp = android.widget.FrameLayout.LayoutParams(-1, -2)
        lp.gravity = 80
        lp.setMargins(margin, 0, margin, value)
        view.layoutParams = lp
    }
}
