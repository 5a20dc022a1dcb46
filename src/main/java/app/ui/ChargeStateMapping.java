package app.ui;

/**
 * The state numbers GinkoPayChargeFragment.reloadData switches on for the "canCreditGinkoCharge"
 * setting (a PointExchangeStatus): stateOf gives the 1-based ordinal (0 for no state) and values
 * maps it, less one, to the branch number.
 */
public final class ChargeStateMapping {
    public static final int[] values;

    static {
        PointExchangeStatus[] statuses = PointExchangeStatus.values();
        values = new int[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            values[i] = statuses[i].ordinal() + 1;
        }
    }

    private ChargeStateMapping() {
    }

    public static int stateOf(PointExchangeStatus status) {
        return status == null ? 0 : status.ordinal() + 1;
    }
}
