package app.ui;

/**
 * A pair of values: where a charge link leads (or a text) and whether it may go there (or what
 * acts on it).
 */
public class ChargeState {
    public final Object destination;
    public final Object enabled;

    public ChargeState(Object destination, Object enabled) {
        this.destination = destination;
        this.enabled = enabled;
    }
}
