/*
 * Hosts a two-page auto-charge settings screen whose tabs and ViewPager2 pages are kept in step.
 * When the page changes, selectedIndex is recorded and the matching tab is selected. A tab tap
 * moves the pager only after checkUnsavedChanges passes. onCreateView must run before
 * onViewCreated, because it creates both view models and the binding that every later method
 * reads. The stored condition from UserPreferences seeds both the binding state and the adapter.
 * Comparing the adapter's two conditions decides whether save sends anything and whether leaving
 * needs confirmation.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ViewBindings as DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tortazo.vpoint.R

class AutoChargeSettingFragment : BaseFragment() {

    companion object {
        const val TAB_BALANCE = 0
    }

    lateinit var viewModel: BindingState
    lateinit var chargeViewModel: ChargeSectionViewModel

    lateinit var binding: ChargeBinding
    lateinit var adapter: TabPagerAdapter

    /**
     * Index into items and into the tabs; 0 is the balance page and 1 is the schedule page.
     */
    var selectedIndex = TAB_BALANCE

    @JvmField val items = listOf<SettingItem>(BalanceSettingItem, ScheduleSettingItem)

    /**
     * Any page other than 0 reports the schedule name.
     */
    override fun getScreenName(): String {
        return if (binding.pager.currentItem == 0) {
            "auto_charge_settings_balance"
        } else {
            "auto_charge_settings_schedule"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(BindingState::class.java)
        chargeViewModel = ViewModelProvider(this, ViewModelFactory()).get(ChargeSectionViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_charge_setting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Loads the saved condition so that updateRemoveButtonVisibility can read its enabled
        // flags.
        viewModel.stateHolder.value = UserPreferences.getAutoChargeCondition()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A swipe sets selectedIndex in onPageSelected before it selects the tab, so this
                // check stops the resulting tab callback from moving the pager again. A tap with
                // unsaved edits leaves the pager where it is, and the confirm dialog moves it
                // instead.
                if (tab.position != selectedIndex && checkUnsavedChanges(tab.position)) {
                    binding.pager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Both entries of items stay created, so edits on the other page are not lost while it is
        // off screen.
        binding.pager.offscreenPageLimit = 2

        // The adapter gets the result of copy() on the stored condition, or a new
        // AutoChargeCondition when none is stored.
        adapter = TabPagerAdapter(this, items, viewModel.stateHolder.value?.copy() ?: AutoChargeCondition())
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedIndex = position
                    updateRemoveButtonVisibility()
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
                }
            }
        )

        // Runs once here because onPageSelected may not fire for the initial page.
        updateRemoveButtonVisibility()
        val tab = binding.tabLayout.getTabAt(selectedIndex)
        binding.tabLayout.selectTab(tab, true)

        binding.btnBack.setOnSingleClickListener {
            if (checkUnsavedChanges(null))
                activity?.onBackPressed()
        }

        binding.buttonSaveSetting.setOnSingleClickListener { save() }

        binding.buttonRemoveSetting.setOnSingleClickListener { remove() }

        // The save and remove requests report whether they completed; a completed one closes
        // the screen.
        chargeViewModel.titleState.observe(viewLifecycleOwner, ObserverCallback3(this, 0))

        chargeViewModel.subtitleState.observe(viewLifecycleOwner, ObserverCallback3(this, 1))

        chargeViewModel.loadingCounter.observe(viewLifecycleOwner) { loading ->
            binding.pager.isUserInputEnabled = loading == 0
        }

        BaseViewModel.loadSectionIfNeeded(chargeViewModel, true)
    }

    private fun save() {
        // Nothing is sent when the two conditions are equal.
        if (adapter.itemConfig == adapter.condition)
            return

        // The condition goes to the server; on success it is stored and titleState closes the screen.
        ChargeClickAction(this, 1).onClick(requireView())
    }

    private fun remove() {
        // Passing true selects the delete wording.
        showConfirmDialog(requireActivity() as BaseActivity, true) {
            // The current tab's condition is removed on the server; subtitleState closes the screen.
            ChargeClickAction(this, 2).onClick(requireView())
        }
    }

    // The remove button is shown only when the condition for the current tab is already set.
    fun updateRemoveButtonVisibility() {
        // For example, selectedIndex 1 picks ScheduleSettingItem, so the button shows only if
        // isScheduleEnabled is true. INVISIBLE keeps the button's layout space, unlike GONE.
        val item = items[selectedIndex]

        if (item is BalanceSettingItem && viewModel.stateHolder.value?.isBalanceEnabled == true) {
            binding.buttonRemoveSetting.visibility = View.VISIBLE
        } else if (item !is BalanceSettingItem && viewModel.stateHolder.value?.isScheduleEnabled == true) {
            binding.buttonRemoveSetting.visibility = View.VISIBLE
        } else {
            binding.buttonRemoveSetting.visibility = View.INVISIBLE
        }
    }

    // Returns true when nothing was edited; otherwise asks for confirmation before leaving
    // (or before switching to nextPage) and returns false.
    fun checkUnsavedChanges(nextPage: Int?): Boolean {
        val navConfig = adapter.itemConfig
        val itemConfig = adapter.condition

        // Only these four fields count as edits; other differences between the two conditions do
        // not trigger the dialog.
        if (!(navConfig.autoChargeThreshold == itemConfig.autoChargeThreshold && navConfig.autoChargeValue == itemConfig.autoChargeValue && navConfig.fixedAutoChargeDate == itemConfig.fixedAutoChargeDate && navConfig.fixedAutoChargeValue == itemConfig.fixedAutoChargeValue)) {
            val baseActivity = activity as BaseActivity
            showConfirmDialog(baseActivity, false) {
                // A null nextPage means the user is leaving the screen. Otherwise the pager moves,
                // and onPageSelected then updates selectedIndex and the tab.
                if (nextPage == null) {
                    baseActivity.onBackPressed()
                } else {
                    binding.pager.setCurrentItem(nextPage, true)
                }
            }

            return false
        } else {
            return true
        }
    }

    /**
     * Asks before removing the condition (remove true) or before leaving with unsaved edits
     * (remove false); onConfirm runs only when the user confirms.
     */
    private fun showConfirmDialog(activity: BaseActivity, remove: Boolean, onConfirm: () -> Unit) {
        AppUtils.showDialog(activity, true, { builder: AlertDialogBuilder ->
            builder.setMessage(if (remove) R.string.auto_charge_setting_remove_confirm else R.string.auto_charge_setting_discard_confirm)
            builder.setPositiveButton(if (remove) R.string.generic_dialog_delete else R.string.generic_dialog_ok) { _, _ -> onConfirm() }
            builder.setNegativeButton(R.string.generic_dialog_cancel, null)
        }, 3)
    }
}
