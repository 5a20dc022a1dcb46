/*
 * Single-method contract building an object from a JsonReader and a float; may throw IOException.
 */
package app.ui;

public interface PointInterpolator {
    Object interpolate(com.airbnb.lottie.parser.moshi.JsonReader fractionElapsed, float sourceEpoch) throws java.io.IOException;
}
