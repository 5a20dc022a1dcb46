package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 encodings (identifier octet, definite length, contents) to an output stream.
 */
public class Asn1OutputStream {
    public final OutputStream out;

    public Asn1OutputStream(OutputStream out) {
        this.out = out;
    }

    /** Bytes taken by a definite length field for the given length. */
    public static int lengthOfLength(int length) {
        if (length < 128) {
            return 1;
        }
        int count = 1;
        for (int rest = length; rest != 0; rest >>>= 8) {
            count++;
        }
        return count;
    }

    /** Length of an encoding with the given contents length: identifier octet (with withTag), length field, contents. */
    public static int encodedLength(int contentsLength, boolean withTag) {
        return (withTag ? 1 : 0) + lengthOfLength(contentsLength) + contentsLength;
    }

    public void write(int b) throws IOException {
        out.write(b);
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    /** Writes the identifier of a universal primitive value with the given tag number. */
    public void writeTag(int tag) throws IOException {
        writeTag(0, tag);
    }

    /**
     * Writes an identifier: the class and constructed bits in flags, then the tag number (in the
     * first byte below 31, else 0x1f and base-128 digits, high bit set on all but the last).
     */
    public void writeTag(int flags, int tag) throws IOException {
        if (tag < 31) {
            out.write(flags | tag);
            return;
        }
        byte[] stack = new byte[6];
        int pos = stack.length;
        stack[--pos] = (byte) (tag & 0x7f);
        for (int rest = tag >>> 7; rest != 0; rest >>>= 7) {
            stack[--pos] = (byte) ((rest & 0x7f) | 0x80);
        }
        out.write(flags | 0x1f);
        out.write(stack, pos, stack.length - pos);
    }

    /** Writes a definite length: one byte below 128, else 0x80 plus the count of length bytes, then the bytes. */
    public void writeLength(int length) throws IOException {
        if (length < 128) {
            out.write(length);
            return;
        }
        int size = lengthOfLength(length) - 1;
        out.write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            out.write(length >>> shift);
        }
    }

    /** Writes a primitive encoding: the tag (with withTag), the length, then the contents. */
    public void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        if (withTag) {
            writeTag(tag);
        }
        writeLength(contents.length);
        out.write(contents, 0, contents.length);
    }

    /** The stream that writes values in their canonical (DER) form, over the same output. */
    public ElementWriter getWriter() {
        return new ElementWriter(out);
    }

    /** Writes each value, with its tag. */
    public void writeValues(Value[] values) throws IOException {
        for (Value value : values) {
            value.encode(this, true);
        }
    }

    /** Writes the value of each endpoint, with its tag. */
    public void writeEndpoints(DotEndpoint[] endpoints) throws IOException {
        for (DotEndpoint endpoint : endpoints) {
            endpoint.toValue().encode(this, true);
        }
    }

    /** Writes one value, with its tag. */
    public void writeValue(Value value) throws IOException {
        value.encode(this, true);
    }

    /**
     * The task-completion-source form (the review and split-install requests): value holds the
     * task that complete finishes; out is unused in this form.
     */
    public Object value;

    public Asn1OutputStream(int kind) {
        this.out = null;
        this.value = new CompletableTask();
    }

    /** Completes the task with result once; false if it was already complete. Its listeners then run. */
    public final boolean complete(Object result) {
        CompletableTask task = (CompletableTask) value;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.value = result;
        }
        task.notifyListeners();
        return true;
    }

    /** Fails the task with exception once; false if it was already complete. Its listeners then run. */
    public final boolean handleError(Exception exception) {
        CompletableTask task = (CompletableTask) value;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = exception;
        }
        task.notifyListeners();
        return true;
    }
}
