/*
 * Turns ValueAnimator updates into scroll steps on the home fragment's RecyclerView and feeds each
 * step to the velocity tracker as a synthetic move event. Each update uses the change since the
 * previous animated value, and it scrolls only while the velocity state's callback is running.
 */
package app.ui

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager

class SmoothScrollListener(private val host: HomeFragment) : ValueAnimator.AnimatorUpdateListener {
    private var lastValue = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // lastValue starts at 0, so the first delta equals the animation's starting value. An
        // animation from 0 to 300 yields deltas that sum to 300.
        val delta = animatedValue - lastValue
        lastValue = animatedValue
        with(host.binding.recyclerView.velocityState) {
            val velocityDelta = (delta * -1.0).toFloat()
            // Scrolls by the animated offset and records it as a move event
            if (callback.isRunning) {
                lastX -= velocityDelta
                // Rounds the accumulated float position against the integer total already scrolled
                // in pointerId. A fraction left over from one frame is carried into later frames.
                val deltaX = lastX - pointerId
                val newX = Math.round(deltaX)
                pointerId += newX
                val eventTime = SystemClock.uptimeMillis()
                val linearLayoutManager = listener.layoutManager as LinearLayoutManager
                val isHorizontal = linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL
                val dx = if (isHorizontal) newX else 0
                val dy = if (isHorizontal) 0 else newX
                val x = if (isHorizontal) lastX else 0f
                val y = if (isHorizontal) 0f else lastX
                scroller.scrollBy(dx, dy)
                val event = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_MOVE, x, y, 0)
                velocityTracker.addMovement(event)
                event.recycle()
            }
        }
    }
}
