package app.ui

import android.content.res.Resources
import android.view.View
import app.ui.BottomSheetBehavior

class HomeFragment : BaseFragment() {

    lateinit var viewModel: HomeViewModel

    lateinit var binding: FragmentChargeBinding

    lateinit var bottomSheetBehavior: BottomSheetController

    var hiddenState = 4

    var peekHeight = 0

    var minExpandedHeight = 0

    var expandedHeight = 0

    var bottomEdge: Float = 0f

    // ブロック対象のフラグメントが一つも表示されていなければ true
    fun hasNoBlockingFragments(): Boolean {
        // requireActivity throws if the fragment is not attached.
        val fragmentManager = requireActivity().supportFragmentManager
        val fragments = fragmentManager.fragments
        return !fragments.any {
            it is NotificationDialogFragment
                    || it is WebViewPrepaidCardDialog
                    || it is TransactionStatementDialog
                    || it is GpayTutorialFragment
        }
    }

    fun computeSheetOffset(statusBarHeight: Float, availableHeight: Float): Float {
        bottomEdge = 0f
        // The first view whose calculation returns non-null decides the offset. bottomEdge is
        // reset first so every call starts from 0.
        return (calculateBaseOffset(0f, binding.cardViewErrorTop, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateBaseOffset(bottomEdge, binding.cardViewErrorBottom, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateBaseOffset(bottomEdge, binding.cardView, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateAnchorOffset(bottomEdge, binding.googlePayCardView, statusBarHeight, availableHeight, 0f, 0f)?.toFloat()
            ?: calculateBaseOffset(bottomEdge, binding.promoteBannerContainer, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateAnchorOffset(bottomEdge, binding.clUserGuide, statusBarHeight, availableHeight, -36f, 0f)?.toFloat()
            ?: 0f)
            .let { offset ->
                if (binding.selectorA.visibility == View.GONE)
                    // When selectorA is GONE, a non-null campaignError offset replaces whatever
                    // the chain found.
                    calculateBaseOffset(bottomEdge, binding.campaignError, statusBarHeight, availableHeight)?.toFloat() ?: offset
                else offset
            }
            .let { offset ->
                if (offset == 0f) {
                    // どの要素からも求まらなければ campaignError の下端から算出する
                    val topInset = getStatusBarHeight()
                    val errorView = binding.campaignError
                    val location = IntArray(2)
                    errorView.getLocationInWindow(location)
                    // The height is truncated to Int before subtracting. For example, view height
                    // 100, top 600 and inset 64 give 672. With availableHeight 2000, the ratio is
                    // 1328 / 2000 = 0.664.
                    val collapsedHeight = availableHeight - (errorView.height + location[1] + 36f - topInset).toInt()
                    collapsedHeight / availableHeight
                } else offset
            }
    }

    fun updateLayoutHeights() {
        val totalHeight = binding.topView.height
        val topAreaHeight = binding.zipField.height
        val statusBarHeight = binding.passwordField.height

        // The range is inclusive. Heights outside 201..299 leave peek, expanded and min heights
        // untouched.
        val isStatusBarHeightValid = statusBarHeight in 201..299
        val hasActiveLink = UserPreferences.getLinkStatus() != LinkStatus.NOT_LINKED

        if (isStatusBarHeightValid) {
            val currentMinHeight = minExpandedHeight
            if (hasActiveLink || currentMinHeight >= binding.passwordField.height) {
                // In state 4, peekHeight can only shrink to the field height. In other states,
                // expandedHeight can only grow to it.
                if (bottomSheetBehavior.state == 4) {
                    if (peekHeight > binding.passwordField.height) {
                        peekHeight = binding.passwordField.height
                    }
                } else {
                    if (expandedHeight < binding.passwordField.height) {
                        expandedHeight = binding.passwordField.height
                    }
                }
            } else {
                minExpandedHeight = binding.passwordField.height
            }
        }

        if (hasActiveLink && UserPreferences.isPointAvailable(false)) {
            val peekHeightValue = binding.passwordField.height
            bottomSheetBehavior.updatePeekHeight(peekHeightValue)

            binding.webView.layoutParams = binding.webView.layoutParams.apply {
                // For example, total 1800, top 300 and peek 250 give 1250.
                height = totalHeight - topAreaHeight - peekHeightValue
            }
            binding.labelField.layoutParams = binding.labelField.layoutParams.apply {
                height = totalHeight - topAreaHeight - peekHeightValue
            }
            binding.dimView.layoutParams = binding.dimView.layoutParams.apply {
                height = 0
            }

            val errorPanelParams = binding.errorPanel.layoutParams
            errorPanelParams.height = totalHeight - topAreaHeight - peekHeightValue
            // A negative height returns before errorPanel params are reassigned, but webView and
            // labelField already hold the negative value.
            if (errorPanelParams.height < 0) {
                return
            }

            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    adjustLayoutHeights(binding.bottomSheet, bottomSheetBehavior.slideOffset)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    adjustLayoutHeights(binding.bottomSheet, 1.0f)
                }
            }

            // This is a one-shot flag, cleared so updateSheetHeight runs only on the first layout
            // pass.
            if (viewModel.isInitialized) {
                viewModel.isInitialized = false
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        updateSheetHeight(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        updateSheetHeight(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }

            binding.errorPanel.layoutParams = errorPanelParams

        } else {
            val peekHeightValue = binding.passwordField.height
            bottomSheetBehavior.updatePeekHeight(peekHeightValue)

            binding.webView.layoutParams = binding.webView.layoutParams.apply {
                height = 0
            }
            binding.dimView.layoutParams = binding.dimView.layoutParams.apply {
                height = 0
            }
            binding.errorPanel.layoutParams = binding.errorPanel.layoutParams.apply {
                height = 0
            }
            if (binding.errorPanel.layoutParams.height < 0) {
                return
            }

            // labelField receives the same params object as webView, so its height is 0 as well.
            binding.labelField.layoutParams = binding.webView.layoutParams
            bottomSheetBehavior.setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            hiddenState = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun computeAvailableHeight(): Float {
        val deviceWindow = requireActivity().windowManager.defaultDisplay
        val screenWidth = deviceWindow.width
        val screenHeight = deviceWindow.height
        val systemResources = Resources.getSystem()
        val displayMetrics = systemResources?.displayMetrics
        // This falls back to 0 when display metrics are unavailable.
        val windowHeight = displayMetrics?.heightPixels ?: 0
        val statusBarHeight = getStatusBarHeight()
        // The result reduces to windowHeight - statusBar - screenHeight + width * 0.52 + 248. For
        // example, with width 1080, screen and window 2340 and status bar 63: reserved = 2340 -
        // 809.6 = 1530.4, and the result is 2340 - 63 - 1530.4 = 746.6.
        val reservedHeight = screenHeight - (screenWidth * 0.52f + 248)
        val remainingHeight = windowHeight - statusBarHeight - reservedHeight
        return remainingHeight
    }
}
