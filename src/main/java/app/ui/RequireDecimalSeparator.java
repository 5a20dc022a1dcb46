/*
 * A policy, shared as REQUIRED and OPTIONAL, that marks a ShapeValue whose bit 32 disagrees with
 * required.
 */
package app.ui;

public final class RequireDecimalSeparator extends DefaultPolicy {

    public static final RequireDecimalSeparator REQUIRED = new RequireDecimalSeparator(true);
    public static final RequireDecimalSeparator OPTIONAL = new RequireDecimalSeparator(false);
    public final boolean required;

    public RequireDecimalSeparator(boolean required) {
        this.required = required;
    }

    @Override
    public final String toString() {
        return "<RequireDecimalSeparator>";
    }

    /**
     * Sets bit 256 when bit 32 and required disagree and keeps the other bits: REQUIRED with flags
     * 0 gives 256, while flags 32 stays 32.
     */
    @Override
    public final void dispatch(ShapeValue shapeValue) {
        int flags = shapeValue.flags;
        if (((flags & 32) != 0) != required) {
            shapeValue.flags = flags | 256;
        }
    }
}
