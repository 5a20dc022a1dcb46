package app.ui;

/**
 * State the string-hiding code keeps between its checks: value is read by the tamper check
 * (AppSecurityUtils), hash is the hash of the decoded text that StringUtil2.initFromHash records.
 * Nothing sets value, so it stays 0.
 */
public final class FloatState {
    public static float value;
    public static int hash;

    private FloatState() {
    }
}
