/*
 * A key-value pair read from a SerializableReader as fields 0 and 1. It converts back into a
 * ValueEntry whose two-element vector holds key then value.
 */
package app.ui;

public final class SerializableEntry extends AbstractSerializableValue {
    public final EntryKey key;
    public final BindingRootProvider value;

    public SerializableEntry(SerializableReader serializableReader) {
        this.key = (EntryKey) serializableReader.readField(0);
        this.value = serializableReader.readField(1);
    }

    @Override
    public final Value toValue() {
        ElementVector vector = new ElementVector(2);
        vector.add(this.key);
        vector.add(this.value);
        return new ValueEntry(vector);
    }
}
