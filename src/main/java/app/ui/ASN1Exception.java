package app.ui;

import java.io.IOException;

/**
 * A checked error met while reading an ASN.1 encoding (the part of bcprov's ASN1Exception, whose
 * constructors are not public there). The cause, when given, is kept.
 */
public class ASN1Exception extends IOException {

    public ASN1Exception(String message) {
        super(message);
    }

    public ASN1Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
