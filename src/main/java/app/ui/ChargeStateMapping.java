package app.ui;

/**
 * The state numbers GinkoPayChargeFragment.reloadData switches on for the "canCreditGinkoCharge"
 * setting (a PointExchangeStatus): stateOf gives the 1-based ordinal (0 for no state) and values
 * maps it, less one, to the branch number: 1 to 3 for the identity check states that the charge
 * page's eKYC page shows in place of the tab (NOT_COMPLETED, CONFIRM, ERROR, as ChargeEkycFragment
 * reads them), 0 for the others (NOT_POSSIBLE, POSSIBLE), whose tab state is worked out again.
 */
public final class ChargeStateMapping {
    public static final int[] values;

    static {
        values = new int[PointExchangeStatus.values().length];
        values[PointExchangeStatus.NOT_COMPLETED.ordinal()] = 1;
        values[PointExchangeStatus.CONFIRM.ordinal()] = 2;
        values[PointExchangeStatus.ERROR.ordinal()] = 3;
    }

    private ChargeStateMapping() {
    }

    public static int stateOf(PointExchangeStatus status) {
        return status == null ? 0 : status.ordinal() + 1;
    }
}
