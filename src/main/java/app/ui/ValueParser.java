/*
 * Serves as a VersionValidator whose accepted payload header depends on an int version, which is
 * fixed by the constructor overload chosen. It also holds static helpers that turn server codes
 * into app enums and read MainApplication's static fields. The code converters switch on a
 * one-character string's hashCode and then confirm with equals. Some of them throw
 * UnexpectedResponseException on an unknown code, while the two exclusion converters fall back to
 * NO_EXCLUDED. The static helpers never read version.
 */
package app.ui;

import androidx.biometric.BiometricManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoader;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException;

public final class ValueParser implements VersionValidator {
    public int version;

    public ValueParser() {
        this(1);
    }

    public ValueParser(int v) {
        this.version = v;
    }

    /**
     * Only v matters: 8 keeps version 8, and every other value gives 7.
     */
    public ValueParser(int v, int extraVersion) {
        this((v != 8) ? 7 : 8);
    }

    /**
     * This overload and the ones after it use their argument only to pick a fixed version: 6, 10,
     * 9, 5, 3 and 2, in that order.
     */
    public ValueParser(ResponseCode responseCode) {
        this(6);
    }

    public ValueParser(DataSource source) {
        this(10);
    }

    public ValueParser(ModelLoader<?, ?> loader) {
        this(9);
    }

    public ValueParser(DataReader reader) {
        this(5);
    }

    public ValueParser(a measurement) {
        this(3);
    }

    /**
     * Any argument whose static type matches no more specific overload lands here at compile time.
     */
    public ValueParser(Object url) {
        this(2);
    }

    /**
     * 強制バージョンアップ指示をモードに変換します。
     *
     * @param value 強制バージョンアップ指示。
     * @return モード
     */
    /** The app's web settings. */
    public static AppConfig defaultConfig() {
        return AppConfig.INSTANCE;
    }

    /**
     * Maps "0".."3" to OS, FORCED, OPTIONAL and NONE, and throws UnexpectedResponseException for
     * any other string. The catch passes that exception through sneakyThrow unchanged, so it
     * escapes even though the method declares no checked exception.
     */
    public static VersionUpMode parseForcedLevel(String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");

            // A one-character string's hashCode equals its char code, so "1" lands in case 49;
            // equals still rules out longer strings with a colliding hash.
            switch (value.hashCode()) {
                case 48:
                    if (value.equals("0")) return VersionUpMode.OS;
                    break;
                case 49:
                    if (value.equals("1")) return VersionUpMode.FORCED;
                    break;
                case 50:
                    if (value.equals("2")) return VersionUpMode.OPTIONAL;
                    break;
                case 51:
                    if (value.equals("3")) return VersionUpMode.NONE;
                    break;
            }

            throw new UnexpectedResponseException(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the application object once it is set; otherwise Intrinsics is called with the
     * property name, and if that call returns, throw null raises a NullPointerException, so null
     * is never returned.
     */
    public static MainApplication getInstance() {
        MainApplication app = MainApplication.instance;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static String getUserAgent() {
        String value = MainApplication.userAgent;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userAgent");
        throw null;
    }

    /**
     * プッシュ通知受信区分をプッシュ通知種別に変換します。
     *
     * @param value プッシュ通知受信区分。
     * @return プッシュ通知種別
     */
    public static PushNotificationType parseNotificationType(String value) {
        // Both the transaction_* and the charge_* codes yield CARD_PUSH_NOTIFICATION; any other
        // code, including an empty string, yields PUSH_NOTIFICATION.
        Intrinsics.checkNotNullParameter(value, "value");
        switch (value) {
            case "transaction_ok":
            case "transaction_ok_rollback":
            case "transaction_returned":
            case "transaction_returned_rollback":
            case "transaction_cancelled":
            case "transaction_cancelled_rollback":
                return PushNotificationType.CARD_PUSH_NOTIFICATION;

            case "charge_ok":
            case "charge_cancelled":
            case "fixed_date_charge_ok":
            case "fixed_date_charge_cancelled":
                return PushNotificationType.CARD_PUSH_NOTIFICATION;
            default:
                return PushNotificationType.PUSH_NOTIFICATION;
        }
    }

    /**
     * 判定結果をステータスに変換します。
     *
     * @param value 判定結果
     * @return ステータス
     */
    public static VerificationStatus parseCheckResult(String value) throws UnexpectedResponseException {
        // Codes "7" and "8" both give PENDING. Each break runs whether or not equals matched, so a
        // longer string with a colliding hash leaves status null and ends in the exception, as
        // does any code outside "0".."8".
        Intrinsics.checkNotNullParameter(value, "value");
        VerificationStatus status = null;

        switch (value.hashCode()) {
            case 48:
                if (value.equals("0"))
                    status = VerificationStatus.UNCHECKED; break;

            case 49:
                if (value.equals("1"))
                    status = VerificationStatus.OK; break;

            case 50:
                if (value.equals("2"))
                    status = VerificationStatus.NG; break;

            case 51:
                if (value.equals("3"))
                    status = VerificationStatus.DEFERMENT; break;

            case 52:
                if (value.equals("4"))
                    status = VerificationStatus.OK_SECOND; break;

            case 53:
                if (value.equals("5"))
                    status = VerificationStatus.NG_SECOND; break;

            case 54:
                if (value.equals("6"))
                    status = VerificationStatus.DEFERMENT_SECOND; break;

            case 55:
                if (value.equals("7"))
                    status = VerificationStatus.PENDING; break;

            case 56:
                if (value.equals("8"))
                    status = VerificationStatus.PENDING; break;
        }

        if (status != null) return status;
        throw new UnexpectedResponseException(value);
    }

    /**
     * 除外フラグを変換します。
     *
     * @param value 除外フラグ
     * @return 除外区分
     */
    public static ChargeDisplayType parseCardExclusion(String value) {
        // Unknown codes never throw here: "9" or "" leaves result null, and the method returns
        // NO_EXCLUDED.
        Intrinsics.checkNotNullParameter(value, "value");
        ChargeDisplayType result = null;

        switch (value.hashCode()) {
            case 48:
                if (value.equals("0"))
                    result = ChargeDisplayType.NO_EXCLUDED; break;

            case 49:
                if (value.equals("1"))
                    result = ChargeDisplayType.CREDIT_CARD_EXCLUDED; break;

            case 50:
                if (value.equals("2"))
                    result = ChargeDisplayType.BANK_EXCLUDED; break;
        }

        if (result == null) {
            result = ChargeDisplayType.NO_EXCLUDED;
        }
        return result;
    }

    /**
     * ポイント連携除外フラグを変換します。
     *
     * @param value ポイント連携除外フラグ
     * @return ポイント連携表示区分
     */
    public static PointDisplayType parseLinkageExclusion(String value) {
        // Uses the same fallback as parseCardExclusion: any code other than "1" or "2" gives
        // NO_EXCLUDED.
        Intrinsics.checkNotNullParameter(value, "value");
        PointDisplayType result = null;

        switch (value.hashCode()) {
            case 48:
                if (value.equals("0"))
                    result = PointDisplayType.NO_EXCLUDED; break;

            case 49:
                if (value.equals("1"))
                    result = PointDisplayType.VPASS_LINKAGE_EXCLUDED; break;

            case 50:
                if (value.equals("2"))
                    result = PointDisplayType.SMBC_LINKAGE_EXCLUDED; break;
        }

        if (result == null) {
            result = PointDisplayType.NO_EXCLUDED;
        }
        return result;
    }

    /**
     * canAuthenticate returns 0 (BIOMETRIC_SUCCESS) when biometrics can be used and 11
     * (BIOMETRIC_ERROR_NONE_ENROLLED) when none are enrolled; every other status maps to
     * Unsupported. getInstance must succeed first.
     */
    public static BiometricsType getBiometricStatus() {
        MainApplication instance = MainApplication.instance;
        MainApplication context = getInstance();
        BiometricManager manager = BiometricManager.from(context);
        int status = manager.canAuthenticate();
        BiometricsType type;
        switch (status) {
            case 0:
                type = BiometricsType.None;
                break;
            case 11:
                type = BiometricsType.Unregistered;
                break;
            default:
                type = BiometricsType.Unsupported;
        }
        return type;
    }

    /**
     * 文字列をチェックステータスに変換します。
     *
     * @param value ステータスコード
     * @return チェックステータス
     */
    public static CheckStatus parseJudgmentStatus(String value) throws UnexpectedResponseException {
        // Codes "3" through "7" all collapse into DEFICIENCY, and codes outside "0".."7" throw
        // UnexpectedResponseException.
        Intrinsics.checkNotNullParameter(value, "value");
        CheckStatus status = null;

        switch (value.hashCode()) {
            case 48:
                if (value.equals("0"))
                    status = CheckStatus.UNCHECKED; break;

            case 49:
                if (value.equals("1"))
                    status = CheckStatus.IN_PROCESS; break;

            case 50:
                if (value.equals("2"))
                    status = CheckStatus.OK; break;

            case 51:
                if (value.equals("3"))
                    status = CheckStatus.DEFICIENCY; break;

            case 52:
                if (value.equals("4"))
                    status = CheckStatus.DEFICIENCY; break;

            case 53:
                if (value.equals("5"))
                    status = CheckStatus.DEFICIENCY; break;

            case 54:
                if (value.equals("6"))
                    status = CheckStatus.DEFICIENCY; break;

            case 55:
                if (value.equals("7"))
                    status = CheckStatus.DEFICIENCY; break;
        }

        if (status != null) return status;
        throw new UnexpectedResponseException(value);
    }

    /**
     * プッシュ通知種別をプッシュ通知カテゴリーに変換します。
     *
     * @param category プッシュ通知種別。
     * @return プッシュ通知カテゴリー
     */
    public static DisplayCategory parseNotificationCategory(String category) {
        // Only the exact categories おすすめ情報 and キャンペーン become PUSH_NOTIFICATION; any other category
        // becomes NOTIFICATION.
        return (!Intrinsics.areEqual(category, "おすすめ情報")
                && !Intrinsics.areEqual(category, "キャンペーン"))
                ? DisplayCategory.NOTIFICATION
                : DisplayCategory.PUSH_NOTIFICATION;
    }

    @Override
    public final boolean isDataVersionAcceptable(byte[] payload) {
        // Checks only the leading byte, or four bytes for version 2, so payload must hold at least
        // that many bytes or indexing throws. Versions 1 and 6 expect 0x04, 5 and 9 expect 0x02,
        // and any version without its own case, such as 3 or 10, expects 0x05.
        int v = version;
        boolean result = false;

        switch (v) {
            case 1:
                if (payload[0] == 0x04) result = true;
                break;
            case 2: {
                // Bytes are sign-extended before shifting, yet the sum equals 0x05000000 only for
                // the bytes 05 00 00 00, since no signed lower bytes can cancel a nonzero higher
                // one.
                int byteAt01 = (payload[0] << 24) + (payload[1] << 16) + (payload[2] << 8) + payload[3];
                if (byteAt01 == 0x05000000) result = true;
                break;
            }
            case 5:
                if (payload[0] == 0x02) result = true;
                break;
            case 6:
                if (payload[0] == 0x04) result = true;
                break;
            case 7:
                if (payload[0] == 0x07) result = true;
                break;
            case 8:
                if (payload[0] == 0x01) result = true;
                break;
            case 9:
                if (payload[0] == 0x02) result = true;
                break;
            default:
                if (payload[0] == 0x05) result = true;
                break;
        }

        return result;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
