/*
 * Runs one of four UI actions chosen by kind, casting target to the type that action needs. Kind 0
 * resizes a home screen's phone field and content layout from on-screen positions, kind 1 returns
 * a selected index from a country dialog, kind 2 advances a wrapping counter, and any other kind
 * fades a banner out. The arg value means something different in each action.
 */
package app.ui

import android.os.Bundle
import android.view.View

class ViewRunnable(val target: Any, val arg: Int, val kind: Int) : Runnable {

    /**
     * Builds the dialog action, with kind fixed at 1.
     */
    constructor(arg: Int, fragment: CountryDialogFragment) : this(fragment, arg, 1)

    override fun run() {
        when (kind) {
            // Only the vertical window coordinates (index 1) of the measured views are used below.
            0 -> {
                val home = target as HomeFragment
                val previousShown = HomeFragment.sHomeShown
                val b = home.binding
                val contentHole = IntArray(2)
                b.contentView.getLocationInWindow(contentHole)
                val contentHoleWidth = IntArray(2)
                b.nameField.getLocationInWindow(contentHoleWidth)
                val weakWindowRef = IntArray(2)
                b.zipField.getLocationInWindow(weakWindowRef)
                val iLocation4 = IntArray(2)
                b.headerView.getLocationInWindow(iLocation4)
                val weakError3 = IntArray(2)
                b.footerLayout.getLocationInWindow(weakError3)
                val weakError4 = IntArray(2)
                b.contentLayout.getLocationInWindow(weakError4)
                b.zipField.measure(0, 0)
                val errorHost = iLocation4[1] - weakError3[1]
                val itContent = contentHole[1] - weakError4[1]
                // The available height is clamped to errorHost, so it never exceeds the
                // header-to-footer distance.
                var spaceBelow = weakError4[1] - weakError3[1]
                if (spaceBelow > errorHost) {
                    spaceBelow = errorHost
                }
                // Example: header at 900, footer at 100, contentLayout at 300 and contentView at
                // 500 give errorHost 800, spaceBelow 200 and desiredHeight 600, so the phone
                // height becomes 200.
                var desiredHeight = errorHost - itContent
                if (desiredHeight < arg) {
                    desiredHeight = arg
                }
                val phoneParams = b.phoneField.layoutParams
                phoneParams.height = if (spaceBelow > desiredHeight) desiredHeight else spaceBelow
                b.phoneField.layoutParams = phoneParams
                val contentParams = b.contentLayout.layoutParams
                // The height is errorHost minus arg, less a 6 dp margin converted for this
                // screen's density.
                contentParams.height =
                    errorHost - arg - DisplayUtils.dpToPx(6, home.context)
                b.contentLayout.layoutParams = contentParams
                val newParent = b.phoneField.parent as View
                newParent.invalidate()
            }
            1 -> {
                val fragment = target as CountryDialogFragment
                val bundle = Bundle().apply { putInt("select_list_index", arg) }
                // The result is posted before dismissal, using state-loss-tolerant dismissal.
                fragment.parentFragmentManager.setFragmentResult("select_country_result", bundle)
                fragment.dismissAllowingStateLoss()
            }
            2 -> {
                val refresher = target as TimedRefresher
                // The count wraps to 0 once it reaches arg. For example, with arg 3 the posted
                // values run 1, 2, 0.
                refresher.tickCount.getAndIncrement()
                if (refresher.tickCount.get() >= arg) {
                    refresher.tickCount.set(0)
                }
                refresher.receivedCount.postValue(refresher.tickCount.get())
            }
            else -> {
                val banner = target as SlideBannerView
                // Alpha is reset to fully opaque, then faded to 0 over arg milliseconds.
                banner.alpha = 1.0f
                val duration = arg.toLong()
                val fadeOut = banner.animate().alpha(0.0f).setDuration(duration)
                val listener = HideOnAnimationEndListener(banner, 0)
                fadeOut.setListener(listener)
            }
        }
    }
}
