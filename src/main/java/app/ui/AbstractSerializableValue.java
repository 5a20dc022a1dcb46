/*
 * Bases equality, hashing and byte encoding on the root Value that getBindingRoot returns. Two
 * objects are equal when both provide a binding root and those roots match through isEqualTo, and
 * the hash comes from the same root. toByteArray writes the root through an ElementWriter, while
 * toDelimitedByteArray has the root encode itself into an Asn1OutputStream with the flag set to
 * true.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class AbstractSerializableValue implements BindingRootProvider {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any BindingRootProvider is accepted, not only subclasses, so objects of different
        // implementations compare equal when their roots match.
        if (!(obj instanceof BindingRootProvider)) {
            return false;
        }
        return getBindingRoot().isEqualTo(((BindingRootProvider) obj).getBindingRoot());
    }

    @Override
    public int hashCode() {
        // Equal objects hash alike only as far as the root's hashCode agrees with its isEqualTo.
        return getBindingRoot().hashCode();
    }

    public final byte[] toByteArray() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Value bindingRoot = getBindingRoot();
        ElementWriter elementWriter = new ElementWriter(byteArrayOutputStream);
        elementWriter.writeValue(bindingRoot);
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] toDelimitedByteArray() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Value bindingRoot = getBindingRoot();
        bindingRoot.encode(new Asn1OutputStream(byteArrayOutputStream), true);
        return byteArrayOutputStream.toByteArray();
    }
}
