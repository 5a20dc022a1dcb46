package app.ui

import android.content.Intent
import android.view.View
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse
import java.util.ArrayList

class HomeFragment : BaseFragment() {

    var itemDecoration: LoadingDialog? = null
    lateinit var binding: FragmentChargeBinding

    lateinit var campaignListAdapter: CampaignListAdapter

    lateinit var bottomSheetBehavior: BottomSheetController
    lateinit var viewModel: HomeViewModel

    var errorType: String? = null

    var campaignTitle: String? = null

    var pendingItems: ArrayList<BannerItemResponse>? = null

    fun refreshCampaigns() {
        val filtered = ArrayList<BannerItemResponse>()

        pendingItems?.let { items ->
            for (item in items) {
                // Only items whose home_display_flag is exactly "1" are candidates; any other
                // value or null is skipped.
                if (item.home_display_flag != "1") continue

                // An item marked as excluded for a linkage is hidden only while the user has that
                // linkage.
                if (AppContextHolder.parseLinkageExclusion(item.display_type_of_point) == LinkageExclusion.VPASS_LINKAGE_EXCLUDED && UserPreferences.isVpassLinked()) continue
                if (AppContextHolder.parseLinkageExclusion(item.display_type_of_point) == LinkageExclusion.SMBC_LINKAGE_EXCLUDED && UserPreferences.isSmbcLinked()) continue

                // Charge-method exclusions work the same way: hidden only when the user has set
                // the matching method.
                if (AppContextHolder.parseCardExclusion(item.display_type_of_charge) == CardExclusion.CREDIT_CARD_EXCLUDED && UserPreferences.isSetCreditCardChargeMethod()) continue
                if (AppContextHolder.parseCardExclusion(item.display_type_of_charge) == CardExclusion.BANK_EXCLUDED && UserPreferences.isSetBankChargeMethod()) continue

                // At most five items are kept; the loop stops right after the fifth, so later
                // items are never checked.
                filtered.add(item)
                // limit to 5 max
                if (filtered.size >= 5) break
            }

            if (filtered.size > 0) binding.counterLabel.visibility = View.VISIBLE
        }

        // Filtering above still runs without a binding, but no view is touched past this point.
        if (!this::binding.isInitialized) return

        // Removes the loading placeholder that showLoadingState put over the list before the real
        // adapter goes back on.
        itemDecoration?.hide()

        binding.dialogHost.adapter = campaignListAdapter

        if (filtered.isNotEmpty()) {
            setLoading(true)
            campaignListAdapter.updateItems(null, filtered)
        } else {
            // error or empty state
            setLoading(false)
            when (errorType) {
                "no_network" -> {
                    // ---------- Network hiccup shell ----------
                    binding.selectorB.visibility = View.GONE
                    binding.captionLabel.text = campaignTitle
                    binding.timeField.setBackgroundResource(R.color.home_campaign_exception_background)
                    binding.selectorC.weight = 0f
                }

                "reload" -> {
                    binding.selectorC.visibility = View.GONE
                    binding.messageLabel.text = campaignTitle
                }

                else -> {
                    binding.selectorB.visibility = View.GONE

                    val message = getString(R.string.home_no_campaign_to_show)

                    // ---------- Plain "no campaigns" shell ----------

                    binding.captionLabel.text = message

                    binding.timeField.setBackgroundResource(android.R.color.transparent)
                    binding.selectorC.weight = 2.66f
                    binding.primaryButton.visibility = View.VISIBLE
                }
            }

            // Recompute the sheet ratio so the layout reflects the new content
            if (bottomSheetBehavior.state == 6) {
                resetBannerLayout()
                val ratio = computeHeightRatio()
                // The peek ratio changes only when it lies strictly between 0 and 1; otherwise the
                // current peek stays.
                if (ratio > 0f && ratio < 1f) {
                    bottomSheetBehavior.setPeekRatio(ratio)
                }
            }
        }


        // Runs after 500 ms whether or not any campaigns were shown.
        binding.summaryLayout.postDelayed(
            SwipeAnimationTask(this, 4),
            500L
        )
    }

    fun launchPrepaidCardInfo(forceRefresh: Boolean) {
        val launcher = registerForActivityResult(
            StartActivityContract(2)
        ) { res ->
            when (res.resultCode) {
                PrepaidCardLauncher.RESULT_PREPAID_CARD_INFO_OK -> {
                    // Points are collected again only on the OK result and only when forceRefresh
                    // is true.
                    if (forceRefresh)
                        collectPrepaidCardPoints()
                }

                else -> {
                    // ignore other result
                }
            }
        }

        val intent = Intent(requireContext(), PasscodeAuthActivity::class.java).apply {
            putExtra("from", "prepaid_card_info")
        }

        launcher.launch(intent)
    }

    fun showLoadingState() {
        // hide counter
        binding.counterLabel.visibility = View.GONE

        setLoading(true)

        if (this::binding.isInitialized) {
            val host = binding.dialogHost
            // The skeleton keeps the list's current adapter so hide() can restore it.
            itemDecoration = SkeletonBuilder(host).apply {
                adapter = binding.dialogHost.adapter
                count = 1
                layoutRes = R.layout.row_home_campaign_item_loading
                shimmerColor = ColorResolver.resolve(R.color.skeleton_gray, host.context)
            }.build()
        }

        adjustSheetPeek()
    }

    fun onActionSelected(action: LimitType) {
        // Only CHARGE sets the flag; other actions leave its current value unchanged.
        if (action == LimitType.CHARGE)
            viewModel.isChargeFlow = true

        AppUtils.showErrorDialog(
            requireActivity(),
            finishOnClose = true,
            errorDialogAction = ErrorDialogAction(11, this, action),
            3)
    }
}
