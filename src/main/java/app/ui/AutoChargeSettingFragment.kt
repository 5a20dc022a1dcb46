/*
 * Lets the user edit an auto-charge condition on two pages, balance and schedule, shown in a
 * ViewPager2 with a TabLayout, then save it to UserPreferences or remove it. The stored condition
 * is put into viewModel.stateHolder, and the adapter gets a copy of it; save and
 * checkUnsavedChanges compare the adapter's navConfig with its itemConfig to detect edits. Tab
 * taps and the back button go through checkUnsavedChanges, which asks for confirmation when the
 * two configs differ. The pager's page callback keeps selectedIndex, the selected tab and the
 * remove button in step.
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
        /**
         * Index 0 is the position of BalanceSettingItem in items.
         */
        const val TAB_BALANCE = 0
    }

    lateinit var viewModel: BindingState
    lateinit var chargeViewModel: ChargeSectionViewModel

    lateinit var binding: ChargeBinding
    lateinit var adapter: TabPagerAdapter

    /**
     * Changed only by onPageSelected, and read by onTabSelected to ignore taps on the page already
     * shown.
     */
    var selectedIndex = TAB_BALANCE

    /**
     * The list order sets the tab positions: 0 is balance and 1 is schedule.
     */
    val items = listOf<SettingItem>(BalanceSettingItem, ScheduleSettingItem)

    override fun getAnalyticsScreenName(): String {
        // Any page other than 0 reports the schedule screen name.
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
        binding.lifecycleOwner = this
        // This must run before the adapter is built, so that the adapter starts from the stored
        // condition.
        viewModel.stateHolder.value = UserPreferences.getAutoChargeCondition()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // When there are edits, the pager does not move here; the confirm action of the
                // dialog moves it instead.
                if (tab.position != selectedIndex && checkUnsavedChanges(tab.position)) {
                    binding.pager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // With a limit of 2, both pages stay created while the user switches between them.
        binding.pager.offscreenPageLimit = 2

        // The pages get a copy rather than the stateHolder value itself. When nothing is stored, a
        // default AutoChargeCondition is used.
        adapter = TabPagerAdapter(this, items, viewModel.stateHolder.value?.copy() ?: AutoChargeCondition())
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedIndex = position
                    updateRemoveButtonVisibility()
                    // After a swipe, position already equals selectedIndex, so onTabSelected skips
                    // this selection and the pager is not set again.
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
                }
            }
        )

        // Sets the remove button and the selected tab for the starting page.
        updateRemoveButtonVisibility()
        val tab = binding.tabLayout.getTabAt(selectedIndex)
        binding.tabLayout.selectTab(tab, true)

        binding.btnBack.setOnClickAction {
            // Leaves at once only when nothing was edited; otherwise the confirm action of the
            // dialog calls onBackPressed.
            if (checkUnsavedChanges(null))
                activity?.onBackPressed()
        }

        binding.buttonSaveSetting.setOnClickAction { save() }

        binding.buttonRemoveSetting.setOnClickAction { remove() }

        chargeViewModel.titleState.observe(viewLifecycleOwner) { title ->
            binding.toolbar.title = title
        }

        chargeViewModel.subtitleState.observe(viewLifecycleOwner) { subtitle ->
            binding.toolbar.subtitle = subtitle
        }

        // Swiping is turned off while loading is true.
        chargeViewModel.loadingCounter.observe(viewLifecycleOwner) { loading ->
            binding.pager.isUserInputEnabled = !loading
        }

        loadSectionIfNeeded(chargeViewModel, true)
    }

    private fun save() {
        // With no edits, the save button does nothing and the screen stays open.
        if (adapter.navConfig == adapter.itemConfig)
            return

        val state = adapter.navConfig
        viewModel.stateHolder.value = state
        // The in-memory state and the stored preference are updated together, before the screen
        // closes.
        UserPreferences.setAutoChargeCondition(state)

        activity?.onBackPressed()
    }

    private fun remove() {
        AppUtils.showConfirmDialog(requireActivity() as BaseActivity, true) {
            // Runs only after the user confirms, and clears the stored condition by storing null.
            UserPreferences.setAutoChargeCondition(null)
            activity?.onBackPressed()
        }
    }

    // The remove button is shown only when the condition for the current tab is already set.
    fun updateRemoveButtonVisibility() {
        val item = items[selectedIndex]

        // For example, on the schedule tab (index 1) with only a valid balance condition, the else
        // branch runs. INVISIBLE keeps the button's layout space.
        if (item is BalanceSettingItem && viewModel.stateHolder.value?.isBalanceConditionValid() == true) {
            binding.buttonRemoveSetting.visibility = View.VISIBLE
        } else if (item !is BalanceSettingItem && viewModel.stateHolder.value?.isScheduleConditionValid() == true) {
            binding.buttonRemoveSetting.visibility = View.VISIBLE
        } else {
            binding.buttonRemoveSetting.visibility = View.INVISIBLE
        }
    }

    // Returns true when nothing was edited; otherwise asks for confirmation before leaving
    // (or before switching to nextPage) and returns false.
    fun checkUnsavedChanges(nextPage: Int?): Boolean {
        val navConfig = adapter.navConfig
        val itemConfig = adapter.itemConfig

        // Only these four fields are compared, whereas save compares the whole objects with ==.
        if (!(navConfig.amount == itemConfig.amount && navConfig.date == itemConfig.date && navConfig.mode == itemConfig.mode && navConfig.kind == itemConfig.kind)) {
            // The host activity must be a BaseActivity.
            val baseActivity = activity as BaseActivity
            AppUtils.showConfirmDialog(baseActivity, false) {
                if (nextPage == null) {
                    baseActivity.onBackPressed()
                } else {
                    // Moves to the requested page, and onPageSelected then updates selectedIndex
                    // and the tabs.
                    binding.pager.setCurrentItem(nextPage, true)
                }
            }

            return false
        } else {
            return true
        }
    }

}
