/*
 * Shows a banner inside this frame layout by animating its first child's top margin, so that the
 * child slides down into view and back up out of it. showMessage sets the text, starts the
 * slide-in and schedules hideRunnable, which slides the banner out again. Each slide first cancels
 * the one still running, so only one animator drives the margin at a time.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * スライドバナー表示 View
 */
class SlideBannerView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Runs on the main looper, so the delayed hide touches the view on the UI thread.
     */
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { animateVisibility(false) }
    private var currentAnimator: ValueAnimator? = null

    init {
        visibility = View.GONE
        rootView.setOnClickListener { animateVisibility(false) }
    }

    fun showMessage(message: String?, isLong: Boolean) {
        // The first child must be a TextView, or this cast throws.
        val textView = getChildAt(0) as TextView
        textView.text = message

        // Only short messages clear the compound drawables; long messages keep whatever drawables
        // the TextView already has.
        if (!isLong) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        animateVisibility(true)

        // hides the banner again after 3 seconds
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, 3000L)
    }

    fun animateVisibility(show: Boolean) {
        // Cancelling a hide still fires its end listener, which sets GONE, so this cancel must
        // come before VISIBLE is set on the next line.
        currentAnimator?.cancel()
        if (show) visibility = View.VISIBLE
        val originalTopMargin = (20f * resources.displayMetrics.density).toInt()
        // With density 2, the margin runs between -100 px (hidden above the top) and 40 px
        // (shown).
        val hiddenTopMargin = -(50 * resources.displayMetrics.density).toInt()

        val endTopMargin = (20f * resources.displayMetrics.density).toInt()
        val startTopMargin = hiddenTopMargin

        val animator = if (show) {
            ValueAnimator.ofInt(startTopMargin, endTopMargin)
        } else {
            ValueAnimator.ofInt(endTopMargin, startTopMargin)
        }
        currentAnimator = animator

        animator.apply {
            duration = 250L
            // The margin is written back through layoutParams so that the new value takes effect
            // on every animation frame.
            addUpdateListener { anim ->
                val lp = getChildAt(0)?.layoutParams
                        as? ViewGroup.MarginLayoutParams ?: return@addUpdateListener
                lp.topMargin = anim.animatedValue as Int
                getChildAt(0)?.layoutParams = lp
            }
            // The view becomes GONE only when the slide-out ends, so it stays visible while it
            // moves.
            if (!show) addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
            start()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
