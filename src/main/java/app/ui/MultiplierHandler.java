package app.ui;

import com.ibm.icu.number.Scale;

/**
 * Matches nothing; once parsing is done it divides the number read by the format's multiplier
 * (the reverse of what formatting applied).
 */
public final class MultiplierHandler implements EventDispatcher {
    public final Scale multiplier;

    public MultiplierHandler(Scale multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final void dispatch(ShapeValue shapeValue) {
        if (shapeValue.source != null) {
            this.multiplier.applyReciprocalTo(shapeValue.source);
        }
    }

    @Override
    public final boolean isHandled(BoundedText boundedText) {
        return false;
    }

    @Override
    public final boolean match(BoundedText boundedText, ShapeValue shapeValue) {
        return false;
    }

    @Override
    public final String toString() {
        return "<MultiplierHandler " + this.multiplier + ">";
    }
}
