package app.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Turns the value WebView.evaluateJavascript hands back (the script's result as a JSON literal,
 * a quoted string with escapes) into the plain text it stands for.
 */
public final class HtmlDecoder {
    private HtmlDecoder() {
    }

    /** A JSON string literal gives its content; anything else is returned as given. */
    public static String decode(String value) {
        if (value == null) {
            return "";
        }
        try {
            JsonElement element = JsonParser.parseString(value);
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                return element.getAsString();
            }
        } catch (JsonParseException e) {
            // Not a JSON literal: the text is already plain.
        }
        return value;
    }
}
