/*
 * Parses a value from a Lottie JSON reader by handing it, with the scale, to the shared
 * `IntegerParser`.
 */
package app.ui;

import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class RoundedScaler implements PointInterpolator {
    @Override
    public final Object interpolate(JsonReader reader, float initialScale) throws IOException {
        return IntegerParser.INSTANCE.parse(reader, initialScale);
    }

    /**
     * A single shared instance; the class holds no state.
     */
    public static final RoundedScaler INSTANCE = new RoundedScaler();
}
