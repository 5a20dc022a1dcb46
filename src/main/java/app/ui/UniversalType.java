package app.ui;

/**
 * Describes a universal ASN.1 type: the class that holds its values and its tag number; kind
 * tells which value class builds values of this type.
 */
public final class UniversalType {
    public final Class<?> javaClass;
    public final int tagNumber;
    public final int kind;

    public UniversalType(Class<?> javaClass, int tagNumber, int kind) {
        this.javaClass = javaClass;
        this.tagNumber = tagNumber;
        this.kind = kind;
    }
}
