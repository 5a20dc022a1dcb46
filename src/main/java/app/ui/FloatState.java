package app.ui;

/**
 * State the string-hiding code keeps between its checks: value is read by the tamper check
 * (AppSecurityUtils) and moved by ProgressState's steps, hash is the hash of the decoded text that
 * StringUtil2.initFromHash records.
 */
public final class FloatState {
    public static float value;
    public static int hash;

    private FloatState() {
    }
}
