/*
 * Shows a numeric amount that counts up or down to each new value instead of jumping straight to
 * it. setText parses the incoming text as a number and reads the amount already shown back from
 * the view's own text. It then starts a ValueAnimator whose frames animateAmountFrame draws
 * through the superclass setText, so this override is not re-entered. pendingText, amountAnimator
 * and isFirstSet carry state between calls. Shown amounts end in a trailing space, and "-" stands
 * for no amount.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

class AnimatedAmountTextView(
    context: Context,
    attrs: AttributeSet?
) : ActionButton(context, attrs) {
    /**
     * Raw text of the last numeric value requested; the same text again is ignored, and "-" resets
     * this to null so the next number is applied even if it repeats.
     */
    private var pendingText: CharSequence? = null
    /**
     * Most recently started animation; it is cancelled on "-" and ended before a new value
     * replaces a running one.
     */
    private var amountAnimator: ValueAnimator? = null
    /**
     * True until the first "-" or numeric value arrives; that first value is shown at once, never
     * animated.
     */
    private var isFirstSet = true

    /**
     * Chooses the direction from initial versus target, and shows the frame value truncated to a
     * whole number until it reaches the target, then the target itself, so the display never
     * passes the target. For example, going from 1000 to 2500, a frame at 1834.7 shows 1834
     * formatted. Equal initial and target fall into the decrease branch and show the target.
     */
    private fun animateAmountFrame(
        initial: Double,
        target: Long,
        bufferType: TextView.BufferType?,
        animator: ValueAnimator
    ) {
        when {
            initial < target -> {
                // amount increases
                when {
                    (animator.animatedValue as Float) < target ->
                        super@AnimatedAmountTextView.setText(
                            "${
                                (animator.animatedValue as Float).toLong()
                                    .formatWithThousandsSeparator()
                            } ",
                            bufferType
                        )

                    else ->
                        super@AnimatedAmountTextView.setText(
                            "${target.formatWithThousandsSeparator()} ",
                            bufferType
                        )
                }
            }
            else -> {
                // amount decreases
                when {
                    (animator.animatedValue as Float) > target ->
                        super@AnimatedAmountTextView.setText(
                            "${
                                (animator.animatedValue as Float).toLong()
                                    .formatWithThousandsSeparator()
                            } ",
                            bufferType
                        )

                    else ->
                        super@AnimatedAmountTextView.setText(
                            "${target.formatWithThousandsSeparator()} ",
                            bufferType
                        )
                }
            }
        }
    }

    override fun setText(inputText: CharSequence, type: TextView.BufferType?) {
        if (inputText.isNotEmpty()) {
            when {
                // check if text has empty amount
                inputText == "-" ->
                    when (isFirstSet) {
                        true -> {
                            // cancel() stops without a final frame, so no later update overwrites
                            // the "- " set below.
                            amountAnimator?.cancel()
                            super@AnimatedAmountTextView
                                .setText("- ", type)

                            isFirstSet =
                                !isFirstSet

                            pendingText =
                                null
                        }

                        else -> {
                            // Same as the first-set case, except isFirstSet stays false.
                            amountAnimator?.cancel()
                            super@AnimatedAmountTextView
                                .setText("- ", type)

                            pendingText =
                                null
                        }
                    }

                else ->
                    when (pendingText != inputText) {
                        // if false, skip new animation value
                        false ->
                            Unit

                        else -> {
                            // If a run is interrupted, end() jumps it to its final frame, and the
                            // text is then set to pendingText. initialAmount below therefore reads
                            // the finished amount rather than a mid-run frame. For example, a run
                            // toward 5000 interrupted by 8000 counts on from 5000.
                            when {
                                // a running animation is finished at its pending amount first
                                amountAnimator?.isRunning != true || pendingText == null ->
                                    Unit

                                else -> {
                                    amountAnimator?.end()
                                    super@AnimatedAmountTextView
                                        .setText(
                                            "${
                                                NumberFormat.getNumberInstance(Locale.ENGLISH)
                                                    .format(Math.floor(pendingText.toString().toDouble()))
                                            } ",
                                            type
                                        )
                                }
                            }

                            var initialAmount = 0.0
                            // convert previous amount to number
                            when {
                                // Commas and spaces are stripped, so "12,345 " parses to 12345.0.
                                // Empty text or "- " starts the count from 0.
                                text.isNotEmpty() &&
                                        text != "- " ->
                                    initialAmount = text.toString()
                                        .replace(",", "")
                                        .replace(" ", "")
                                        .toDouble()

                                else -> Unit
                            }

                            pendingText = inputText
                            // Fractions are dropped, so "99.9" targets 99.
                            val targetAmount = Math.floor(
                                inputText.toString().toDouble()
                            ).toLong()

                            // Only animates after the first value, and only for a nonzero target.
                            // A target of 0 or the first value is set directly.
                            when {
                                // check if animation conditions are met
                                !isFirstSet &&
                                        targetAmount != 0L ->
                                    ValueAnimator.ofFloat(
                                        initialAmount.toFloat(),
                                        targetAmount.toFloat()
                                    ).also { nextValueAnimation ->
                                        nextValueAnimation.addUpdateListener { animator ->
                                            animateAmountFrame(initialAmount, targetAmount, type, animator)
                                        }

                                        // Each run lasts 650 ms however far apart the two amounts
                                        // are.
                                        nextValueAnimation.duration = 650L
                                        nextValueAnimation.start()
                                        amountAnimator = nextValueAnimation
                                        // Shows the start amount as a plain number with no
                                        // separator or trailing space until update frames replace
                                        // it.
                                        super@AnimatedAmountTextView
                                            .setText(
                                                Math.floor(initialAmount).toLong().toString(),
                                                type
                                            )
                                    }

                                else -> {
                                    when (isFirstSet) {
                                        true -> {
                                            super@AnimatedAmountTextView
                                                .setText(
                                                    "${targetAmount.formatWithThousandsSeparator()} ",
                                                    type
                                                )

                                            isFirstSet =
                                                !isFirstSet
                                        }

                                        else ->
                                            super@AnimatedAmountTextView
                                                .setText(
                                                    "${targetAmount.formatWithThousandsSeparator()} ",
                                                    type
                                                )
                                    }
                                }
                            }
                        }
                    }
            }
        } else {
            // Empty text bypasses all the animation state; pendingText, isFirstSet and any running
            // animator are left untouched.
            super.setText(inputText, type)
        }
    }
}
