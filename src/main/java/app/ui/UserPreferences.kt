/*
 * Stores and reads the app's user settings, server flags, tokens and cached lists in a local Realm
 * database. Most values are key/value AppPreference rows. getSetting and saveSetting open a Realm
 * from getRealm, act on it and close it in a finally block, and typed helpers for "0"/"1"
 * booleans, ints, longs and enum names sit on top of them. List types such as banners,
 * notifications and charge states are replaced as a whole inside one transaction and read back as
 * detached copies, because managed objects cannot be used once their Realm is closed. Server
 * responses handled by saveCommonSettings, saveUserStatus and saveAccountBalance are checked and
 * turned into stored strings, and several setters also send an analytics user property. No Realm
 * instance is kept between calls, except that findSetting and deleteSetting work on a Realm the
 * caller passes in.
 */
package app.ui

import app.ui._u44f_10
import com.google.gson.Gson
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse
import com.tortazo.vpoint.service.data.remote.app.response.CommonSettingsResponse
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushItemResponse
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse
import io.realm.Realm
import org.json.JSONObject
import java.util.UUID
import app.ui.RealmProvider.getRealm

object UserPreferences {
    @JvmField
    val helper = _u44f_10()

    /**
     * Writes the four auto-charge fields under fixed keys, each through saveSetting in its own
     * transaction, so the four writes are not atomic. The threshold is written first, its also
     * block writes the other three, and the function returns Unit. getAutoChargeCondition reads
     * the same keys back.
     */
    @JvmStatic
    fun saveAutoChargeCondition(autoChargeCondition: AutoChargeCondition) = saveSetting(
        "autoChargeConditionAutoChargeThreshold",
        autoChargeCondition.autoChargeThreshold
    ).also {
        saveSetting("autoChargeConditionAutoChargeValue", autoChargeCondition.autoChargeValue)
        saveSetting(
            "autoChargeConditionFixedAutoChargeDate",
            autoChargeCondition.fixedAutoChargeDate
        )
        saveSetting(
            "autoChargeConditionFixedAutoChargeValue",
            autoChargeCondition.fixedAutoChargeValue
        )
    }

    @JvmStatic
    fun getAutoChargeCondition(): AutoChargeCondition? {
        // Each getSetting call opens and closes its own Realm, and a missing key comes back as "".
        val autoChargeThreshold = getSetting("autoChargeConditionAutoChargeThreshold")
        val autoChargeValue = getSetting("autoChargeConditionAutoChargeValue")
        val autoChargeDate = getSetting("autoChargeConditionFixedAutoChargeDate")
        val autoChargeFixedValue = getSetting("autoChargeConditionFixedAutoChargeValue")

        // Any empty field means no complete condition is stored. For example, a fresh install with
        // none of the four keys gives null rather than a condition made of empty strings.
        if (
            autoChargeThreshold.isEmpty()
            || autoChargeValue.isEmpty()
            || autoChargeDate.isEmpty()
            || autoChargeFixedValue.isEmpty()
        )
            return null

        return AutoChargeCondition(
            autoChargeThreshold,
            autoChargeValue,
            autoChargeDate,
            autoChargeFixedValue
        )
    }

    /**
     * Writes the same four fields as saveAutoChargeCondition under keys ending in "Backup", so
     * saving a backup leaves the current condition untouched.
     */
    @JvmStatic
    fun saveAutoChargeConditionBackup(autoChargeCondition: AutoChargeCondition) =
        saveSetting(
            "autoChargeConditionAutoChargeThresholdBackup",
            autoChargeCondition.autoChargeThreshold
        ).also {
            saveSetting(
                "autoChargeConditionAutoChargeValueBackup",
                autoChargeCondition.autoChargeValue
            )
            saveSetting(
                "autoChargeConditionFixedAutoChargeDateBackup",
                autoChargeCondition.fixedAutoChargeDate
            )
            saveSetting(
                "autoChargeConditionFixedAutoChargeValueBackup",
                autoChargeCondition.fixedAutoChargeValue
            )
        }

    @JvmStatic
    fun isEmailValidated(): Boolean {
        // saveUserStatus stores one of "NOT_VALID", "VALID", "ACCEPTED" or "TIMEOUT" here. A
        // missing key gives "", valueOf throws on it, and the catch turns that into null.
        val emailValidation = try {
            EmailValidationStatus.valueOf(getSetting("isEmailValidated"))
        } catch (_: IllegalArgumentException) {
            null
        }
        // Only VALID counts. ACCEPTED, TIMEOUT, an unknown name or no value at all give false.
        return when (emailValidation) {
            EmailValidationStatus.VALID -> true
            else -> false
        }
    }

    @JvmStatic
    fun getBannerItems() =
        arrayListOf<BannerItemResponse>().also {
            // copyFromRealm detaches the results before close runs in finally, because the managed
            // RealmResults become invalid once the Realm is closed.
            getRealm().run {
                try {
                    // Items come back sorted by the "priority" field in ascending order, which is
                    // Realm's default sort direction.
                    it.addAll(
                        this.copyFromRealm(
                            this.where(BannerItemResponse::class.java).findAll()
                                .sort("priority")
                        )
                    )
                } finally {
                    close()
                }
            }
        }

    /**
     * Replaces the stored banners as a whole. Every old row is deleted and the new list inserted,
     * and both steps commit together. Passing an empty list clears the banners.
     */
    @JvmStatic
    fun saveBannerItems(bannerItemList: ArrayList<BannerItemResponse>): Unit =
        getRealm().run {
            try {
                beginTransaction()
                where(BannerItemResponse::class.java).findAll().deleteAllFromRealm()
                for (bannerItemRes in bannerItemList) {
                    insertOrUpdate(bannerItemRes)
                }
                commitTransaction()
            } finally {
                close()
            }
        }

    /**
     * Returns the raw stored string, or "" when it was never set, and callers compare it
     * themselves.
     */
    @JvmStatic
    fun getPromoteIssueBannerInvisible() = getSetting("isPromoteIssueBannerInvisible")

    /**
     * Works like saveBannerItems, but for promotion banners: it deletes every stored row, then
     * inserts the given list in the same transaction.
     */
    @JvmStatic
    fun savePromoteBannerItems(promoteBannerItemList: ArrayList<PromoteBannerItemResponse>) =
        getRealm().run {
            try {
                beginTransaction()
                where(PromoteBannerItemResponse::class.java).findAll().deleteAllFromRealm()
                for (promoteBannerItemRes in promoteBannerItemList) {
                    insertOrUpdate(promoteBannerItemRes)
                }
                commitTransaction()
            } finally {
                close()
            }
        }

    /**
     * Unlike getBannerItems, no sort is applied, so the order is whatever Realm returns.
     */
    @JvmStatic
    fun getPromoteBannerItems() =
        arrayListOf<PromoteBannerItemResponse>().also {
            getRealm().run {
                try {
                    it.addAll(
                        this.copyFromRealm(
                            this.where(PromoteBannerItemResponse::class.java).findAll()
                        )
                    )
                } finally {
                    close()
                }
            }
        }

    /** Merges the received push notifications with the stored ones; returns true if any of them is new. */
    @JvmStatic
    fun saveNotificationPushItems(notificationPushList: ArrayList<NotificationPushItemResponse>): Boolean =
        getRealm().run {
            try {
                beginTransaction()
                // savedItems is a live result over every stored notification, taken before the
                // loop. The later delete therefore also removes stored items that the incoming
                // list no longer contains.
                val savedItems = where(NotificationPushItemResponse::class.java).findAll()
                val items = arrayListOf<NotificationPushItemResponse>()
                var hasNewItem = false
                for (item in notificationPushList) {
                    // Notifications are matched by the pair notificationId and source. The same id
                    // coming from two sources counts as two separate notifications.
                    val savedItem = where(NotificationPushItemResponse::class.java)
                        .equalTo("notificationId", item.notificationId)
                        .equalTo("source", item.source)
                        .findFirst()
                    if (savedItem == null) {
                        items.add(item)
                        hasNewItem = true
                    } else if (savedItem.updatedAt != item.updatedAt) {
                        // A different updatedAt means the item was changed on the server. The new
                        // content is kept, but the local read flag is carried over, so a changed
                        // notification the user already opened stays read.
                        item.isRead = savedItem.isRead
                        items.add(item)
                    } else {
                        // An unchanged item keeps the stored copy, including its isRead flag.
                        // copyFromRealm is needed because the managed object is deleted in the
                        // next step.
                        items.add(copyFromRealm(savedItem))
                    }
                }
                // Deleting before the inserts leaves exactly the merged set in the table. For
                // example, stored A and B with incoming B and C leaves B and C, and the method
                // returns true because of C.
                savedItems.deleteAllFromRealm()
                for (item in items) {
                    insertOrUpdate(item)
                }
                commitTransaction()
                // Only a notification never seen before sets this flag; a changed one does not.
                hasNewItem
            } finally {
                close()
            }
        }

    /**
     * Reads every stored notification as a detached copy in Realm's order, with no sort applied.
     */
    @JvmStatic
    fun getNotificationPushItems() =
        arrayListOf<NotificationPushItemResponse>().also {
            getRealm().run {
                try {
                    it.addAll(
                        this.copyFromRealm(
                            this.where(NotificationPushItemResponse::class.java).findAll()
                        )
                    )
                } finally {
                    close()
                }
            }
        }

    @JvmStatic
    fun savePasscode(passcode: String) = saveSetting("passcode", passcode)

    /**
     * Returns "" when no passcode has been saved.
     */
    @JvmStatic
    fun getPasscode() = getSetting("passcode")

    /**
     * Stores the on/off choice as "0"/"1" under "useBio", then stores a biometric status name and
     * sends it as an analytics property.
     */
    @JvmStatic
    fun saveBiometricsUse(isUseBiometrics: Boolean) {
        saveBooleanSetting("useBio", isUseBiometrics)
        // The elvis operator belongs to the else branch. true gives BiometricsType.Biometrics, and
        // false gives whatever ValueParser.getBiometricStatus() returns, so value is never null.
        val value = if (isUseBiometrics) BiometricsType.Biometrics else null
            ?: ValueParser.getBiometricStatus()
        // The enum constant's name is what gets stored, so renaming a BiometricsType constant
        // changes what is persisted.
        saveSetting("settingStatusBiometrics", value.name)

        val analyticsValue = value.analyticsValue
        setAnalyticsUserProperty("biometrics_settings", analyticsValue)
    }

    @JvmStatic
    fun getLatestChargeState(): ChargeStateEntry? {
        // Works on the detached copies from getChargeStates, so no Realm stays open while the
        // dates are parsed.
        val chargeStates = getChargeStates()

        // The same format object parses both passes, so equal timestamps produce equal Date values
        // in the comparison.
        val dateFormat = createRawDateFormat()
        // Dates are parsed once here to find the latest; each entry is parsed again in the loop
        // to compare with it.
        val completedDates = chargeStates.map { dateFormat.parse(it.chargeCompleteAt) }

        var latestChargeState: ChargeStateEntry? = null
        for (chargeState in chargeStates) {
            // Picks the entry whose completion date equals the latest one; if several share it,
            // the last one in list order wins. An empty list gives null.
            if (dateFormat.parse(chargeState.chargeCompleteAt) == completedDates.maxOrNull()) {
                latestChargeState = chargeState
            }
        }
        return latestChargeState
    }

    /**
     * Returns every stored charge state as a detached copy, and an empty table gives an empty
     * list.
     */
    @JvmStatic
    fun getChargeStates() =
        arrayListOf<ChargeStateEntry>().also {
            getRealm().run {
                try {
                    it.addAll(
                        this.copyFromRealm(
                            this.where(ChargeStateEntry::class.java).findAll()
                        )
                    )
                } finally {
                    close()
                }
            }
        }

    /**
     * Deletes at most one entry, the first whose pollingKey matches. With no match, the
     * transaction commits without changes.
     */
    @JvmStatic
    fun deleteChargeState(pollingKey: String) {
        getRealm().run {
            try {
                beginTransaction()
                where(ChargeStateEntry::class.java)
                    .equalTo("pollingKey", pollingKey)
                    .findFirst()?.let {
                        it.deleteFromRealm()
                    }
                commitTransaction()
            } finally {
                close()
            }
        }
    }

    /**
     * The stored value is one of the names saveUserStatus writes from can_point_exchange. A
     * missing or unknown name gives null.
     */
    @JvmStatic
    fun getCanPointExchange() = try {
        PointExchangeStatus.valueOf(getSetting("canPointExchange"))
    } catch (_: IllegalArgumentException) {
        null
    }

    /**
     * Every state except NOT_POSSIBLE counts as enabled. A null from getCanPointExchange falls to
     * the else branch and gives false.
     */
    @JvmStatic
    fun isPointExchangeEnabled() = when (getCanPointExchange()) {
        PointExchangeStatus.POSSIBLE,
        PointExchangeStatus.NOT_COMPLETED,
        PointExchangeStatus.CONFIRM,
        PointExchangeStatus.ERROR -> true
        else -> false
    }

    /**
     * True only when "canGiftCodeCharge" holds "1". saveUserStatus stores the server's "0" or "1"
     * there unchanged.
     */
    @JvmStatic
    fun canGiftCodeCharge() = isSettingTrue("canGiftCodeCharge")

    /**
     * This getter and getVpassAccountIntegrationStatus both return the raw stored string, or "" if
     * it was never set.
     */
    @JvmStatic
    fun getSmbcAccountIntegrationStatus() = getSetting("smbcAccountIntegrationStatus")

    @JvmStatic
    fun getVpassAccountIntegrationStatus() = getSetting("vpassAccountIntegrationStatus")

    @JvmStatic
    fun saveVpassSmbcLink(vpassSmbcLink: LinkStatus) {
        getRealm().run {
            try {
                beginTransaction()

                // The enum name is stored, and getVpassSmbcLink parses it back with valueOf.
                insertOrUpdate(AppPreference("vpassSmbcLink", vpassSmbcLink.name))

                commitTransaction()

                // The analytics property is set only after the commit has returned. Any LinkStatus
                // value not listed sends nothing.
                when (vpassSmbcLink) {
                    LinkStatus.NOT_LINKED -> {
                        setAnalyticsUserProperty("vpoint_integration", "none")
                    }

                    LinkStatus.VPASS_LINKED -> {
                        setAnalyticsUserProperty("vpoint_integration", "vpass")
                    }

                    LinkStatus.SMBC_LINKED -> {
                        setAnalyticsUserProperty("vpoint_integration", "smbc")
                    }

                    LinkStatus.TPOINT_LINKED -> {
                        setAnalyticsUserProperty("vpoint_integration", "tid")
                    }
                    else -> {}
                }
            } finally {
                close()
            }
        }
    }

    /**
     * A missing key gives "", and valueOf throws on that or on an unknown name, so both read as
     * NOT_LINKED. close still runs in finally after the catch.
     */
    @JvmStatic
    fun getVpassSmbcLink() = getRealm().run {
        try {
            LinkStatus.valueOf(
                findSetting(this, "vpassSmbcLink")?.value.orEmpty()
            )
        } catch (_: IllegalArgumentException) {
            LinkStatus.NOT_LINKED
        } finally {
            close()
        }
    }

    /** The stored V pass / SMBC link (getVpassSmbcLink under the name the flows use). */
    @JvmStatic
    fun getLinkStatus() = getVpassSmbcLink()

    /**
     * isVpassLinked and isSmbcLinked each open the Realm again through getVpassSmbcLink, so they
     * always reflect the latest stored value.
     */
    @JvmStatic
    fun isVpassLinked() = getVpassSmbcLink() == LinkStatus.VPASS_LINKED

    @JvmStatic
    fun isSmbcLinked() = getVpassSmbcLink() == LinkStatus.SMBC_LINKED

    /**
     * The three named link types give true. NOT_LINKED and any other LinkStatus constant give
     * false.
     */
    @JvmStatic
    fun isLinked() = when (getVpassSmbcLink()) {
        LinkStatus.NOT_LINKED -> false
        LinkStatus.VPASS_LINKED, LinkStatus.SMBC_LINKED, LinkStatus.TPOINT_LINKED -> true
        else -> false
    }

    /** The name of the points the linked account exchanges: T points for a T-point link, else V points. */
    @JvmStatic
    fun getPointLabel(): String = ValueParser.getInstance().getString(
        if (getVpassSmbcLink() == LinkStatus.TPOINT_LINKED) com.tortazo.vpoint.R.string.point_label_tpoint
        else com.tortazo.vpoint.R.string.point_label_vpoint
    )

    /**
     * Returns null when "vpointBalance" is missing or is not a whole number, for example "12.5".
     */
    @JvmStatic
    fun getVpointBalance() = getLongSetting("vpointBalance")

    /**
     * Returns null for an empty or non-numeric value, so "" gives null and "2" gives 2. The
     * transaction wraps only a read and commits without writing anything.
     */
    @JvmStatic
    fun getIndexHomeTutorialDisplayed(): Int? = getRealm().run {
        try {
            beginTransaction()
            val value = findSetting(this, "indexHomeTutorialDisplayed")?.value.orEmpty()
            val index = try {
                value.toInt()
            } catch (_: NumberFormatException) {
                null
            }
            commitTransaction()
            index
        } finally {
            close()
        }
    }

    /**
     * Each on/off flag from the server is checked before it is stored, and bad values are replaced
     * by a fallback rather than rejected.
     */
    @JvmStatic
    fun saveCommonSettings(commonSettings: CommonSettingsResponse) {
        val errors = mutableListOf<String>()

        // A flag is kept only if it is exactly "0" or "1". Anything else stores "1" and records
        // the field name. For example, all_prepaid "2" stores "1" and adds "all_prepaid" to
        // errors.
        val isAvailableAllPrepaid = commonSettings.all_prepaid.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("all_prepaid") }
        val isAvailablePrepaidAccountRegistration = commonSettings.prepaid_account_registration
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("prepaid_account_registration") }
        val isAvailablePrepaidAccountTransfer = commonSettings.prepaid_account_transfer
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("prepaid_account_transfer") }
        val isAvailableZipCodeSearch = commonSettings.zip_code_search.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("zip_code_search") }
        val isAvailableVpassVpoint = commonSettings.vpass_vpoint.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("vpass_vpoint") }
        val isAvailableSmbcVpoint = commonSettings.smbc_vpoint.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("smbc_vpoint") }
        val isAvailableCreditCharge = commonSettings.credit_charge.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("credit_charge") }
        val isAvailableBankCharge = commonSettings.bank_charge.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("bank_charge") }
        val isAvailableValueCode = commonSettings.value_code.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("value_code") }
        val isAvailableEkyc = commonSettings.ekyc.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("ekyc") }
        val isAvailableGooglePay = commonSettings.google_pay.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("google_pay") }
        val isAvailableGooglePayId = commonSettings.google_pay_id.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("google_pay_id") }
        val isAvailableGooglePayVisaProvisioning = commonSettings.google_pay_visa_provisioning
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("google_pay_visa_provisioning") }
        val isAvailableVpassKyc = commonSettings.vpass_kyc.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("vpass_kyc") }
        val isAvailableSmbcKyc = commonSettings.smbc_kyc.takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("smbc_kyc") }
        val isAvailablePrepaidCardInfo = commonSettings.prepaid_card_info
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("prepaid_card_info") }
        val isAvailableAutoCharge = commonSettings.auto_charge
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("auto_charge") }
        val isAvailableIdPin = commonSettings.id_pin
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("id_pin") }
        // This is the one flag that falls back to "0" instead of "1", so a bad value leaves this
        // display off.
        val smbcnikkoDisplay = commonSettings.smbcnikko_display
            .takeIf { it == "0" || it == "1" }
            ?: ("0").also { errors.add("smbcnikko_display") }
        val dynamicLinksValueCode = commonSettings.dynamic_links_value_code
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("dynamic_links_value_code") }
        val anaMlgTransferablePoint = commonSettings.anaMlg_transferable_point
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("anaMlg_transferable_point") }
        val lostExceptionPoint = commonSettings.lost_exception_point
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("lost_exception_point") }
        val pointIntegration = commonSettings.point_integration
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("point_integration") }
        val vpointStatus = commonSettings.vpoint_status
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("vpoint_status") }
        val jpki = commonSettings.jpki
            .takeIf { it == "0" || it == "1" }
            ?: ("1").also { errors.add("jpki") }
        // All bad fields are reported in a single exception that carries their names and the whole
        // response as JSON. The method then continues and stores the fallback values.
        if (errors.isNotEmpty()) {
            recordException(
                CommonUtils.logTag(this),
                UnexpectedResponseException("Unexpected data for ${errors.joinToString(", ")} -- ${toJson(commonSettings)}")
            )
        }
        // The review fields from here on are optional. A null value is skipped when writing, and
        // whatever was stored earlier for that key stays in place.
        val isStoreReviewMode = commonSettings.store_review_mode
        // The value is kept only if it parses as a Long, and it is then stored as the original
        // string. "30" is kept and "abc" is dropped. A null passes the check but stays null, so it
        // is skipped as well.
        val totalLogin = commonSettings.total_login.takeIf {
            try {
                it?.toLong()
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
        // Uses the same Long check as totalLogin.
        val displayInterval = commonSettings.display_interval.takeIf {
            try {
                it?.toLong()
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
        val storeReviewMessage = commonSettings.store_review_message
        val storeUrl = commonSettings.store_url
        val creditcardIssueBanner = commonSettings.creditcard_issue_bannar
        // Flags are stored under AppPreference keys that differ from the response field names, for
        // example all_prepaid becomes "is_available_all_prepaid". The isAvailable readers below
        // use these keys.
        getRealm().run {
            try {
                beginTransaction()

                insertOrUpdate(
                    AppPreference(
                        "is_available_all_prepaid",
                        isAvailableAllPrepaid
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_prepaid_account_registration",
                        isAvailablePrepaidAccountRegistration
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_prepaid_account_transfer",
                        isAvailablePrepaidAccountTransfer
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_vpass_vpoint",
                        isAvailableVpassVpoint
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_smbc_vpoint",
                        isAvailableSmbcVpoint
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_credit_charge",
                        isAvailableCreditCharge
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_bank_charge",
                        isAvailableBankCharge
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_value_code",
                        isAvailableValueCode
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_ekyc",
                        isAvailableEkyc
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_vpass_kyc",
                        isAvailableVpassKyc
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_smbc_kyc",
                        isAvailableSmbcKyc
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_google_pay",
                        isAvailableGooglePay
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_google_pay_id",
                        isAvailableGooglePayId
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_google_pay_visa_provisioning",
                        isAvailableGooglePayVisaProvisioning
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_prepaid_card_info",
                        isAvailablePrepaidCardInfo
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_zip_code_search",
                        isAvailableZipCodeSearch
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_auto_charge",
                        isAvailableAutoCharge
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_available_id_pin",
                        isAvailableIdPin
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_smbcnikko_display",
                        smbcnikkoDisplay
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "is_dynamic_links_value_code",
                        dynamicLinksValueCode
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "isAnaMlgTransferablePoint",
                        anaMlgTransferablePoint
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "isLostExceptionPoint",
                        lostExceptionPoint
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "isPointIntegration",
                        pointIntegration
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "isVpointStatus",
                        vpointStatus
                    )
                )
                insertOrUpdate(
                    AppPreference(
                        "jpki",
                        jpki
                    )
                )

                // Each optional value overwrites its stored key only when it is present in the
                // response.
                isStoreReviewMode?.let {
                    insertOrUpdate(AppPreference("store_review_mode", isStoreReviewMode))
                }
                totalLogin?.let {
                    insertOrUpdate(AppPreference("total_login", totalLogin))
                }
                displayInterval?.let {
                    insertOrUpdate(AppPreference("display_interval", displayInterval))
                }
                storeReviewMessage?.let {
                    insertOrUpdate(AppPreference("store_review_message", storeReviewMessage))
                }
                storeUrl?.let {
                    insertOrUpdate(AppPreference("store_url", storeUrl))
                }
                creditcardIssueBanner?.let {
                    // The stored key "isCreditCardIssueBanner" differs from the response field
                    // name creditcard_issue_bannar.
                    insertOrUpdate(AppPreference("isCreditCardIssueBanner", creditcardIssueBanner))
                }

                commitTransaction()
            } finally {
                close()
            }
        }
    }

    /**
     * In these isAvailable readers, a missing key counts as on, which matches the "1" fallback in
     * saveCommonSettings. Only a stored "0" turns the feature off.
     */
    @JvmStatic
    fun isAvailableAllPrepaid() = isSettingTrueDefaultOn("is_available_all_prepaid")

    @JvmStatic
    fun isAvailableVpassVpoint() = isSettingTrueDefaultOn("is_available_vpass_vpoint")

    @JvmStatic
    fun isAvailableSmbcVpoint() = isSettingTrueDefaultOn("is_available_smbc_vpoint")

    @JvmStatic
    fun isAvailableCreditCharge() = isSettingTrueDefaultOn("is_available_credit_charge")

    @JvmStatic
    fun isAvailableBankCharge() = isSettingTrueDefaultOn("is_available_bank_charge")

    @JvmStatic
    fun isAvailableEkyc() = isSettingTrueDefaultOn("is_available_ekyc")

    @JvmStatic
    fun isAvailableAutoCharge() = isSettingTrueDefaultOn("is_available_auto_charge")

    @JvmStatic
    fun isVpointStatus() = isSettingTrueDefaultOn("isVpointStatus")

    @JvmStatic
    fun isVpointAvailable(
        isAccountPaymentStatus: Boolean
    ): Boolean {
        val linkStatus = getVpassSmbcLink()
        // && binds tighter than ||, so a VPASS_LINKED user is refused when the vpass flag is off,
        // or when isVpointStatus() and isAccountPaymentStatus are both false. For example, vpass
        // flag on, status off and payment true passes on to the last line. SMBC_LINKED below
        // follows the same rule with its own flag.
        if (linkStatus == LinkStatus.VPASS_LINKED) {
            if (!isAvailableVpassVpoint() || !isVpointStatus() && !isAccountPaymentStatus) {
                return false
            }
        } else if (linkStatus == LinkStatus.SMBC_LINKED) {
            if (!isAvailableSmbcVpoint() || !isVpointStatus() && !isAccountPaymentStatus) {
                return false
            }
        } else if (linkStatus == LinkStatus.TPOINT_LINKED && !isVpointStatus()) {
            // TPOINT_LINKED is refused only when isVpointStatus() is off. NOT_LINKED skips every
            // check.
            return false
        }
        // After the link checks, the result is true if any of the three flags is on. Each call
        // reads the Realm again.
        return isAvailableVpassVpoint() || isAvailableSmbcVpoint() || isVpointStatus()
    }

    /**
     * saveAccountBalance stores the balance as a decimal string, and toInt truncates toward zero,
     * so "1500.75" gives 1500. A missing or non-numeric value gives null.
     */
    @JvmStatic
    fun getPrepaidAccountBalance() = try {
        getSetting("prepaidAccountBalance").toDouble().toInt()
    } catch (_: NumberFormatException) {
        null
    }

    /**
     * Saves the flag, then reads the bank flag to send a combined analytics value. Credit true
     * with bank set gives "bank_and_credit_card". Passing false always sends "bank", whatever the
     * bank flag holds.
     */
    @JvmStatic
    fun saveCreditCardChargeMethod(isCreditCardChargeMethod: Boolean) {
        saveBooleanSetting("isSetCreditCardChargeMethod", isCreditCardChargeMethod)

        if (isCreditCardChargeMethod && isSetBankChargeMethod()) {
            setAnalyticsUserProperty("charge_method", "bank_and_credit_card")
        } else if (isCreditCardChargeMethod) {
            setAnalyticsUserProperty("charge_method", "credit_card")
        } else {
            setAnalyticsUserProperty("charge_method", "bank")
        }
    }

    @JvmStatic
    fun isSetCreditCardChargeMethod() = isSettingTrue("isSetCreditCardChargeMethod")

    /**
     * Mirrors saveCreditCardChargeMethod, except that passing false always sends "credit_card".
     */
    @JvmStatic
    fun saveBankChargeMethod(isBankChargeMethod: Boolean) {
        saveBooleanSetting("isSetBankChargeMethod", isBankChargeMethod)

        if (isBankChargeMethod && isSetCreditCardChargeMethod()) {
            setAnalyticsUserProperty("charge_method", "bank_and_credit_card")
        } else if (isBankChargeMethod) {
            setAnalyticsUserProperty("charge_method", "bank")
        } else {
            setAnalyticsUserProperty("charge_method", "credit_card")
        }
    }

    @JvmStatic
    fun isSetBankChargeMethod() = isSettingTrue("isSetBankChargeMethod")

    /**
     * True when either charge method is set.
     */
    @JvmStatic
    fun isCreditOrBankCharge() = isSetCreditCardChargeMethod() || isSetBankChargeMethod()

    @JvmStatic
    fun isPrepaidCardIssued() = isSettingTrue("isPrepaidCardIssued")

    @JvmStatic
    fun getPrepaidContractNumber() = getSetting("prepaidContractNumber")

    @JvmStatic
    fun getPrepaidInquiryPeriod() = getSetting("prepaidInquiryPeriod")

    /**
     * The first call, or any call while the stored value is empty, creates a random UUID, stores
     * it and returns it; later calls return the stored one. return@run leaves only the run block,
     * so close in finally still runs.
     */
    @JvmStatic
    fun getDeviceId() = getRealm().run {
        try {
            val deviceId = findSetting(this, "deviceId")
            if (deviceId == null || deviceId.value.isEmpty()) {
                return@run UUID.randomUUID().toString().also {
                    // A write transaction is opened only when a new id has to be stored.
                    beginTransaction()
                    insertOrUpdate(AppPreference("deviceId", it))
                    commitTransaction()
                }
            } else {
                deviceId.value
            }
        } finally {
            close()
        }
    }

    /**
     * Uses the same PointExchangeStatus names as getCanPointExchange, which saveUserStatus writes
     * from can_credit_ginko_charge.
     */
    @JvmStatic
    fun getCanCreditGinkoCharge() = try {
        PointExchangeStatus.valueOf(getSetting("canCreditGinkoCharge"))
    } catch (_: IllegalArgumentException) {
        null
    }

    /**
     * A three-state read: "1" gives true, "0" gives false, and anything else, including a missing
     * key or "-1", gives null.
     */
    @JvmStatic
    fun isPrepaidCardPaymentEnabled() = getRealm().run {
        try {
            when (findSetting(this, "isPrepaidCardPaymentEnabled")?.value) {
                "0" -> false
                "1" -> true
                else -> null
            }
        } finally {
            close()
        }
    }

    @JvmStatic
    fun saveIsPrepaidCardPaymentEnabled(isPrepaidCardPaymentEnabled: Boolean?) {
        // null is stored as "-1", which isPrepaidCardPaymentEnabled reads back as null rather than
        // as a boolean.
        if (isPrepaidCardPaymentEnabled == null) {
            saveSetting("isPrepaidCardPaymentEnabled", "-1")
        } else {
            saveBooleanSetting("isPrepaidCardPaymentEnabled", isPrepaidCardPaymentEnabled)
        }
    }

    /**
     * The value is a VerificationStatus name written by saveUserStatus. A missing or unknown name
     * gives null.
     */
    @JvmStatic
    fun getAntiCompanyChecked() = try {
        VerificationStatus.valueOf(getSetting("isAntiCompanyChecked"))
    } catch (_: IllegalArgumentException) {
        null
    }

    /**
     * Returns a managed object that is valid only while the passed Realm stays open, so callers
     * read .value before closing it. If several rows share the key, the first is taken.
     */
    @JvmStatic
    fun findSetting(realm: Realm, key: String): AppPreference? =
        realm.where(AppPreference::class.java).equalTo("key", key).findFirst()

    /**
     * Deletes every row with this key. The caller must already have a write transaction open on
     * realm, as Realm requires for deletes.
     */
    @JvmStatic
    fun deleteSetting(realm: Realm, key: String) {
        realm.where(AppPreference::class.java).equalTo("key", key).findAll().deleteAllFromRealm()
    }

    /**
     * A missing key gives "", which most readers in this object treat as unset.
     */
    @JvmStatic
    fun getSetting(key: String) = getRealm().run {
        try {
            findSetting(this, key)?.value.orEmpty()
        } finally {
            close()
        }
    }

    /**
     * Uses one transaction per call, so a caller that writes several keys through it gets
     * separate, non-atomic commits.
     */
    @JvmStatic
    fun saveSetting(key: String, value: String?) {
        getRealm().run {
            try {
                beginTransaction()
                insertOrUpdate(AppPreference(key, value))
                commitTransaction()
            } finally {
                close()
            }
        }
    }

    /**
     * Only the exact string "1" is true. A missing key, "" and "0" are all false.
     */
    @JvmStatic
    fun isSettingTrue(key: String) = getRealm().run {
        try {
            findSetting(this, key)?.value.orEmpty() == "1"
        } finally {
            close()
        }
    }

    /** True when the user set the Vpass relogin prompt aside ("vpassLoginDismissed" is "1"). */
    @JvmStatic
    fun isVpassLoginDismissed() = isSettingTrue("vpassLoginDismissed")

    /** Like [isSettingTrue], but a missing key counts as enabled. */
    @JvmStatic
    fun isSettingTrueDefaultOn(key: String) = getRealm().run {
        // Only a missing row counts as on. A row holding "" or "0" reads as false.
        try {
            (findSetting(this, key)?.value ?: "1") == "1"
        } finally {
            close()
        }
    }

    /**
     * Booleans are stored as "1"/"0", the format isSettingTrue and isSettingTrueDefaultOn read.
     */
    @JvmStatic
    fun saveBooleanSetting(key: String, value: Boolean) = saveSetting(
        key,
        if (value) {
            "1"
        } else {
            "0"
        }
    )

    /**
     * Takes the value before the key, unlike the other save helpers here.
     */
    @JvmStatic
    fun saveIntSetting(value: Int, key: String) = saveSetting(key, value.toString())

    /**
     * A missing or non-numeric value gives 0, so callers cannot tell an unset key from a stored 0.
     */
    @JvmStatic
    fun getIntSetting(key: String) = getRealm().run {
        try {
            beginTransaction()
            val value = findSetting(this, key)?.value.orEmpty()
            val intValue = try {
                value.toInt()
            } catch (_: NumberFormatException) {
                0
            }
            commitTransaction()
            intValue
        } finally {
            close()
        }
    }

    /**
     * A null value is stored as the string "null", which getLongSetting then reads back as null.
     */
    @JvmStatic
    fun saveLongSetting(key: String, value: Long?) = saveSetting(key, value.toString())

    /**
     * A missing or non-numeric value, for example "" or "12.5", gives null.
     */
    @JvmStatic
    fun getLongSetting(key: String): Long? = getRealm().run {
        try {
            beginTransaction()
            val value = findSetting(this, key)?.value.orEmpty()
            val longValue = try {
                value.toLong()
            } catch (_: NumberFormatException) {
                null
            }
            commitTransaction()
            longValue
        } finally {
            close()
        }
    }

    /**
     * Creates a new Gson on each call. It is used here to put whole responses into exception
     * messages.
     */
    @JvmStatic
    fun toJson(response: Any?): String = Gson().toJson(response)

    /**
     * Returns the stored AccessTokenEntry. When there is none, it takes the values from the
     * "accessToken" setting and saves them as an entry first.
     */
    @JvmStatic
    fun getAccessToken(): AccessTokenEntry {
        // copyFromRealm detaches the entry so it can still be used after close.
        val entry = getRealm().run {
            try {
                where(AccessTokenEntry::class.java).findFirst()?.let { copyFromRealm(it) }
            } finally {
                close()
            }
        }
        if (entry != null) {
            return entry
        }
        // No entry yet: take the token kept as JSON in the settings table and store it as an entry.
        val legacyToken = getRealm().run {
            try {
                try {
                    // The old token is a JSON object read by key order: the second value is the token,
                    // the fourth the creation time, the third the lifetime, and the first the refresh token.
                    val strings = JSONObject(findSetting(this, "accessToken")?.value.orEmpty()).run {
                        val values = mutableListOf<String>()
                        val keys = keys()
                        while (keys.hasNext()) {
                            val next = keys.next()
                            values.add(optString(next))
                        }
                        values
                    }
                    AccessTokenEntry(
                        strings[1],
                        strings[3].toLong(),
                        strings[2].toInt(),
                        strings[0]
                    )
                } catch (_: Exception) {
                    // No old token or one that is not JSON, too few values or a bad number gives
                    // null, and the empty defaults below are then saved.
                    null
                }
            } finally {
                close()
            }
        }
        // The values taken over, or the empty ones, are saved as an entry. Later calls therefore
        // take the early return, and this step runs only once.
        saveAccessToken(
            legacyToken?.token.orEmpty(),
            legacyToken?.createdAt ?: 0L,
            legacyToken?.expiresIn ?: 0,
            legacyToken?.refreshToken.orEmpty()
        )
        // Returns a new object with the same values rather than reading back the saved entry.
        return AccessTokenEntry(
            legacyToken?.token.orEmpty(),
            legacyToken?.createdAt ?: 0L,
            legacyToken?.expiresIn ?: 0,
            legacyToken?.refreshToken.orEmpty()
        )
    }

    /**
     * The delete and the insert run in two separate Realm sessions, so for a moment no token is
     * stored. Deleting first leaves a single entry for getAccessToken's findFirst.
     */
    @JvmStatic
    fun saveAccessToken(token: String, expiresAt: Long, tokenType: Int, refreshToken: String) {
        getRealm().run {
            try {
                beginTransaction()
                where(AccessTokenEntry::class.java).findAll().deleteAllFromRealm()
                commitTransaction()
            } finally {
                close()
            }
        }
        val accessTokenEntry = AccessTokenEntry(
            token, expiresAt, tokenType, refreshToken
        )
        getRealm().run {
            try {
                beginTransaction()
                insertOrUpdate(accessTokenEntry)
                commitTransaction()
            } finally {
                close()
            }
        }
    }

    /**
     * Returns the raw stored string, or "" when it was never set.
     */
    @JvmStatic
    fun getNotificationPushBaseDate() = getSetting("notificationPushBaseDate")

    /**
     * Maps the stored index to a charge method. A missing or non-numeric value reads as 0 through
     * getIntSetting, and 0 or any unlisted number, such as 5, gives POINT_TRANSFER.
     */
    @JvmStatic
    fun getChargeActivityLastDisplayed() = getIntSetting("chargeActivityLastDisplayed").let {
        when (it) {
            0 -> {
                ChargeMethod2.POINT_TRANSFER
            }

            1 -> {
                ChargeMethod2.CREDIT_CARD
            }

            2 -> {
                ChargeMethod2.BANK_ACCOUNT
            }

            3 -> {
                ChargeMethod2.POINT_EXCHANGE
            }

            else -> {
                ChargeMethod2.POINT_TRANSFER
            }
        }
    }

    /**
     * Writes the currency code, balance and inquiry period in one transaction.
     */
    @JvmStatic
    fun saveAccountBalance(accountBalanceRes: AccountBalanceResponse) = getRealm().run {
        try {
            beginTransaction()

            insertOrUpdate(
                AppPreference(
                    "prepaidCurrencyCode",
                    accountBalanceRes.currency_code
                )
            )
            insertOrUpdate(
                AppPreference(
                    "prepaidAccountBalance",
                    try {
                        // The balance is stored as a decimal string, so "1500" becomes "1500.0"
                        // and getPrepaidAccountBalance can parse it. A non-numeric value is stored
                        // unchanged.
                        accountBalanceRes.account_balance.toDouble().toString()
                    } catch (_: NumberFormatException) {
                        accountBalanceRes.account_balance
                    }
                )
            )
            insertOrUpdate(
                AppPreference(
                    "prepaidInquiryPeriod",
                    accountBalanceRes.inquiry_period
                )
            )

            commitTransaction()
        } finally {
            close()
        }
    }

    /** プロフィール検証状態を保存する */
    @Throws(UnexpectedResponseException::class)
    @JvmStatic
    fun saveUserStatus(
        userProfileRes: UserStatusResponse
    ) = userProfileRes.run {
        // Every field is checked before the Realm write, so a bad value throws
        // UnexpectedResponseException with the whole response as JSON and stores nothing.
        // Analytics properties already sent before a later check fails are not taken back.
        when (sms_authentication) {
            "0", "1" -> Unit
            else -> throw UnexpectedResponseException(toJson(this))
        }
        val isSmsAuthenticated = sms_authentication

        val ekycCheckBeforeChange = getAntiCompanyChecked()
        val isAntiCompanyChecked = anti_company_check.let {
            if (it !in (0..8).map { it.toString() }) {
                throw UnexpectedResponseException(toJson(this))
            } else {
                // Codes "0" to "8" are accepted, and the index is capped at PENDING's ordinal, so
                // every code at or above that ordinal maps to PENDING.
                VerificationStatus.values()[minOf(it.toInt(), VerificationStatus.PENDING.ordinal)]
            }
        }
        // ekycCheckBeforeChange was read before the write below, so this property is sent only
        // when the stored status actually changes.
        if (isAntiCompanyChecked != ekycCheckBeforeChange) {
            setAnalyticsUserProperty(
                "anti_company_check",
                when (anti_company_check) {
                    "0" -> "anti_company_check_not_yet"
                    "1" -> "anti_company_check_first_time_ok"
                    "2" -> "anti_company_check_first_time_ng"
                    "3" -> "anti_company_check_first_time_ng"
                    "4" -> "anti_company_check_second_time_ok"
                    "5" -> "anti_company_check_second_time_ng"
                    "6" -> "anti_company_check_second_time_ng"
                    "7" -> "anti_company_check_nega"
                    "8" -> "anti_company_check_ml"
                    else -> throw UnexpectedResponseException(toJson(this))
                }
            )
        }

        // Codes "3" to "7" all collapse to DEFICIENCY.
        val isEkycChecked = when (ekyc_check) {
            "0" -> "UNCHECKED"
            "1" -> "IN_PROCESS"
            "2" -> "OK"
            "3" -> "DEFICIENCY"
            "4" -> "DEFICIENCY"
            "5" -> "DEFICIENCY"
            "6" -> "DEFICIENCY"
            "7" -> "DEFICIENCY"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        val isJpkiChecked = when (jpki_check) {
            "0" -> "NOT_COMPLETED"
            "1" -> "COMPLETED"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        val isEmailValidated = when (email_validation) {
            "0" -> "NOT_VALID"
            "1" -> "VALID"
            "2" -> "ACCEPTED"
            "3" -> "TIMEOUT"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        val isAccountTransferStatus = when (account_transition) {
            "0" -> "NOT_REQUESTED"
            "1" -> "IN_PROGRESS"
            "2" -> "COMPLETED"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        // The mapping is inverted: server "0" stores "1" as isAccountActive, and server "1" stores
        // "0".
        val isAccountActive = when (activate_status) {
            "0" -> "1"
            "1" -> "0"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        // Every code is validated here, but only NOT_LINKED is written below.
        val vpassSmbcLink = when (common_point) {
            "0" -> "NOT_LINKED"
            "1" -> "VPASS_LINKED"
            "2" -> "SMBC_LINKED"
            "3" -> "TPOINT_LINKED"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        when (gift_code_charge) {
            "0", "1" -> Unit
            else -> throw UnexpectedResponseException(toJson(this))
        }
        // Sent on every call, not only when the value changes, unlike the anti_company_check
        // property.
        if (gift_code_charge == "0") {
            setAnalyticsUserProperty("gift_code_charge", "undone")
        } else {
            setAnalyticsUserProperty("gift_code_charge", "done")
        }

        when (can_gift_code_charge) {
            "0", "1" -> Unit
            else -> throw UnexpectedResponseException(toJson(this))
        }

        val canPointExchange = when (can_point_exchange) {
            "0" -> "NOT_POSSIBLE"
            "1" -> "POSSIBLE"
            "2" -> "NOT_COMPLETED"
            "3" -> "CONFIRM"
            "4" -> "ERROR"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        val canLoadingMoney = when (can_credit_ginko_charge) {
            "0" -> "NOT_POSSIBLE"
            "1" -> "POSSIBLE"
            "2" -> "NOT_COMPLETED"
            "3" -> "CONFIRM"
            "4" -> "ERROR"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        val canEkyc = when (can_ekyc) {
            "0" -> "0"
            "1" -> "1"
            else -> throw UnexpectedResponseException(toJson(this))
        }

        // All values are written in one transaction. prepaid_contract_number, fpan_suffix and
        // ekyc_notification are stored without any check.
        getRealm().run {
            try {
                beginTransaction()

                insertOrUpdate(AppPreference("isSmsAuthenticated", isSmsAuthenticated))
                insertOrUpdate(AppPreference("isAntiCompanyChecked", isAntiCompanyChecked.name))
                insertOrUpdate(AppPreference("ekycCheckStatus", isEkycChecked))
                insertOrUpdate(AppPreference("jpkiCheckStatus", isJpkiChecked))
                insertOrUpdate(AppPreference("isEmailValidated", isEmailValidated))
                insertOrUpdate(AppPreference("accountTransferStatus", isAccountTransferStatus))
                insertOrUpdate(AppPreference("prepaidContractNumber", prepaid_contract_number))
                insertOrUpdate(AppPreference("fpanSuffix", fpan_suffix))
                insertOrUpdate(AppPreference("isAccountActive", isAccountActive))
                // Only a server "0" changes the stored link. For the linked codes, "vpassSmbcLink"
                // keeps whatever saveVpassSmbcLink last wrote.
                if (vpassSmbcLink == "NOT_LINKED") {
                    insertOrUpdate(AppPreference("vpassSmbcLink", vpassSmbcLink))
                }
                insertOrUpdate(AppPreference("didGiftCodeCharge", gift_code_charge))
                insertOrUpdate(AppPreference("canGiftCodeCharge", can_gift_code_charge))
                insertOrUpdate(AppPreference("canPointExchange", canPointExchange))
                insertOrUpdate(AppPreference("canCreditGinkoCharge", canLoadingMoney))
                insertOrUpdate(AppPreference("canEkyc", canEkyc))
                insertOrUpdate(AppPreference("ekycNotification", ekyc_notification))

                commitTransaction()
            } finally {
                close()
            }
        }
    }

    /**
     * Returns the raw stored string, or "" when it was never set.
     */
    @JvmStatic
    fun getBffLastResponseAt() = getSetting("bffLastResponseAt")
}
