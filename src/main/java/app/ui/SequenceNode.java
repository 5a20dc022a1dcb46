package app.ui;

import java.io.IOException;

/**
 * A definite-length ASN.1 SEQUENCE (bcprov's DERSequence and DLSequence parts, by kind): kind 0 is
 * the DER form, whose elements are written in their DER form; kind 1 the definite-length form,
 * whose elements are written in their definite-length form. The contents length is worked out once
 * and kept in contentsLength.
 */
public final class SequenceNode extends Asn1SequenceBase {
    public final int kind;
    public int contentsLength = -1;

    /** An empty definite-length sequence. */
    public SequenceNode() {
        super();
        this.kind = 1;
    }

    /** A definite-length sequence of the vector's elements. */
    public SequenceNode(DerSet elementVector) {
        super(elementVector);
        this.kind = 1;
    }

    /** A sequence of the given kind over the array, which is not copied. */
    public SequenceNode(int kind, BindingRootProvider[] elements) {
        super(elements);
        this.kind = kind;
    }

    /** The element in the form this kind writes it in. */
    public Value formOf(BindingRootProvider element) {
        Value value = element.getBindingRoot();
        return this.kind == 0 ? value.toCanonical() : value.toCanonicalForm();
    }

    public int getContentsLength() {
        if (this.contentsLength < 0) {
            int total = 0;
            for (BindingRootProvider element : this.elements) {
                total += formOf(element).encodedLength(true);
            }
            this.contentsLength = total;
        }
        return this.contentsLength;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(getContentsLength(), withTag);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        if (withTag) {
            // 48 is 0x30, the constructed SEQUENCE identifier.
            out.write(48);
        }
        out.writeLength(getContentsLength());
        // The DER form writes through the DER writer, so values nested deeper come out in DER too.
        Asn1OutputStream elementOut = this.kind == 0 ? out.getWriter() : out;
        for (BindingRootProvider element : this.elements) {
            formOf(element).encode(elementOut, true);
        }
    }

    @Override
    public Value toCanonical() {
        return this.kind == 0 ? this : super.toCanonical();
    }

    @Override
    public Value toCanonicalForm() {
        return this;
    }

    /** The elements' BIT STRING segments joined into one BIT STRING of this kind. */
    @Override
    public BitStringBase toBitString() {
        return new PackedBytesValue(this.kind, BerBitString.concatenate(getBitSegments()));
    }

    /** The elements' OCTET STRING segments joined into one primitive OCTET STRING. */
    @Override
    public ByteSourceBase toOctetString() {
        return new ByteArraySource(ConstructedOctetString.concatenate(getOctets()));
    }
}
