/*
 * Single-method contract that turns a JsonValueReader and a float into an Object result.
 */
package app.ui;

public interface PointInterpolator {
    Object interpolate(JsonValueReader fractionElapsed, float sourceEpoch);
}
