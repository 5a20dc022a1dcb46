package app.ui;

/**
 * The owner the auto-charge "keep condition" dialog (ConditionDialog kind 0) is built with: the
 * charge menu screen whose backed-up condition the dialog's button restores.
 */
public final class AutoChargeSettingsHolder {
    public final ChargeMenuActivity host;

    public AutoChargeSettingsHolder(ChargeMenuActivity host) {
        this.host = host;
    }
}
