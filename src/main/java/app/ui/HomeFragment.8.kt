package app.ui

import android.content.res.Resources
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class HomeFragment : BaseFragment() {

    var savedBrightness: Float = 0f
    var isActive = false
    lateinit var gpayManager: GpayManager
    lateinit var binding: AuthScreenBinding
    var bottomEdge: Float = 0f
    lateinit var viewModel: SharedViewModel

    fun updateVerificationState() {
        val status = SettingsRepository.getAntiCompanyChecked()
        // A value that fails to parse counts as 0, so it reads as not validated.
        val validated = status != null && (try {
            NumberParser.parseInt(SettingsRepository.getSetting("isEmailValidated"))
        } catch (e: IllegalArgumentException) {
            0
        }) != 0
        // An unrecognised ekycCheckStatus value counts as not done.
        val ekycDone = validated && (try {
            EkycCheckStatus.fromValue(SettingsRepository.getSetting("ekycCheckStatus"))
        } catch (e: IllegalArgumentException) {
            null
        }) != null
        val enabled = status != null && validated && ekycDone
        val bundle = Bundle()

        binding.apply {
            extraLayout.isEnabled = enabled
            pointExchangeIcon.isEnabled = enabled
            pointExchangeLabel.isEnabled = enabled
            giftCodeLayout.isClickable = enabled
            chargeLayout.isClickable = enabled
        }
        viewModel.enabledFlag.value = enabled
        // When disabled, the result is posted with isChargeEnable false and the method returns
        // before the gift and point checks run.
        if (!enabled) {
            binding.selectorF.visibility = View.GONE
            binding.selectorE.visibility = View.GONE
            updateHomeContent()
            bundle.putBoolean("isChargeEnable", false)
            parentFragmentManager.ŭך(bundle, "user_status_result")
            return
        }

        adjustSheetPeek()

        // An UNCHECKED status enables charging without looking at the stored link code.
        if (status == VerificationStatus.UNCHECKED) {
            sendEnabledResult(bundle)
        } else {
            // 0 maps to no code, any other value indexes the mapped codes
            when (SettingsRepository.getCanCreditGinkoCharge()
                .let { if (it == 0) -1 else LinkTypeMapper.codes[it - 1] }) {
                // Only codes 1 to 4 enable charging; a stored 0 maps to -1 and lands in the
                // disabled branch.
                1, 2, 3, 4 -> sendEnabledResult(bundle)
                else -> {
                    binding.apply {
                        extraLayout.isEnabled = false
                        pointExchangeIcon.isEnabled = false
                        pointExchangeLabel.isEnabled = false
                        viewModel.enabledFlag.value = false
                        chargeLayout.isClickable = false
                        chargeIcon.isEnabled = false
                        chargeLabel.isEnabled = false
                    }
                    bundle.putBoolean("isChargeEnable", false)
                    parentFragmentManager.ŭך(bundle, "user_status_result")
                }
            }
        }

        // These run after the charge branch and overwrite the extraLayout and pointExchange states
        // set above, so point exchange finally follows isPointExchangePossible alone.
        val giftEnabled = SettingsRepository.canGiftCodeCharge()
        binding.giftCodeLayout.isClickable = giftEnabled
        binding.giftCodeIcon.isEnabled = giftEnabled
        binding.giftCodeLabel.isEnabled = giftEnabled

        val pointEnabled = SettingsRepository.isPointExchangePossible()
        binding.extraLayout.isEnabled = pointEnabled
        binding.pointExchangeIcon.isEnabled = pointEnabled
        binding.pointExchangeLabel.isEnabled = pointEnabled

        binding.pointLinkBadge.visibility =
            if (!SettingsRepository.isSmbcOrTpointLinked() && pointEnabled) View.VISIBLE else View.GONE
    }

    fun calculateAnchorOffset(
        totalHeight: Float,
        anchor: ViewGroup,
        heightRatio: Float,
        screen: Float,
        topBar: Float,
        margin: Float
    ): Float? {
        // The status bar height is subtracted so anchor positions share a frame with heightRatio.
        val offset = getStatusBarHeight().toFloat()
        val anchorTop = totalHeight - offset
        val loc = IntArray(2)
        anchor.getLocationInWindow(loc)
        val anchorBottom = loc[1] + anchor.height + margin - offset

        if (anchor.visibility == View.VISIBLE) {
            // A fraction is returned only when heightRatio lies strictly inside the anchor's span.
            // Otherwise bottomEdge is recorded and null is returned.
            if (anchorTop < heightRatio && heightRatio < anchorBottom) {
                // Example for the top-based case: screen 2000, anchor top 600, topBar 100, offset
                // 50 gives (2000 - 650) / 2000 = 0.675.
                return if (heightRatio < anchorBottom - 8) {
                    val l2 = IntArray(2)
                    anchor.getLocationInWindow(l2)
                    (screen - (l2[1] + topBar.toInt() - offset.toInt())) / screen
                } else {
                    val extra = if (anchor == binding.dateField) 36f else 0f
                    val contentBottom = anchorBottom + extra
                    (screen - contentBottom.toInt()) / screen
                }
            } else {
                val l2 = IntArray(2)
                anchor.getLocationInWindow(l2)
                // bottomEdge keeps window coordinates, without the status bar offset subtracted.
                bottomEdge = (l2[1] + anchor.height + margin)
            }
        }
        return null
    }

    fun adjustLayoutHeights(scaledScreenHeight: View, screenHeight: Float) {
        val totalHeight = scaledScreenHeight.measuredHeight
        val passwordHeight = binding.passwordField.measuredHeight
        // keeps the panel at a 280:283 width to height ratio
        val svgHeight = binding.errorPanel.measuredWidth * 283 / 280
        val remaining = (totalHeight - passwordHeight) * screenHeight

        val svgParams = binding.errorPanel.layoutParams.apply { height = svgHeight }
        binding.errorPanel.layoutParams = svgParams

        // The header collapses to 1 px when the scaled space cannot hold the panel.
        if (remaining < svgHeight) {
            binding.headerView.layoutParams.apply { height = 1 }.also {
                binding.headerView.layoutParams = it
            }
        } else {
            // The leftover is split in half. Example: remaining 700 and a panel of 566 give 67.
            val headerHeight = (remaining - svgHeight) / 2
            binding.headerView.layoutParams.apply { height = headerHeight.toInt() }.also {
                binding.headerView.layoutParams = it
            }
        }

        if (remaining < 104f) {
            binding.overlayView.layoutParams.apply { height = 1 }.also {
                binding.overlayView.layoutParams = it
            }
            binding.dividerView.layoutParams.apply { height = 1 }.also {
                binding.dividerView.layoutParams = it
            }
        } else {
            // Overlay and divider share the space above 104. Example: remaining 300 gives 98 each.
            val margin = (remaining - 104f) / 2
            val overlayHeight = margin.toInt()
            binding.overlayView.layoutParams.apply { height = overlayHeight }.also {
                binding.overlayView.layoutParams = it
            }

            binding.dividerView.layoutParams.apply { height = overlayHeight }.also {
                binding.dividerView.layoutParams = it
            }
        }
    }

    fun setHeightAndRun(action: Runnable) {
        val height = 50.dpToPx(context)
        val layoutParams = binding.phoneField.layoutParams
        layoutParams.height = height
        binding.phoneField.layoutParams = layoutParams
        (binding.phoneField.parent as View).invalidate()

        // Posting defers the task to the view's queue, so it runs after this method has set the
        // new height.
        binding.phoneField.post(HeightAnimationTask(this, height, action))
    }

    fun sendEnabledResult(result: Bundle) {
        binding.chargeLayout.isClickable = true
        binding.chargeIcon.isEnabled = true
        binding.chargeLabel.isEnabled = true
        result.putBoolean("isChargeEnable", true)
        parentFragmentManager.ŭך(result, "user_status_result")
    }

    fun notifyViewModel(status: Boolean) {
        if (!isActive) return
        viewModel.updateLinkStatus(status)
    }

    fun restoreScreenBrightness() {
        val brightness = savedBrightness
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = brightness
        requireActivity().window.attributes = layoutParams
    }

    fun checkNfcAndGooglePay() {
        val adapter = NfcAdapter.getDefaultAdapter(requireContext())
        val hasPlayServices = adapter != null && GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
        if (hasPlayServices) {
            val manager = gpayManager
            val hardwareId = manager.stableHardwareId
            // Readiness needs both ids. The hardware id is fetched only when it is null or empty.
            if (hardwareId != null && manager.activeWalletId != null) {
                manager.readyState.postValue(true)
            } else if (hardwareId.isNullOrEmpty()) {
                manager.tapAndPayClient.getStableHardwareId()
                    .addOnCompleteListener(manager.activity, GpayCompleteListener(manager, 0))
            }
            return
        }
        // Reached only when there is no NFC adapter or Play services do not report SUCCESS.
        binding.selectorG.visibility = View.GONE
    }

    fun calculateHeight(): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Missing display metrics give a height of 0.
        val height = (displayMetrics?.heightPixels ?: 0) - getStatusBarHeight()
        val maxHeight = this.calculateBaseHeight()

        val screenHeight = computeRatio(maxHeight, height)
        // A ratio of 0 or above 1 falls back to maxHeight over the full pixel height, with the
        // status bar not subtracted.
        if (screenHeight == 0.0f || screenHeight > 1.0) {
            return maxHeight / displayMetrics.heightPixels
        }
        return screenHeight
    }

    fun getStatusBarHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val windowInsets =
                requireActivity().window.decorView.rootWindowInsets ?: return 0
            windowInsets.systemWindowInsetTop
        } else {
            val resourceId = Resources.getSystem()
                .getIdentifier("status_bar_height", "dimen", "android")
            Resources.getSystem().getDimensionPixelSize(resourceId)
        }
    }

    fun refreshLinkStatus() {
        if (PointLinkageViewModel.shouldShowCreditCardIssueBanner() && !isPromptShown) {
            viewModel.checkPromoteBanner(getLinkedUrl(), false)
        } else {
            // The banner is hidden only for VPASS or SMBC links; any other state leaves it
            // unchanged.
            when (SettingsRepository.getVpassSmbcLink()) {
                LinkState.VPASS_LINKED, LinkState.SMBC_LINKED -> {
                    binding.linkBanner.visibility = View.GONE
                }
                else -> return
            }
        }
    }

    companion object {

        /**
         * Static, so a single flag is shared by every instance.
         */
        @JvmField
        var isPromptShown = false
    }
}
