/*
 * Byte header of version, kind, type and flags, decoded by PackedKeyDecoder from string parts,
 * with any bytes past the first four kept as extra. toBytes writes the four header bytes and, when
 * extra exists, a length byte followed by those bytes.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class VersionedPayload implements Cloneable {
    public final byte type;
    public final byte flags;
    public final byte kind;
    public byte version = 0;
    public byte[] extra = null;

    public VersionedPayload(String... parts) {
        byte[] data = PackedKeyDecoder.decode(parts);
        ByteBuffer buf = ByteBuffer.allocate(data.length);
        buf.put(data);
        buf.clear();
        // Input shorter than four bytes makes these reads throw BufferUnderflowException.
        this.version = buf.get();
        this.kind = buf.get();
        this.type = buf.get();
        this.flags = buf.get();
        if (data.length > 4) {
            this.extra = new byte[data.length - 4];
            buf.get(this.extra, 0, this.extra.length).array();
        }
    }

    public final byte[] toBytes() {
        byte[] result;
        if (this.extra == null) {
            result = new byte[]{this.version, this.kind, this.type, this.flags};
        } else {
            // The length is cast to byte, so three extra bytes give the four header bytes, a
            // length byte of 3 and the three bytes, eight in all; lengths over 127 wrap negative.
            byte[] body = new byte[]{this.version, this.kind, this.type, this.flags,
                    ((byte) this.extra.length)};
            result = new byte[(this.extra.length + 5)];
            System.arraycopy(body, 0, result, 0, body.length);
            System.arraycopy(this.extra, 0, result, body.length, this.extra.length);
        }
        return result;
    }

    @Override
    public final VersionedPayload clone() {
        try {
            // Object.clone is shallow, so the copy shares the same extra array.
            return (VersionedPayload) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
