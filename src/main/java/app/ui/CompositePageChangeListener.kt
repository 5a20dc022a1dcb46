/*
 * Passes page-change events to one of several targets, chosen by the integer kind, and casts
 * target to the type that kind expects. A target that does not match its kind fails with
 * ClassCastException at the cast. Kind 1 sends every event to each callback in a list. Kind 0
 * updates a lifecycle enforcer on selection and on scroll-state changes. Kinds 2 to 5, and the
 * default branch, react only to page selection. Scroll offsets are passed on only for kind 1.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import java.util.ConcurrentModificationException

/**
 * Page change callback whose behaviour is chosen by [kind]; kind 1 forwards every event
 * to the list of callbacks held in [target].
 */
class CompositePageChangeListener(@JvmField val target: Any, @JvmField val kind: Int) : PageChangeListener2() {

    /**
     * The no-argument form starts as kind 1 with an empty list sized for three callbacks.
     */
    constructor() : this(ArrayList<PageChangeListener2>(3), 1)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            1 -> {
                try {
                    // Walks the live list, so adding or removing a callback from inside a callback
                    // can raise ArrayList's fail-fast ConcurrentModificationException. Here it is
                    // rethrown as IllegalStateException with the original as its cause.
                    for (pageListener: PageChangeListener2 in target as List<PageChangeListener2>) {
                        pageListener.onPageScrolled(
                            position, positionOffset, positionOffsetPixels
                        )
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        ex
                    )
                }
            }

            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            // Kind 0 ignores the position and calls updateLifecycle(false), the same call it makes
            // on a scroll-state change.
            0 -> {
                (target as FragmentMaxLifecycleEnforcer).updateLifecycle(false)
            }

            1 -> {
                try {
                    // Same fan-out and error wrapping as in onPageScrolled.
                    for (pageListener: PageChangeListener2 in target as List<PageChangeListener2>) {
                        pageListener.onPageSelected(position)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        ex
                    )
                }
            }

            // Marks the page in the dialog and also stores the position as the view model's
            // weight.
            2 -> {
                (target as GpayDialog).setSelectedPage(position)
                (target as GpayDialog).viewModel.weight = position
            }

            3 -> {
                val fr = target as CampaignFragment
                CampaignFragment.trackCampaignTab(position)
            }

            4 -> {
                val dlg: HomeTutorialDialog = target as HomeTutorialDialog
                val binding = dlg.binding

                // Shows the skip label on pages 0 to 2. From page 3 on it is INVISIBLE, so it
                // keeps its layout space. For example, position 3 hides it.
                if (position < 3) {
                    binding.tvSkip.visibility = View.VISIBLE
                } else {
                    binding.tvSkip.visibility = View.INVISIBLE
                }

                binding.bodyLayout.visibility = View.VISIBLE
                // Saves the last shown tutorial page under "indexHomeTutorialDisplayed".
                UserPreferences.saveIntSetting(position, "indexHomeTutorialDisplayed")
            }

            5 -> {
                val f = target as AutoChargeSettingFragment
                // Moving to a different tab asks checkUnsavedChanges first. If it returns false,
                // the tab strip goes back to selectedIndex and the method returns, leaving
                // selectedIndex and the remove button as they were. Reselecting the current tab
                // skips the check.
                if( position!=f.selectedIndex) {
                    if (!f.checkUnsavedChanges(position)) {
                        f.binding.tabLayout.selectTab(f.binding.tabLayout.getTabAt(f.selectedIndex), true)
                        return
                    } else {
                        AppUtils.logScreenView(f.getScreenName())
                    }
                }
                // Moves the tab strip to the new page, then records it as selectedIndex and
                // refreshes the remove button.
                val adapter: IndexAdapter = f.binding.tabLayout
                adapter.selectTab(adapter.getTabAt(position), true)
                f.selectedIndex = position
                f.updateRemoveButtonVisibility()
            }

            else  -> {
                // Any kind other than 0 to 5 lands here and assumes a StartPointDialog target.
                val dlg: StartPointDialog = target as StartPointDialog
                // Fails early when the view model has not been initialized yet
                dlg.viewModel
                val i: DialogPagerIncludeBinding = dlg.binding

                // Every child of pagerIndex must be an ImageView. The current page's dot gets
                // alpha 255 and the others get 76. For example, position 1 with three dots gives
                // 76, 255, 76.
                for (vi in 0 until i.pagerIndex.childCount) {
                    (i.pagerIndex.getChildAt(vi) as ImageView).imageAlpha =
                        if (vi == position) 255 else 76
                }
            }
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {
                (target as FragmentMaxLifecycleEnforcer).updateLifecycle(false)
            }

            1 -> {
                try {
                    // Same fan-out and error wrapping as in onPageScrolled.
                    for (pageListener: PageChangeListener2 in target as List<PageChangeListener2>) {
                        pageListener.onPageScrollStateChanged(state)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        ex
                    )
                }
            }

            else -> {
            }
        }
    }
}
