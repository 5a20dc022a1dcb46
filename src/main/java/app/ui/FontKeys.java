/*
 * Lists four font JSON keys for matching by index, 0 to 3.
 */
package app.ui;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
