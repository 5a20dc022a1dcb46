/*
 * A Runnable that places or hides the fragment's messageText, chosen by kind. Kind 0 positions the
 * message just above confirmButton and shows it. Kind 1 posts a kind 2 runner onto backAction. Any
 * other value hides the message when backAction reaches below its top edge. Positions are read in
 * window coordinates, so views in different parents can be compared.
 */
package app.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ViewPositionUpdater(
    private val owner: EkycUserInfoInputFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val confirmLocation = IntArray(2)
                val parentLocation = IntArray(2)
                owner.binding.confirmButton.getLocationInWindow(confirmLocation)
                (owner.binding.confirmButton.parent as View).getLocationInWindow(parentLocation)
                // Gives a top margin that puts the message's bottom a gap above the button's top
                // within the parent; with the button at 900, the parent at 100, a height of 60 and
                // a 24 px gap, the margin is 716.
                val i4 = (confirmLocation[1] - parentLocation[1] - owner.binding.messageText.measuredHeight) - DisplayUtils.dpToPx(8, owner.context)
                val params = owner.binding.messageText.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(params.leftMargin, i4, params.rightMargin, params.bottomMargin)
                owner.binding.messageText.layoutParams = params
                // 0 is View.VISIBLE.
                owner.binding.messageText.visibility = 0
            }
            // Defers the check to the view's message queue instead of running it now.
            1 -> owner.binding.backAction.post(ViewPositionUpdater(owner, 2))
            else -> {
                val backLocation = IntArray(2)
                owner.binding.backAction.getLocationInWindow(backLocation)
                val messageLocation = IntArray(2)
                owner.binding.messageText.getLocationInWindow(messageLocation)
                val measuredHeight = owner.binding.backAction.measuredHeight
                // With backAction at 40 and a height of 100 its bottom is 140, which is past a
                // message top of 120, so the message is hidden.
                val hidden = listOf(backLocation[1], backLocation[1] + measuredHeight).any { it > messageLocation[1] }
                if (hidden) {
                    // 4 is View.INVISIBLE, which keeps the message's layout space.
                    owner.binding.messageText.visibility = 4
                } else {
                    owner.binding.messageText.visibility = 0
                }
            }
        }
    }
}
