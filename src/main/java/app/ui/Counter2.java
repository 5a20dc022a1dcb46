package app.ui;

/** A count the string-hiding code keeps (AppSecurityUtils.applyRotation writes it), shared by the process. */
public class Counter2 {
    public static int count = 0;
}
