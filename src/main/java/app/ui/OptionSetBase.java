package app.ui;

/**
 * One link of a chain of option settings: each set names its parent, the key it sets and the value
 * for that key.
 */
public abstract class OptionSetBase {
    public final OptionSetBase parent;
    public final int key;
    public final Object value;

    public OptionSetBase(OptionSetBase parent, int key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }
}
