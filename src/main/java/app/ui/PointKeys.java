package app.ui;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PointKeys {
    /**
     * Key sets built through JsonReader.Options.of; KEY_LIST holds four entries.
     */
    public static final JsonReader.Options KEY_A = JsonReader.Options
            .of("a");
    public static final JsonReader.Options KEY_LIST = JsonReader.Options
            .of("fc",
                    "sc",
                    "sw",
                    "t");
}
