package app.ui;

import java.io.IOException;
import java.io.StringWriter;

/** Translates the text found at an index into a writer; NumericEntityTranslator is the implementation. */
public abstract class TextTranslator {

    /** Writes the translation of the text at index and returns how many chars it used; 0 when it used none. */
    public abstract int translate(CharSequence input, int index, StringWriter stringWriter) throws IOException;
}
