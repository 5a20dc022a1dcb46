/*
 * Wraps the encoded bytes of an ASN.1 sequence and decodes them into elements only when a member
 * needs them. Accessors that need elements call parseEncoded first, which reads every object,
 * stores them and drops the bytes; after that, a null encoded means elements is valid. Length,
 * encoding and enumeration take a snapshot of encoded under the lock, so until parsing happens
 * they work from the raw bytes and do not force a parse.
 */
package app.ui;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1ParsingException;

/**
 * A lazy sequence, which parses its contents only on access to those contents.
 */
public final class LazyAsn1Sequence extends Asn1SequenceBase {

    /**
     * Raw contents bytes until parseEncoded succeeds, then null; read and cleared under this
     * object's lock.
     */
    public byte[] encoded;


    public LazyAsn1Sequence(byte[] bs) {

        encoded = bs;
    }

    @Override
    public final int hashCode() {

        parseEncoded();
        return super.hashCode();
    }

    @Override
    public final Iterator iterator() {

        parseEncoded();
        return super.iterator();
    }

    @Override
    public final DerSequenceForm toDERObject() {

        return ((Asn1SequenceBase) getRawObject()).toDERObject();
    }

    @Override
    public final DlSequenceForm toDLObject() {

        return ((Asn1SequenceBase) getRawObject()).toDLObject();
    }

    @Override
    public final Enumeration getObjects() {

        final byte[] bs;
        synchronized (this) {
            bs = encoded;
        }

        // Unparsed bytes are enumerated straight from the encoding; once parsed, the enumeration
        // walks the element array.
        return bs != null ? new EncodedEnumeration(bs) : new ArrayEnumeration(this);
    }

    @Override
    public final int encodedLength(boolean withTag) {

        final byte[] bs;
        synchronized (this) {
            bs = encoded;
        }

        return bs != null ? Asn1OutputStream.encodedLength(bs.length, withTag) : super.getRawObject().encodedLength(withTag);
    }

    public final synchronized void parseEncoded() {

        if (encoded != null) {
            final Asn1InputStream asn1InputStream = new Asn1InputStream(encoded);

            try {
                DerSet derSet;

                final Value item = asn1InputStream.readObject();
                // An empty encoding yields no first object, so the sequence ends up with zero
                // elements.
                if (item == null) {
                    derSet = new DerSet(0);
                } else {
                    derSet = new DerSet();

                    Value item2 = item;
                    do {
                        derSet.add(item2);
                    } while ((item2 = asn1InputStream.readObject()) != null);
                }

                asn1InputStream.close();
                // encoded is cleared only after elements is set, so a parse failure throws before
                // clearing and leaves the bytes for a later attempt.
                elements = derSet.copyElements();
                encoded = null;
            } catch (IOException e) {
                throw new ASN1ParsingException("malformed ASN.1: " + e, e);
            }

        }
    }

    @Override
    public final int size() {

        parseEncoded();
        return elements.length;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {

        final byte[] bs;
        synchronized (this) {
            bs = encoded;
        }
        if (bs != null) {
            // 48 is the universal SEQUENCE tag with the constructed bit set; the stored bytes are
            // written after it as the contents.
            asn1OutputStream.writeEncoded(48, withTag, bs);
            return;
        }
        super.getRawObject().encode(asn1OutputStream, withTag);
    }

    @Override
    public final BindingRootProvider getObjectAt(int index) {

        parseEncoded();
        return elements[index];
    }

    @Override
    public final BitStringBase toCanonical() {

        return ((Asn1SequenceBase) getRawObject()).toCanonical();
    }

    @Override
    public final Value toPrimitive() {

        parseEncoded();
        return super.toPrimitive();
    }

    @Override
    public final Value getRawObject() {

        parseEncoded();
        return super.getRawObject();
    }

}
