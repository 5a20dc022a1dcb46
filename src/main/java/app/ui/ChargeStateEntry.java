package app.ui;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * A charge whose result is still being confirmed (one row of the migration's
 * "ChargeStateConfirmationPolling" table): the polling key of the charge, when it completed
 * (the server's last response time) and the charge method it was made by.
 */
@RealmClass(name = "ChargeStateConfirmationPolling")
public class ChargeStateEntry extends RealmObject {
    public String pollingKey;
    public String chargeCompleteAt;
    public String pollingChargeMethod;

    public ChargeStateEntry() {
        this("", "", "");
    }

    public ChargeStateEntry(String pollingKey, String chargeCompleteAt, String pollingChargeMethod) {
        this.pollingKey = pollingKey;
        this.chargeCompleteAt = chargeCompleteAt;
        this.pollingChargeMethod = pollingChargeMethod;
    }

    public final String getPollingKey() {
        return pollingKey;
    }

    public final String getChargeCompleteAt() {
        return chargeCompleteAt;
    }

    public final String getPollingChargeMethod() {
        return pollingChargeMethod;
    }
}
