package app.ui

/**
 * A tab of the auto charge setting screen: it makes the page fragment shown under the tab
 * (TabPagerAdapter hands each page the condition being edited).
 */
sealed class SettingItem {
    abstract fun createFragment(): BaseFragment
}

/** The tab for a charge when the balance falls below a threshold. */
object BalanceSettingItem : SettingItem() {
    override fun createFragment(): BaseFragment = AutoChargeBelowBalanceFragment()
}

/** The tab for a charge on a fixed day of the month. */
object ScheduleSettingItem : SettingItem() {
    override fun createFragment(): BaseFragment = AutoChargeSpecifyDateFragment()
}
