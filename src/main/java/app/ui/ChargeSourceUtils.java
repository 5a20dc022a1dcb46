package app.ui;

/**
 * Names the charge method a stored charge state is polled for, from the charge type its flow
 * saves it with: 1 gift code, 2 GINKO Pay, 3 vpass, 4 smbc, 5 T point (the names
 * ChargeCardViewModel.startChargeStatePolling dispatches on).
 */
public final class ChargeSourceUtils {
    private ChargeSourceUtils() {
    }

    /** An unknown type gives "", which no polling branch takes. */
    public static String getSourceName(int chargeType) {
        switch (chargeType) {
            case 1:
                return "gift";
            case 2:
                return "ginko_pay";
            case 3:
                return "vpass";
            case 4:
                return "smbc";
            case 5:
                return "tpoint";
            default:
                return "";
        }
    }
}
