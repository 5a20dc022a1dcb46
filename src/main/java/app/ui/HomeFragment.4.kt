package app.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.Serializable

// Part 4 of 9 of the HomeFragment class: sheet height, deep link routing and the
// visibility of the home screen sections.
// Used here, declared in other parts:
//   fun updateAutoScroll(homeFragment: HomeFragment, flag: Boolean)
//   fun computeHeightRatio(): Float
class HomeFragment : BaseFragment() {

    lateinit var binding: FragmentChargeBinding

    lateinit var viewModel: HomeViewModel

    var pageIndex = 1
    var hiddenState = BottomSheetBehavior.STATE_COLLAPSED
    var notificationId: String? = null
    var notificationSource: String? = null
    var isCampaignExpanded = false

    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    companion object {
        // Lives in the companion, so every HomeFragment instance shares it.
        var deepLinkHandled = false
    }

    /**
     * Only the half-expanded and expanded states resize the sheet. Any other state returns before
     * the layout params change. When the account is not linked, only the peek height is set.
     */
    fun updateSheetHeight(state: Int) {
        if (UserPreferences.getAccountLinkStatus() == LinkStatus.NOT_LINKED) {
            bottomSheetBehavior.peekHeight = binding.passwordField.height
        } else {
            val fullHeight = binding.emailField.measuredHeight
            val partialHeight = binding.passwordField.measuredHeight

            val sheetLayoutParams = binding.webView.layoutParams
            val paddingLayoutParams = binding.dimView.layoutParams

            var contentHeight = 0f
            var paddingHeight = 0f

            when (state) {
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    // Content and padding always add up to the gap between the two fields. For
                    // example, 1000 and 400 give a gap of 600, and a ratio of 0.5 splits it into
                    // 300 content and 300 padding.
                    val partialContentHeight = (fullHeight - partialHeight).toFloat()

                    contentHeight =
                        computeHeightRatio() * partialContentHeight
                    paddingHeight = partialContentHeight - contentHeight
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    contentHeight = (fullHeight - partialHeight).toFloat()
                    paddingHeight = 0f
                }

                else -> return
            }

            sheetLayoutParams.height = contentHeight.toInt()
            // Assigning the params back makes the view request a new layout. Mutating the height
            // alone would not.
            binding.webView.layoutParams = sheetLayoutParams

            paddingLayoutParams.height = paddingHeight.toInt()
            binding.dimView.layoutParams = paddingLayoutParams
        }

    }

    fun isFromDeepLink(): Boolean {
        // API 33 added a typed overload. Older releases only have the untyped call.
        val result: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().intent.getSerializableExtra(
                "FromDeepLink",
                DeepLinkType::class.java
            )
        } else {
            requireActivity().intent.getSerializableExtra("FromDeepLink")
        }

        // A missing extra, HOME and DEFAULT all count as not coming from a deep link.
        return result != null && result != DeepLinkType.HOME && result != DeepLinkType.DEFAULT
    }

    override fun getScreenName(): String {
        return "home"
    }

    fun updatePromoIndicator(index: Int) {
        val container: ViewGroup = binding.promoteBannerPagerIndex
        for (i in 0 until container.childCount) {
            // Every child must be an ImageView, or the cast throws.
            val indicator = container.getChildAt(i) as ImageView
            if (i == index) {
                // 255 is fully opaque and 76 is about 30%. An index outside the range dims every
                // indicator.
                indicator.imageAlpha = 255
            } else {
                indicator.imageAlpha = 76
            }
        }
    }

    fun handleDeepLinkTarget(type: DeepLinkType) {
        when (type) {
            DeepLinkType.NOTIFICATION -> {
                notificationId = requireActivity().intent?.getStringExtra("notificationId")
                notificationSource =
                    requireActivity().intent?.getStringExtra("source")

                // Both extras must be present. Otherwise nothing is shown and the flag stays
                // unchanged.
                if (notificationId != null && notificationSource != null) {
                    deepLinkHandled = true
                    // Scrolling and auto-scroll stop before the dialog opens.
                    binding.recyclerView.stopNestedScroll()
                    updateAutoScroll(this, false)

                    val dialog = NotificationDialogFragment().apply {
                        arguments = Bundle().apply {
                            // No item is passed. The dialog gets the id and source instead.
                            putParcelable("notificationItem", null)
                            putString("notificationId", this@HomeFragment.notificationId)
                            putString("notificationSource", this@HomeFragment.notificationSource)
                        }
                    }
                    dialog.show(
                        parentFragmentManager,
                        NotificationDialogFragment::class.java.simpleName
                    )
                }
            }

            DeepLinkType.TRANSFER_WITHDRAWAL -> {
                // Falls back to the model's default month. If that is null too, the dialog keeps
                // its own target month.
                val targetMonth =
                    requireActivity().intent?.getStringExtra("month") ?: viewModel.defaultMonth

                binding.recyclerView.stopNestedScroll()
                updateAutoScroll(this, false)

                val dialog = TransactionStatementDialog().apply {
                    onCloseCallback = DialogResultListener {
                        // Auto-scroll resumes on close only if the shared flag is set and the
                        // model holds a transfer. Clearing the flag makes this happen once. This
                        // branch never sets the flag itself.
                        if (deepLinkHandled && viewModel.containsTransfer()) {
                            deepLinkHandled = false
                            updateAutoScroll(this@HomeFragment, true)
                        }
                    }
                    if (targetMonth != null) {
                        this.targetMonth = targetMonth
                    }
                }
                dialog.show(
                    parentFragmentManager,
                    TransactionStatementDialog::class.java.simpleName
                )
            }

            DeepLinkType.ACCOUNT_INFO -> {
                val intent = Intent(requireContext(), MenuActivity::class.java)
                val launcher =
                    registerForActivityResult(StartActivityContract(2)) {
                        // Set whenever MenuActivity returns, whatever its result.
                        deepLinkHandled = true
                    }

                launcher.launch(intent)
            }

            DeepLinkType.CHARGE_METHOD -> {
                val intent = Intent(requireActivity(), MenuActivity::class.java)
                // This extra selects the menu screen to open. Account info passes no extra.
                intent.putExtra("deepLinkTargetMenuChargeMethod", true)

                val launcher =
                    registerForActivityResult(StartActivityContract(2)) {
                        deepLinkHandled = true
                    }

                launcher.launch(intent)
            }

            DeepLinkType.SECURITY -> {
                val intent = Intent(requireActivity(), MenuActivity::class.java)
                intent.putExtra("deepLinkTargetMenuSecurity", true)

                val launcher =
                    registerForActivityResult(StartActivityContract(2)) {
                        deepLinkHandled = true
                    }

                launcher.launch(intent)
            }

            else -> {}
        }
    }

    /**
     * Not every branch sets every view. Views left untouched, such as cityField and retryButton in
     * some paths, keep their previous visibility.
     */
    fun refreshVisibility() {
        if (!UserPreferences.isPointAvailable(false)) {
            binding.countryField.visibility = View.VISIBLE
            binding.shadowView.visibility = View.GONE
            binding.noteField.visibility = View.GONE
            binding.hintField.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
            binding.stateField.visibility = View.GONE
            binding.extraLayout.visibility = View.GONE
            binding.loadingPanel.visibility = View.GONE
            binding.skipButton.visibility = View.GONE

            // Without points the sheet is forced collapsed, and the stored state matches it.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            hiddenState = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            binding.countryField.visibility = View.GONE
            if ((viewModel as AuthViewModel).isPointLinked()) {
                binding.loadingPanel.visibility = View.GONE
                binding.stateField.visibility = View.GONE
                binding.extraLayout.visibility = View.GONE
                binding.shadowView.visibility = View.VISIBLE

                binding.skipButton.visibility = View.GONE
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.noteField.visibility = View.GONE
                    binding.hintField.visibility = View.VISIBLE

                    if (isCampaignExpanded) {
                        binding.cityField.visibility = View.GONE
                    } else {
                        binding.cityField.visibility = View.VISIBLE
                    }

                    binding.retryButton.visibility = View.GONE
                } else {
                    binding.noteField.visibility = View.VISIBLE
                    binding.hintField.visibility = View.GONE
                }
            } else {
                if (!UserPreferences.isCardAccountLinked() && !UserPreferences.isBankAccountLinked()) {
                    if (UserPreferences.isPointExchangePossible()) {
                        binding.loadingPanel.visibility = View.VISIBLE
                    } else {
                        binding.loadingPanel.visibility = View.GONE
                    }
                    binding.stateField.visibility = View.VISIBLE
                    binding.extraLayout.visibility = View.VISIBLE
                    // INVISIBLE keeps the shadow's space in the layout, unlike GONE.
                    binding.shadowView.visibility = View.INVISIBLE

                    binding.hintField.visibility = View.GONE
                    binding.noteField.visibility = View.GONE
                    binding.skipButton.visibility = View.GONE
                } else {
                    binding.loadingPanel.visibility = View.GONE
                    binding.stateField.visibility = View.GONE
                    binding.extraLayout.visibility = View.GONE
                    binding.shadowView.visibility = View.VISIBLE
                    binding.noteField.visibility = View.GONE

                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        if (isCampaignExpanded) {
                            binding.cityField.visibility = View.GONE
                        } else {
                            binding.cityField.visibility = View.VISIBLE
                        }

                        binding.skipButton.visibility = View.GONE
                        binding.hintField.visibility = View.VISIBLE
                        binding.retryButton.visibility = View.GONE
                    } else {
                        binding.cityField.visibility = View.GONE

                        // The skip button appears only when a balance text is present.
                        binding.skipButton.visibility =
                            if ((viewModel as AuthViewModel).pointBalanceText.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.hintField.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
