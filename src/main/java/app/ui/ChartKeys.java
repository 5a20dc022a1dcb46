/*
 * Holds fixed key lists built by ModelProvider.listOf: six property keys and a single "shapes"
 * key.
 */
package app.ui;

public abstract class ChartKeys {
    public static final ModelProvider PROPERTY_KEYS = ModelProvider.listOf("ch", "size", "w", "style", "fFamily", "data");
    public static final ModelProvider SHAPE_KEYS = ModelProvider.listOf("shapes");
}
