package app.ui

/**
 * The prepaid card's auto charge condition as the server gives it and UserPreferences stores
 * it: a charge when the balance falls below a threshold (threshold and value) and a charge on a
 * fixed day of the month (date and value). A part is on when both its fields are filled; the app
 * stores "0" in the fields of a part that is off (set without it, or removed).
 */
data class AutoChargeCondition(
    @JvmField var autoChargeThreshold: String = "",
    @JvmField var autoChargeValue: String = "",
    @JvmField var fixedAutoChargeDate: String = "",
    @JvmField var fixedAutoChargeValue: String = ""
) {
    val isBalanceEnabled: Boolean
        get() = isFilled(autoChargeThreshold) && isFilled(autoChargeValue)

    val isScheduleEnabled: Boolean
        get() = isFilled(fixedAutoChargeDate) && isFilled(fixedAutoChargeValue)

    private fun isFilled(field: String) = field.isNotEmpty() && field != "0"

    val balanceThreshold: String
        get() = autoChargeThreshold

    val balanceValue: String
        get() = autoChargeValue

    val scheduleDate: String
        get() = fixedAutoChargeDate

    val scheduleValue: String
        get() = fixedAutoChargeValue

    /** True when either part of the condition is on. */
    fun isSet() = isBalanceEnabled || isScheduleEnabled

    fun isValid() = isSet()

    fun isConditionSet() = isSet()

    fun isAmountCondition() = isBalanceEnabled

    fun isDateCondition() = isScheduleEnabled

    companion object {
        @JvmStatic
        fun copyOf(condition: AutoChargeCondition): AutoChargeCondition = condition.copy()
    }
}
