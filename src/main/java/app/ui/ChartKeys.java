/*
 * Holds two shared Moshi JsonReader option sets, so a reader can match each listed JSON key name
 * by its index.
 */
package app.ui;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ChartKeys {
    public static final JsonReader.Options PROPERTY_KEYS = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("shapes");
}
