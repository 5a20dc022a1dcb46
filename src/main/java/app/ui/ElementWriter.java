/*
 * Asn1OutputStream subclass that serves as its own writer and encodes values into this stream in
 * canonical form, in array order.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public final class ElementWriter extends Asn1OutputStream {
    public ElementWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final ElementWriter getWriter() {
        // Callers asking for a writer get this same stream instead of a new wrapper.
        return this;
    }

    @Override
    public final void writeValues(Value[] values) throws IOException {
        for (Value value : values) {
            value.toCanonical().encode(this, true);
        }
    }

    @Override
    public final void writeEndpoints(DotEndpoint[] endpoints) throws IOException {
        for (DotEndpoint endpoint : endpoints) {
            // Each endpoint is converted to a Value first, so it goes through the same canonical
            // encoding as writeValues.
            endpoint.toValue().toCanonical().encode(this, true);
        }
    }

    @Override
    public final void writeValue(Value value) throws IOException {
        value.toCanonical().encode(this, true);
    }
}
