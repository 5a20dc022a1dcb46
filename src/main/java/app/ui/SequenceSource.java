package app.ui;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

/**
 * A constructed SEQUENCE, SET or EXTERNAL being parsed (bcprov's BERSequenceParser, BERSetParser,
 * DERExternalParser, DLSequenceParser and DLSetParser parts, by kind): 0 indefinite-length
 * sequence, 1 indefinite-length set, 2 external, 3 definite-length sequence, 4 definite-length
 * set. readObject gives the next element; parseValue reads all that is left into the value.
 */
public final class SequenceSource implements BindingRootProvider, ParseableSource {
    public final GenericWorker parser;
    public final int kind;

    public SequenceSource(GenericWorker parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    /** The next element, or null at the end of the contents. */
    public BindingRootProvider readObject() throws IOException {
        int tag = ((java.io.InputStream) this.parser.target).read();
        if (tag < 0) {
            return null;
        }
        return this.parser.readObject(tag);
    }

    @Override
    public Value parseValue() throws IOException {
        DerSet elements = this.parser.readObjects();
        switch (this.kind) {
            case 0:
                return new ListMessage(elements);
            case 3:
                return SharedStates.createOrEmpty(elements);
            case 2:
                // The app keeps no EXTERNAL value, so its contents cannot be loaded.
                throw new ASN1Exception("EXTERNAL encoding encountered: no value type for it");
            default:
                // Kinds 1 and 4: the app's one set value, which holds the elements in DER order.
                return new ArrayMessage(elements.copyElements());
        }
    }

    @Override
    public Value getBindingRoot() {
        try {
            return parseValue();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage(), e);
        }
    }
}
