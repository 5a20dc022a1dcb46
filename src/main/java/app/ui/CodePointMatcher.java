/*
 * Tests whether the current code point of a BoundedText equals one fixed code point, ignoring case
 * when the text's ignoreCase flag is set.
 */
package app.ui;

public final class CodePointMatcher implements EventDispatcher {
    public final int codePoint;

    public CodePointMatcher(int codePoint) {
        this.codePoint = codePoint;
    }

    @Override
    public final boolean match(BoundedText boundedText, ShapeValue shapeValue) {
        if (BoundedText.codePointsMatch(boundedText.currentCodePoint(), this.codePoint, boundedText.ignoreCase)) {
            boundedText.advance();
            shapeValue.bits = boundedText.start;
        }
        return false;
    }

    @Override
    public final void dispatch(ShapeValue shapeValue) {
    }

    @Override
    public final boolean isHandled(BoundedText boundedText) {
        return BoundedText.codePointsMatch(boundedText.currentCodePoint(), this.codePoint, boundedText.ignoreCase);
    }

    @Override
    public final String toString() {
        return "<CodePointMatcher U+" + Integer.toHexString(this.codePoint) + ">";
    }
}
