package app.ui;

import java.io.IOException;

/**
 * A parsed ASN.1 element that can load its whole value into memory (bcprov's
 * InMemoryRepresentable part): parseValue reads what is left of it and returns the value.
 */
public interface ParseableSource {
    Value parseValue() throws IOException;
}
