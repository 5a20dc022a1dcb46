/*
 * Encodes an ASN.1 SEQUENCE in BER with indefinite length, terminated by end-of-contents octets.
 * Conversions to octet string, bit string and canonical form delegate to sibling types.
 * encodedLength counts exactly the octets that encode writes, so the two must change together.
 */
package app.ui;

import java.io.IOException;

public final class ListMessage extends Asn1SequenceBase {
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
    public final ByteSourceBase toOctetString() {
        return new ConstructedOctetString(getOctets());
    }

    @Override
    public final BitStringBase toBitString() {
        return new BerBitString(getBitSegments());
    }

    @Override
    public final Value toCanonical() {
        return new SequenceNode(0, elements);
    }

    @Override
    public final int encodedLength(boolean z) {
        int i;
        // 4 is tag, 0x80 and two end-of-contents octets; 3 omits the tag.
        if (z) {
            i = 4;
        } else {
            i = 3;
        }
        int length = this.elements.length;
        for (int index = 0; index < length; index++) {
            // Elements are counted with their tags, as encode writes them; two 3-octet elements
            // with z true give 4 + 6 = 10.
            i += this.elements[index].getBindingRoot().encodedLength(true);
        }
        return i;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        // 48 is the ASN.1 constructed SEQUENCE tag, written only when z is true.
        if (z) {
            asn1OutputStream.write(48);
        }
        // Indefinite length: the elements, each with its tag, then the two end-of-contents octets.
        asn1OutputStream.write(0x80);
        for (BindingRootProvider element : this.elements) {
            element.getBindingRoot().encode(asn1OutputStream, true);
        }
        asn1OutputStream.write(0);
        asn1OutputStream.write(0);
    }
}
