package app.ui;

/** A layout holding a header whose animation a posted task stops. */
public class HeaderHost {
    public AnimatorControl headerView;
}
