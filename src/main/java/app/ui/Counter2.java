package app.ui;

/**
 * A process-wide count of the string-hiding code, as Counter and Counter3 hold theirs: the tamper
 * check (AppSecurityUtils.applyRotation) stores into it.
 */
public class Counter2 {
    public static int count = 0;
}
