package app.ui

import android.animation.ValueAnimator

class SmoothScrollListener(private val host: HomeFragment) : ValueAnimator.AnimatorUpdateListener {
    private var lastValue = 0

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // lastValue starts at 0, so the first frame's delta is the whole first animated value.
        val delta = animatedValue - lastValue
        lastValue = animatedValue
        with(host.binding.recyclerView) {
            val velocityDelta = (delta * -1.0).toFloat()
            // Scrolls by the animated offset and records it as a move event
            if (isFakeDragging) {
                // The pager's fake drag subtracts the offset from the requested distance, scrolls
                // its list by the whole pixels not yet scrolled (for example, 10.6 requested and
                // 10 scrolled scroll 1 more; the leftover carries into the next frame) along its
                // orientation, and feeds the move event to its velocity tracker.
                fakeDragBy(velocityDelta)
            }
        }
    }
}
