package app.ui;

/**
 * The callback a VelocityState holds for the pager's drag velocity; held by type alone.
 */
public interface VelocityCallback {
}
