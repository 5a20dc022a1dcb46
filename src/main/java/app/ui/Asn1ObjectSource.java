/*
 * Holds a start and end range into a GenericWorker and reads a Value from that range through
 * readIndef when asked. getBindingRoot reads again on every call and turns an IOException into an
 * unchecked ASN1ParsingException that carries its message.
 */
package app.ui;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class Asn1ObjectSource implements BindingRootProvider, ParseableSource {
    public final int end;
    public final GenericWorker source;
    public final int start;

    public Asn1ObjectSource(int start2, int end2, GenericWorker source2) {
        this.start = start2;
        this.end = end2;
        this.source = source2;
    }

    @Override
    public Value parseValue() throws IOException {
        return this.source.readIndef(this.start, this.end);
    }

    @Override
    public final Value getBindingRoot() {
        try {
            return parseValue();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage());
        }
    }
}
