package app.ui;

/**
 * One registered conversion: the resource class it takes, the class it produces, and the
 * Transformation that does it.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Transformation transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Transformation transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
