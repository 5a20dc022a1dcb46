package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * A parsed OCTET STRING (bcprov's ASN1OctetStringParser part): its contents as a stream, or
 * loaded whole. loadPrimitive is loadObject with the IOException made unchecked.
 */
public interface InputStreamSource extends BindingRootProvider, ParseableSource {
    InputStream getInputStream();

    Value loadPrimitive();

    Value loadObject() throws IOException;

    @Override
    default Value getBindingRoot() {
        return loadPrimitive();
    }

    @Override
    default Value parseValue() throws IOException {
        return loadObject();
    }
}
