package app.ui;

/**
 * Switch map of the point detail screen over the stored anti-social check result: the statuses
 * that close the screen (not cleared: NG and deferment, first and second stage) get cases 1 to 4;
 * every other status stays 0 and matches no case.
 */
public final class PointDetailSwitchMaps {
    public static final int[] $SwitchMap$bf$VerificationStatus;

    static {
        int[] statusMap = new int[VerificationStatus.values().length];
        statusMap[VerificationStatus.NG.ordinal()] = 1;
        statusMap[VerificationStatus.DEFERMENT.ordinal()] = 2;
        statusMap[VerificationStatus.NG_SECOND.ordinal()] = 3;
        statusMap[VerificationStatus.DEFERMENT_SECOND.ordinal()] = 4;
        $SwitchMap$bf$VerificationStatus = statusMap;
    }

    private PointDetailSwitchMaps() {
    }
}
