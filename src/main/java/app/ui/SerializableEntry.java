package app.ui;

public final class SerializableEntry extends AbstractSerializableValue {
    public final HeadFilter key;
    public final BindingRootProvider value;

    public SerializableEntry(Asn1SequenceBase serializableReader) {
        // The key is field 0 and the value field 1; getBindingRoot adds them in the same order.
        this.key = (HeadFilter) serializableReader.getObjectAt(0);
        this.value = serializableReader.getObjectAt(1);
    }

    @Override
    public final Value getBindingRoot() {
        DerSet vector = new DerSet(2);
        vector.add(this.key);
        vector.add(this.value);
        return new SequenceNode(vector);
    }
}
