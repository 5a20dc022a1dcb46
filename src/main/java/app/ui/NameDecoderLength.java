package app.ui;

/** The length of the last label CertificateLoader built. */
public final class NameDecoderLength {
    public static int length;

    private NameDecoderLength() {
    }
}
