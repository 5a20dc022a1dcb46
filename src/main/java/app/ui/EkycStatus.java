package app.ui;

/**
 * An identity check (eKYC) state: the charge screen's gate (NOW_IDENTIFYING lets the charge
 * screens show; MY_NUMBER_AND_EKYC and VIVASUKE_SORRY replace them) and the check status stored
 * under "ekycCheckStatus" (UNCHECKED, IN_PROCESS, OK, DEFICIENCY).
 */
public enum EkycStatus {
    NOW_IDENTIFYING,
    MY_NUMBER_AND_EKYC,
    EKYC_ONLY,
    BLOCKAGE,
    VIVASUKE_SORRY,
    UNCHECKED,
    IN_PROCESS,
    OK,
    DEFICIENCY;

    /** The status stored under its name; an unknown name throws IllegalArgumentException. */
    public static EkycStatus parse(String name) {
        return valueOf(name);
    }
}
