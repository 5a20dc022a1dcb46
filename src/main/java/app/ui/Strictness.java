/*
 * Three strictness levels; parse accepts only an exact constant name.
 */
package app.ui;

public enum Strictness {
    LENIENT,
    STRICT,
    JAVA_COMPATIBILITY;

    private Strictness() {}

    public static Strictness parse(String raw) {
        return Enum.valueOf(Strictness.class, raw);
    }
}
