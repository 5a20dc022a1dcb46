/*
 * Three priority constants; parse looks up an exact constant name with Enum.valueOf, so an unknown
 * name throws.
 */
package app.ui;

public enum Priority2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority2() {
    }

    public static Priority2 parse(String str) {
        return (Priority2)Enum.valueOf(Priority2.class, str);
    }
}
