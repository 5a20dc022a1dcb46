/*
 * Stores each app preference as one Realm row of a string key and a string value, and names every
 * key the app uses as a constant. Any setting, whether flag, count, amount, date or token, is held
 * as text in the value column, so callers convert on read and write. Both public constructors and
 * all four accessors reach the fields only through the realmGet$ and realmSet$ methods, so a Realm
 * proxy subclass that overrides those methods can serve managed rows. Renaming a key string leaves
 * rows stored under the old string unreachable.
 */
package app.ui;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpoint_service_model_db_AppPreferenceRoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One instance is one row, and the primary key keeps the store to at most one row per key string.
 * Any converted number, boolean or date lives in the single value column, never in a typed column.
 */
public class AppPreference extends RealmObject implements com_tortazo_vpoint_service_model_db_AppPreferenceRoRealmProxyInterface {
    /**
     * The key strings below are matched exactly and case-sensitively against the key column. Names
     * and strings mostly mirror each other in camelCase, but the is_available_* keys and a few
     * others use snake_case, and some start with a capital, so use the constant rather than
     * retyping the string.
     */
    public static final String KEY_CARD_TOOL_TIP = "isCardToolTip"; // カード画面のツールチップ
    public static final String KEY_AUTO_CHARGE_CONDITION_AUTO_CHARGE_VALUE = "autoChargeConditionAutoChargeValue"; // 自動チャージ条件 チャージ額
    /**
     * Each setting here has a twin key ending in Backup. These are separate rows, so writing one
     * never changes the other.
     */
    public static final String KEY_AUTO_CHARGE_CONDITION_AUTO_CHARGE_VALUE_BACKUP = "autoChargeConditionAutoChargeValueBackup"; // 自動チャージ条件 チャージ額（バックアップ）
    public static final String KEY_AUTO_CHARGE_CONDITION_AUTO_CHARGE_THRESHOLD = "autoChargeConditionAutoChargeThreshold"; // 自動チャージ条件 発動残高
    public static final String KEY_AUTO_CHARGE_CONDITION_AUTO_CHARGE_THRESHOLD_BACKUP = "autoChargeConditionAutoChargeThresholdBackup"; // 自動チャージ条件 発動残高（バックアップ）
    public static final String KEY_AUTO_CHARGE_CONDITION_FIXED_AUTO_CHARGE_VALUE = "autoChargeConditionFixedAutoChargeValue"; // 自動チャージ条件 定額チャージ額
    public static final String KEY_AUTO_CHARGE_CONDITION_FIXED_AUTO_CHARGE_VALUE_BACKUP = "autoChargeConditionFixedAutoChargeValueBackup"; // 自動チャージ条件 定額チャージ額（バックアップ）
    public static final String KEY_AUTO_CHARGE_CONDITION_FIXED_AUTO_CHARGE_DATE = "autoChargeConditionFixedAutoChargeDate"; // 自動チャージ条件 定額チャージ日
    public static final String KEY_AUTO_CHARGE_CONDITION_FIXED_AUTO_CHARGE_DATE_BACKUP = "autoChargeConditionFixedAutoChargeDateBackup"; // 自動チャージ条件 定額チャージ日（バックアップ）
    /**
     * The two taken-over flags are ordinary rows too. Nothing in this class ties them to the
     * auto-charge or card keys above.
     */
    public static final String KEY_IS_TAKEN_OVER_OF_CREDIT_CARD = "isTakenOverOfCreditCard"; // クレジットカード設定引継ぎフラグ
    public static final String KEY_IS_TAKEN_OVER_OF_AUTO_CHARGE_CONDITION = "isTakenOverOfAutoChargeCondition"; // 自動チャージ条件引継ぎフラグ
    public static final String KEY_IS_NEED_SMBC_RE_LINKAGE = "isNeedSmbcReLinkage";


    /**
     * This key and KEY_VPOINT_EXPIRATION_DATE carry the same comment but have different strings,
     * so they address two independent rows.
     */
    public static final String KEY_VPOINT_EXPIRY_DATE = "vpointExpiryDate"; //有効期限
    public static final String KEY_VPOINT_BALANCE = "vpointBalance"; //残高
    public static final String KEY_VPOINT_ANA_MILEAGE_TRANSFERABLE_POINT = "vpointAnaMileageTransferablePoint"; //ANAマイレージ変換可能ポイント
    /**
     * Both exchange-rate values are stored as text, so a reader must parse them into numbers.
     */
    public static final String KEY_VPOINT_SMBC_EXCHANGE_RATE = "vpointSmbcExchangeRate"; //カード決済などに用いる交換比率
    public static final String KEY_VPOINT_VPASS_EXCHANGE_RATE = "vpointVpassExchangeRate"; //Vpass決済に用いる交換比率
    public static final String KEY_VPOINT_EXPIRATION_DATE = "vpointExpirationDate"; //有効期限

    public static final String KEY_ACCOUNT_TRANSFER_STATUS = "accountTransferStatus";  // 口座引き取りステータス

    /**
     * Tpoint keys sit apart from the vpoint keys, and each names its own row.
     */
    public static final String KEY_TPOINT_EXCHANGE_RATE = "tpointExchangeRate"; //交換比率
    public static final String KEY_TPOINT_EXPIRATION_DATE = "tpointExpirationDate"; //有効期限
    /**
     * The passcode is held in the value column like every other entry.
     */
    public static final String KEY_PASSCODE = "passcode"; // ログイン・登録前ホーム画面パスコード
    public static final String KEY_BFF_BASE_URL = "bffBaseUrl";
    public static final String KEY_BFF_LAST_RESPONSE_AT = "bffLastResponseAt";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_FPAN_SUFFIX = "fpanSuffix";
    public static final String KEY_PUSH_FCM_TOKEN = "pushFcmToken";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_KYC_METHOD = "kycMethod";
    /**
     * The snake_case strings in this group must be kept as written. A camelCase spelling would
     * look up a different row.
     */
    public static final String KEY_IS_DYNAMIC_LINKS_VALUE_CODE = "is_dynamic_links_value_code";
    public static final String KEY_IS_AVAILABLE_GOOGLE_PAY = "is_available_google_pay";
    public static final String KEY_IS_AVAILABLE_GOOGLE_PAY_VISA_PROVISIONING = "is_available_google_pay_visa_provisioning";
    static final public String KEY_IS_AVAILABLE_GOOGLE_PAY_ID = "is_available_google_pay_id";
    static final public String KEY_IS_AVAILABLE_AUTO_CHARGE = "is_available_auto_charge";
    static final public String KEY_IS_AVAILABLE_SMBC_VPOINT = "is_available_smbc_vpoint";
    public static final String KEY_IS_AVAILABLE_EKYC = "is_available_ekyc";
    static final public String KEY_IS_AVAILABLE_CREDIT_CHARGE = "is_available_credit_charge";
    static final public String KEY_IS_AVAILABLE_BANK_CHARGE = "is_available_bank_charge";
    /**
     * These two strings match the field names key and value. Queries that filter by field name can
     * use them, so a renamed field needs these updated to match.
     */
    public static final String COL_KEY = "key";
    public static final String COL_VALUE = "value";
    public static final String KEY_LAST_CREDIT_CARD_CHARGE_AT = "lastCreditCardChargeAt"; // 最後のクレジットカードチャージ日時
    public static final String KEY_LAST_BACKGROUND_AT = "lastBackgroundAt";
    /**
     * The constant's name says status, but the stored key is isEmailValidated. Lookups go by the
     * string.
     */
    public static final String KEY_EMAIL_VALIDATION_STATUS = "isEmailValidated"; // 未認証のメールアドレスがあるかどうか
    /**
     * A counter such as this is stored as text, so incrementing it means parse, add one, and write
     * back. For example, "2" becomes 2, then 3, then "3".
     */
    public static final String KEY_PASSCODE_FAILURE_COUNT = "passcodeFailureCount"; //パスコード間違えの回数
    public static final String KEY_SHOW_ONE_TAP_GUIDE_STATUS = "showOneTapGuideStatus"; //ワンタップKYC開始確認ダイアログ表示状況(Vpass)
    public static final String KEY_SHOW_ONE_TAP_GUIDE_POINT_STATUS = "showOneTapGuideStatusPoint"; //ワンタップKYC開始確認ダイアログ表示状況(ポイント)
    public static final String KEY_WHAT_IS_VPOINT_IS_HIDDEN = "whatIsVpointIsHidden"; // Vポイントとは 非表示フラグ
    public static final String KEY_NOTIFICATION_PUSH_BASE_DATE = "notificationPushBaseDate"; // お知らせ画面のプッシュ処理で新規登録のデータの基準日
    public static final String KEY_BANNER_RESPONSE_DATE = "bannerResponseDate"; // バナー画面のプッシュ処理で新規登録のデータの基準日
    public static final String KEY_PROMOTE_BANNER_RESPONSE_DATE = "promoteBannerResponseDate"; // 申込促進バナーの基準日
    public static final String KEY_ACCOUNT_BALANCE_RESPONSE_DATE = "balanceResponseDate"; // 口座入出金明細API実行の基準日
    public static final String KEY_HOW_TO_USE_APP_IS_HIDDEN = "howToUseAppIsHidden"; // アプリの使い方は？表示フラグ
    public static final String KEY_STORE_REVIEW_MODE = "store_review_mode"; //アプリレビュー表示ON/OFF
    public static final String KEY_STORE_REVIEW_MESSAGE = "store_review_message"; //レビューを促すメッセージ
    public static final String KEY_STORE_URL = "store_url"; //ストアURL
    /**
     * Both this launch count and the display interval below are numeric settings kept as strings.
     */
    public static final String KEY_TOTAL_LOGIN = "total_login"; //ストアレビュー促進アラート表示に必要なアプリ起動回数
    public static final String KEY_DISPLAY_INTERVAL = "display_interval"; //ストアレビュー促進ポップアップの表示間隔
    public static final String KEY_VPASS_LOGIN = "vpassLogin"; //VpassアプリのLogin状態
    public static final String KEY_VPASS_LOGIN_ID = "vpassLoginId"; //VpassIDの保存
    public static final String KEY_VPASS_LOGIN_PW = "vpassLoginPw"; //VpassPWの保存
    public static final String KEY_SMBC_ACCOUNT_INTEGRATION_STATUS = "smbcAccountIntegrationStatus"; //アカウント連携状態
    public static final String KEY_VPASS_ACCOUNT_INTEGRATION_STATUS = "vpassAccountIntegrationStatus"; //VPASSアカウント連携状態
    public static final String KEY_VPASS_SMBC_LINK = "vpassSmbcLink"; //Vpass上での連携状態
    public static final String KEY_EKYC_CHECK_STATUS = "ekycCheckStatus"; // EKYCチェック状態
    public static final String KEY_JPKI_CHECK_STATUS = "jpkiCheckStatus"; // JPKIチェック状態
    public static final String KEY_JPKI_STATUS = "jpkiStatus"; //JPKI状態
    /**
     * The string jpki differs from jpkiStatus and jpkiCheckStatus, so the three constants read
     * three separate rows.
     */
    public static final String KEY_IS_JPKI = "jpki"; //JPKI状態
    public static final String KEY_EKYC_NOTIFICATION = "ekycNotification"; //JPKI・OCRの判定結果の通知状態
    static final public String KEY_IS_VPOINT_STATUS = "isVpointStatus"; // Vポイント関連機能ステータス
    static final public String KEY_IS_POINT_INTEGRATION = "isPointIntegration"; // ポイント連携ステータス
    static final public String KEY_IS_PROMOTE_ISSUE_BANNER_INVISIBLE = "isPromoteIssueBannerInvisible"; // 申込促進バナー非表示ステータス
    static final public String KEY_IS_CREDIT_CARD_ISSUE_BANNER_INVISIBLE = "isCreditCardIssueBannerInvisible"; // クレジットカード申込促進バナー非表示ステータス
    static final public String KEY_IS_PREPAID_CARD_ISSUED = "isPrepaidCardIssued"; // プリペイドカード所有ステータス
    static final public String KEY_IS_PREPAID_CARD_PAYMENT_ENABLED = "isPrepaidCardPaymentEnabled"; // プリペイドカード決済利用可否ステータス
    public final static String KEY_IS_NEW_NOTIFICATION_PUSH = "IsNewNotificationPush";
    public final static String KEY_IS_NEED_NOTIFICATION_ANIMATION = "IsNeedNotificationAnimation";
    public final static String KEY_BIOMETRICS_STATUS = "settingStatusBiometrics";
    static final public String KEY_INDEX_HOME_TUTORIAL_DISPLAYED = "indexHomeTutorialDisplayed"; // 入金・チャージ画面のチュートリアル表示済フラグ
    static final public String KEY_CHARGE_ACTIVITY_LAST_DISPLAYED = "chargeActivityLastDisplayed"; // チャージ・入金画面を表示済フラグ
    static final public String KEY_IS_HOME_TUTORIAL_DISPLAYED = "isHomeTutorialDisplayed"; // ホーム画面のチュートリアル表示済フラグ
    public static final String KEY_USE_BIO = "useBio";
    public static final String KEY_LAST_TID_LINK_INDUCTION_AT = "lastTidLinkInductionAt"; // TID連携画面の時間
    /**
     * This is a flag marking whether the FCM token has been registered again. The token itself is
     * stored under KEY_PUSH_FCM_TOKEN.
     */
    public static final String KEY_RESEND_PUSH_FCM_TOKEN = "resendPushFcmToken"; // FCMトークンの再登録が済んでいるか
    public static final String KEY_DEBUG_USER_AGENT = "debugUserAgent"; // デバッグ用のUA
    public static final String KEY_APPLICATION_STARTUP_COUNT = "applicationStartupCount"; // アプリ起動回数
    public static final String KEY_DID_GIFT_CODE_CHARGE = "didGiftCodeCharge"; //ギフトコード利用済みか
    public static final String KEY_CAN_GIFT_CODE_CHARGE = "canGiftCodeCharge"; //ギフトコード利用可能か
    public static final String KEY_CREDIT_CARD_ISSUE_BANNER = "isCreditCardIssueBanner"; // クレジットカード申込促進バナー表示 ステータス
    public static final String KEY_LAST_JPKI_SERVICE_CHECK_API_CALL_AT = "lastJpkiServiceApiCallAt"; // JPKIサービス状態チェックAPIの実行日時.
    public static final String KEY_CAN_EKYC = "canEkyc"; //EKYC, 本人確認書類アップロード可否
    public static final String KEY_CAN_POINT_EXCHANGE = "canPointExchange"; //ポイント交換可否
    public static final String KEY_CAN_CREDIT_GINKO_CHARGE = "canCreditGinkoCharge"; //クレカ・銀行チャージ申込可否
    public static final String KEY_USER_GUIDE_IS_HIDDEN = "userGuideIsHidden"; // 使い方ガイド
    /**
     * This key also starts with a capital letter, unlike its neighbours.
     */
    public static final String KEY_REVIEW_POPUP_LAST_SHOW_AT = "ReviewPopupLastShowAt"; // レビューポップアップ最終表示日時
    static final public String KEY_IS_AVAILABLE_VPASS_VPOINT = "is_available_vpass_vpoint";
    public static final String KEY_CAN_ONE_TAP_POINT_LINKAGE_STATUS = "canOneTapPointLinkageStatus"; //PointLinkageOneTapKyc実行判定
    public static final String KEY_CAN_ONE_TAP_KYC_STATUS = "canOneTapKycStatus"; // KycOneTap実行判定
    public static final String KEY_IS_ONE_TAP_KYC_FLAG_CHECKED = "isOneTapKycFlagChecked"; // KycOneTapフラグ確認済みか
    public static final String KEY_IS_LOST_EXCEPTION_POINT = "isLostExceptionPoint"; // ポイント連携画面、レ点フラグ
    public static final String KEY_IS_SET_CREDIT_CARD_CHARGE_METHOD = "isSetCreditCardChargeMethod";
    public static final String KEY_IS_SET_BANK_CHARGE_METHOD = "isSetBankChargeMethod";
    public static final String KEY_IS_SMS_AUTHED = "isSmsAuthenticated"; // SMS認証が済んでいるかどうかのフラグ
    public static final String KEY_IS_NEED_SMS_AUTH = "isNeedSmsAuth"; // SMS認証が必要かどうかのフラグ
    public static final String KEY_IS_NEED_ANTI_COMPANY_CHECK_DIALOG = "isNeedAntiCompanyCheckDialog"; // 反社会的勢力に該当しない旨の案内が必要かどうかのフラグ
    public static final String KEY_IS_ANTI_CHECKED = "isAntiCompanyChecked"; // 反社会的勢力に該当しない旨の案内を見たかどうかのフラグ
    public static final String KEY_IS_ACCOUNT_ACTIVE = "isAccountActive"; // 振替口座の凍結・解除可否判定
    /**
     * The constant's name says first account register, but the stored string is
     * isAccountContinueToRegister.
     */
    public static final String KEY_IS_FIRST_ACCOUNT_REGISTER = "isAccountContinueToRegister"; // 初めての振替口座申込かどうか
    public static final String KEY_SHOULD_SHOW_TID_LINK_DIALOG = "shouldShowTidLinkDialog";//TID連携ダイアログの最後の表示状態
    static final public String KEY_IS_SMBCNIKKO_DISPLAY = "is_smbcnikko_display";
    static final public String KEY_IS_AVAILABLE_SMBC_KYC = "is_available_smbc_kyc";
    static final public String KEY_IS_AVAILABLE_ID_PIN = "is_available_id_pin";
    static final public String KEY_IS_AVAILABLE_VALUE_CODE = "is_available_value_code"; // 利用可能かどうか（ギフトコード）
    static final public String KEY_IS_AVAILABLE_ZIP_CODE_SEARCH = "is_available_zip_code_search"; //郵便番号がある場合の住所検索
    static final public String KEY_IS_AVAILABLE_VPASS_KYC = "is_available_vpass_kyc"; //VpassKYC有効フラグ
    static final public String KEY_IS_AVAILABLE_ALL_PREPAID = "is_available_all_prepaid";//プリペイドカード有効フラグ
    public static final String KEY_IS_SECURITY_SETTING_GUIDE_SHOWN = "isSecuritySettingGuideShown"; //セキュリティ設定ガイドの表示状態
    public static final String KEY_IS_ANAMLG_TRANSFERABLE_POINT = "isAnaMlgTransferablePoint";//ANAマイレージに交換可能か
    static final public String KEY_IS_AVAILABLE_PREPAID_ACCOUNT_REGISTRATION = "is_available_prepaid_account_registration";//プリペイドカード口座登録利用可否
    static final public String KEY_IS_AUTO_CHARGE_SUGGESTION_DIALOG_SHOWN = "isAutoChargeSuggestionDialogShown"; // 自動チャージダイアログ表示済みならTrue
    /**
     * This key and the next three share the same comment, but each has its own string and so its
     * own row.
     */
    static final public String KEY_PREPAID_ACCOUNT_BALANCE = "prepaidAccountBalance"; // プリペイドカード口座残高照会APIで取得した値を保持する用の変数
    static final public String KEY_PREPAID_INQUIRY_PERIOD = "prepaidInquiryPeriod"; // プリペイドカード口座残高照会APIで取得した値を保持する用の変数
    static final public String KEY_PREPAID_CONTRACT_NUM = "prepaidContractNumber"; // プリペイドカード口座残高照会APIで取得した値を保持する用の変数
    static final public String KEY_PREPAID_CURRENCY_CODE = "prepaidCurrencyCode"; // プリペイドカード口座残高照会APIで取得した値を保持する用の変数
    static final public String KEY_IS_AVAILABLE_PREPAID_ACCOUNT_TRANSFER = "is_available_prepaid_account_transfer"; // プリペイドカード口座振替利用可否
    static final public String KEY_IS_AVAILABLE_PREPAID_CARD_INFO = "is_available_prepaid_card_info"; // プリペイドカード用カード情報画面利用可否

    /**
     * This is a single shared instance held in a static field. It is created when the class is
     * initialised, not per row.
     */
    public static final AppPreferenceCompanion Companion = new AppPreferenceCompanion();
    /**
     * Realm allows one row per key value. A plain insert of a second object with an existing key
     * fails, so replacing a value needs an update-style insert or a change to the found row.
     */
    @PrimaryKey
    public String key;
    public String value;

    /**
     * Realm needs a public no-argument constructor to build instances. This one delegates to the
     * two-argument form, so even default objects get their fields set through realmSet$.
     */
    public AppPreference() {
        this("", "");
    }

    /**
     * The constructor calls the realmSet$ methods rather than assigning fields directly, matching
     * how the accessors below reach the data.
     */
    public AppPreference(String key, String value) {


        realmSet$key(key);
        realmSet$value(value);
    }

    /**
     * The getter reads through realmGet$key. On an unmanaged object that returns the field; a
     * proxy override can read from the database instead.
     */
    public final String getKey() {
        return realmGet$key();
    }

    /**
     * On an object Realm already manages, Realm does not allow the primary key to be changed.
     * Changing a key in practice means writing a new row.
     */
    public final void setKey(String key) {

        realmSet$key(key);
    }

    /**
     * The getter reads through realmGet$value, the same path as the key getter.
     */
    public final String getValue() {
        return realmGet$value();
    }

    /**
     * Setting the value on a managed object needs an open Realm write transaction. On an unmanaged
     * copy it only changes the field.
     */
    public final void setValue(String value) {

        realmSet$value(value);
    }

    /**
     * This base implementation touches the field directly. The four realm accessors are the only
     * code here that reads or writes key and value without going through them.
     */
    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
