/*
 * Three constants in fixed declaration order; the enum itself holds no behaviour.
 */
package app.ui;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
