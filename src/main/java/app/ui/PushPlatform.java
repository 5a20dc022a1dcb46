/*
 * Push platform names; parse matches a constant by exact name and throws IllegalArgumentException
 * otherwise.
 */
package app.ui;

public enum PushPlatform {
    UNKNOWN,
    ANDROID_FIREBASE;

    public static PushPlatform parse(String value) {
        return Enum.valueOf(PushPlatform.class, value);
    }
}
