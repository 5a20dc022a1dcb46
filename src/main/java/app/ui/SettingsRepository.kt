/*
 * Gives Java and Kotlin callers one static entry point to the app's stored settings, account state
 * and cached server data. Every member forwards to UserPreferences and returns what it returns,
 * storing nothing itself. The only logic of its own is isSmbcOrTpointLinked, which sorts the
 * stored link status into two outcomes. Because every read goes through UserPreferences, a value
 * saved here is what any later getter sees.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse

/**
 * The app's settings under the name SettingsRepository: every key and value is read from and
 * written to the store UserPreferences keeps, under the keys UserPreferences uses.
 */
object SettingsRepository {
    @JvmStatic
    fun getSetting(key: String) = UserPreferences.getSetting(key)

    @JvmStatic
    fun saveSetting(key: String, value: String?) = UserPreferences.saveSetting(key, value)

    /**
     * Whatever counts as true is decided by UserPreferences.isSettingTrue; getFlag below calls the
     * same method.
     */
    @JvmStatic
    fun isSettingTrue(key: String) = UserPreferences.isSettingTrue(key)

    /** A flag that is on only when stored as "1". */
    @JvmStatic
    fun getFlag(key: String) = UserPreferences.isSettingTrue(key)

    /**
     * Uses the UserPreferences variant whose name marks a default of on, so it is not
     * interchangeable with isSettingTrue.
     */
    @JvmStatic
    fun isSettingTrueDefaultOn(key: String) = UserPreferences.isSettingTrueDefaultOn(key)

    @JvmStatic
    fun saveBooleanSetting(key: String, value: Boolean) = UserPreferences.saveBooleanSetting(key, value)

    /**
     * The value comes before the key here, the reverse of saveSetting and saveLongSetting. Two
     * swapped arguments would not both compile, since one is an Int and the other a String.
     */
    @JvmStatic
    fun saveIntSetting(value: Int, key: String) = UserPreferences.saveIntSetting(value, key)

    @JvmStatic
    fun getIntSetting(key: String) = UserPreferences.getIntSetting(key)

    @JvmStatic
    fun saveLongSetting(key: String, value: Long?) = UserPreferences.saveLongSetting(key, value)

    @JvmStatic
    fun getLongSetting(key: String) = UserPreferences.getLongSetting(key)

    @JvmStatic
    fun savePasscode(passcode: String) = UserPreferences.savePasscode(passcode)

    @JvmStatic
    fun getPasscode() = UserPreferences.getPasscode()

    @JvmStatic
    fun saveBiometricsUse(isUseBiometrics: Boolean) = UserPreferences.saveBiometricsUse(isUseBiometrics)

    /**
     * getUniqueId reads the same stored device id as UserPreferences.getDeviceId.
     */
    @JvmStatic
    fun getUniqueId() = UserPreferences.getDeviceId()

    @JvmStatic
    fun getAccessToken() = UserPreferences.getAccessToken()

    /**
     * All four values go to one UserPreferences call, so the token, its expiry, its type and its
     * refresh token are saved together.
     */
    @JvmStatic
    fun saveAccessToken(token: String, expiresAt: Long, tokenType: Int, refreshToken: String) =
        UserPreferences.saveAccessToken(token, expiresAt, tokenType, refreshToken)

    @JvmStatic
    fun saveUserStatus(userStatus: UserStatusResponse) = UserPreferences.saveUserStatus(userStatus)

    @JvmStatic
    fun getAutoChargeCondition() = UserPreferences.getAutoChargeCondition()

    /**
     * This property reads the same value as getAutoChargeCondition. Its JVM getter is renamed
     * autoChargeConditionValue because the default name, getAutoChargeCondition, would clash with
     * the function of that name.
     */
    val autoChargeCondition: AutoChargeCondition?
        @JvmName("autoChargeConditionValue") get() = UserPreferences.getAutoChargeCondition()

    @JvmStatic
    fun saveAutoChargeCondition(condition: AutoChargeCondition) =
        UserPreferences.saveAutoChargeCondition(condition)

    @JvmStatic
    fun saveAutoChargeConditionBackup(condition: AutoChargeCondition) =
        UserPreferences.saveAutoChargeConditionBackup(condition)

    @JvmStatic
    fun isPrepaidCardIssued() = UserPreferences.isPrepaidCardIssued()

    @JvmStatic
    fun isPrepaidCardPaymentEnabled() = UserPreferences.isPrepaidCardPaymentEnabled()

    /**
     * Calls the same method as isPrepaidCardPaymentEnabled, so the two always agree.
     */
    @JvmStatic
    fun isPrepaidCardPaymentEnabled_V2() = UserPreferences.isPrepaidCardPaymentEnabled()

    @JvmStatic
    fun saveIsPrepaidCardPaymentEnabled(enabled: Boolean?) =
        UserPreferences.saveIsPrepaidCardPaymentEnabled(enabled)

    @JvmStatic
    fun isSetCreditCardChargeMethod() = UserPreferences.isSetCreditCardChargeMethod()

    @JvmStatic
    fun saveCreditCardChargeMethod(isCreditCardChargeMethod: Boolean) =
        UserPreferences.saveCreditCardChargeMethod(isCreditCardChargeMethod)

    @JvmStatic
    fun isSetBankChargeMethod() = UserPreferences.isSetBankChargeMethod()

    @JvmStatic
    fun isCreditOrBankCharge() = UserPreferences.isCreditOrBankCharge()

    @JvmStatic
    fun canGiftCodeCharge() = UserPreferences.canGiftCodeCharge()

    @JvmStatic
    fun getCanPointExchange() = UserPreferences.getCanPointExchange()

    /**
     * Forwards to isPointExchangeEnabled, a different UserPreferences method from the one
     * getCanPointExchange uses.
     */
    @JvmStatic
    fun isPointExchangePossible() = UserPreferences.isPointExchangeEnabled()

    @JvmStatic
    fun getCanCreditGinkoCharge() = UserPreferences.getCanCreditGinkoCharge()

    @JvmStatic
    fun getAntiCompanyChecked() = UserPreferences.getAntiCompanyChecked()

    @JvmStatic
    fun getBffLastResponseAt() = UserPreferences.getBffLastResponseAt()

    @JvmStatic
    fun getVpassSmbcLink() = UserPreferences.getVpassSmbcLink()

    /** The account the point balance is linked through. */
    @JvmStatic
    fun getCardLinkState() = UserPreferences.getVpassSmbcLink()

    @JvmStatic
    fun saveVpassSmbcLink(link: LinkStatus) = UserPreferences.saveVpassSmbcLink(link)

    /**
     * Returns true only for SMBC_LINKED or TPOINT_LINKED. Any other stored status falls to the
     * else branch and gives false.
     */
    @JvmStatic
    fun isSmbcOrTpointLinked() = when (UserPreferences.getVpassSmbcLink()) {
        LinkStatus.SMBC_LINKED, LinkStatus.TPOINT_LINKED -> true
        else -> false
    }

    @JvmStatic
    fun isVpointAvailable(isAccountPaymentStatus: Boolean) =
        UserPreferences.isVpointAvailable(isAccountPaymentStatus)

    @JvmStatic
    fun isVpointStatus() = UserPreferences.isVpointStatus()

    /** The V point balance stored under "vpointBalance". */
    @JvmStatic
    fun getPointBalance() = UserPreferences.getVpointBalance()

    /** The card number the exchange screens copy: the prepaid contract number. */
    @JvmStatic
    fun getVpointCardNumber() = UserPreferences.getPrepaidContractNumber()

    /** The text the V point charge screen copies: the prepaid contract number. */
    @JvmStatic
    fun getCopyText() = UserPreferences.getPrepaidContractNumber()

    val indexHomeTutorialDisplayed: Int?
        @JvmStatic get() = UserPreferences.getIndexHomeTutorialDisplayed()

    val notificationPushBaseDate: String
        @JvmStatic get() = UserPreferences.getNotificationPushBaseDate()

    @JvmStatic
    fun getNotificationPushItems() = UserPreferences.getNotificationPushItems()

    /**
     * Takes an ArrayList rather than a List, so Kotlin callers must pass an ArrayList.
     */
    @JvmStatic
    fun saveNotificationPushItems(items: ArrayList<NotificationPushItemResponse>) =
        UserPreferences.saveNotificationPushItems(items)

    @JvmStatic
    fun getPromoteIssueBannerInvisible() = UserPreferences.getPromoteIssueBannerInvisible()

    @JvmStatic
    fun savePromoteBannerItems(items: ArrayList<PromoteBannerItemResponse>) =
        UserPreferences.savePromoteBannerItems(items)

    /**
     * The key names which stored charge state entry is removed.
     */
    @JvmStatic
    fun deleteChargeState(pollingKey: String) = UserPreferences.deleteChargeState(pollingKey)

    /**
     * These isAvailable checks each read their own UserPreferences method and are not combined
     * here.
     */
    @JvmStatic
    fun isAvailableAllPrepaid() = UserPreferences.isAvailableAllPrepaid()

    @JvmStatic
    fun isAvailableVpassVpoint() = UserPreferences.isAvailableVpassVpoint()

    @JvmStatic
    fun isAvailableSmbcVpoint() = UserPreferences.isAvailableSmbcVpoint()

    @JvmStatic
    fun isAvailableCreditCharge() = UserPreferences.isAvailableCreditCharge()

    @JvmStatic
    fun isAvailableBankCharge() = UserPreferences.isAvailableBankCharge()

    @JvmStatic
    fun isAvailableEkyc() = UserPreferences.isAvailableEkyc()
}
