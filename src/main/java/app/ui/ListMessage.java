/*
 * An ASN.1 SEQUENCE node over the elements array from MessageBase. It converts to octet-string,
 * bit-string and DER forms and encodes itself with tag 48, the constructed SEQUENCE tag.
 */
package app.ui;

import java.io.IOException;

public final class ListMessage extends MessageBase {
    public ListMessage(Value value) {
        super(value);
    }

    public ListMessage(DerSet derSet) {
        super(derSet);
    }

    public ListMessage() {
        super();
    }

    @Override
    public final OctetStringBase toOctetString() {
        return new ConstructedOctetString(getOctets());
    }

    @Override
    public final BitStringBase toBitString() {
        return new BerBitString(getBitSegments());
    }

    @Override
    public final Asn1Object toDerObject() {
        return new DerSequence(elements);
    }

    /**
     * Starts from 4 when z is true and 3 otherwise, then adds each element's size; for example, z
     * true with element sizes 5 and 7 gives 16.
     */
    @Override
    public final int getSerializedSize(boolean z) {
        int i;
        if (z) {
            i = 4;
        } else {
            i = 3;
        }
        int length = this.elements.length;
        for (int index = 0; index < length; index++) {
            // Each element is sized with true, whatever z is.
            i += this.elements[index].toAsn1Object().getSerializedSize(true);
        }
        return i;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        asn1OutputStream.writeEncoded(z, 48, this.elements);
    }
}
