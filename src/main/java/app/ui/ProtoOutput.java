/*
 * Declares an okio Sink that is also a WritableByteChannel. Its write methods cover raw bytes,
 * integers, tags, strings, byte sources and slices, and most of them return a ProtoOutput for
 * chaining. buffer gives access to the underlying Buffer.
 */
package app.ui;

import okio.Buffer;
import okio.Sink;

import java.nio.channels.WritableByteChannel;

public interface ProtoOutput extends Sink, WritableByteChannel {
   ProtoOutput writeRaw(byte[] bytes, int offset, int length);

   ProtoOutput writeInt32(int value);

   ProtoOutput writeTag(int value);

   ProtoOutput writeInt64(long value);

   ProtoOutput writeUInt32(int value);

   ProtoOutput writeString(String value);

   long writeFrom(ByteSource source);

   ProtoOutput writeBytes(byte[] bytes);

   ProtoOutput writeDefault();

   ProtoOutput reset();

   ProtoOutput writeMessage(ByteSlice slice);

   ProtoOutput writeUInt64(long value);

   @Override
   void flush();

   Buffer buffer();
}
