/*
 * Reads a number from the JSON reader, multiplies it by the scale and returns the result rounded
 * to the nearest whole number.
 */
package app.ui;

public final class RoundedScaler implements PointInterpolator {
    @Override
    public final Object interpolate(JsonValueReader reader, float initialScale) {
        return Math.round(PathPointParser.parseNumber(reader) * initialScale);
    }

    public static final RoundedScaler INSTANCE = new RoundedScaler();
}
