/*
 * Immutable holder that pairs a key class and a value class with the ResourceTranscoder registered
 * for that pair.
 */
package app.ui;

public final class ConverterRegistration {
    public final Class keyClass;
    public final Class valueClass;
    public final ResourceTranscoder converter;

    public ConverterRegistration(Class cls, Class cls2, ResourceTranscoder resourceConverter) {
        this.keyClass = cls;
        this.valueClass = cls2;
        this.converter = resourceConverter;
    }
}
