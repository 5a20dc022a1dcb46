/*
 * Holds the prebuilt set of JSON field names that a Lottie JsonReader matches keys against.
 */
package app.ui;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
