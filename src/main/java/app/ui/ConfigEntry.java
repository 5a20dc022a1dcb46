package app.ui;

/**
 * A configuration entry identified by its numeric kind.
 */
public final class ConfigEntry {
    public final int kind;

    public ConfigEntry(int kind) {
        this.kind = kind;
    }
}
