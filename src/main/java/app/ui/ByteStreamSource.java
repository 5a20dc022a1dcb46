/*
 * Declares a buffered byte source that is also a ReadableByteChannel. It combines fixed-width,
 * text and line reads with searching, peeking, skipping and bulk transfer into an okio Buffer.
 * Byte sequences are passed and returned as ByteSlice, and buffer() exposes the underlying okio
 * Buffer.
 */
package app.ui;

import okio.Buffer;
import okio.BufferedSource;
import okio.Options;
import okio.Timeout;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteStreamSource extends ByteSource, ReadableByteChannel {
    /**
     * Unlike readShort and readLong, readByte, readInt and readByteArray declare no EOFException,
     * so callers get no checked signal for running out of data.
     */
    byte readByte();
    void readFully(byte[] b) throws EOFException;
    int readInt();
    long readLong() throws EOFException;
    short readShort() throws EOFException;
    String readString(Charset charset);
    Timeout timeout2();
    long indexOf(ByteSlice bytes);
    boolean exhausted();
    String readUtf8Line() throws EOFException;
    byte[] readByteArray();
    ByteSlice readByteString() throws EOFException;
    boolean rangeEquals(long offset, ByteSlice bytes);
    /**
     * peek returns okio's BufferedSource rather than this interface, so a peeked view offers only
     * okio's methods.
     */
    BufferedSource peek();
    void readInto(Buffer sink, long byteCount) throws EOFException;
    ByteSlice readByteStringAt(long byteCount) throws EOFException;
    long readDecimalLong() throws EOFException;
    boolean request(long byteCount);
    long readHexLong() throws EOFException;
    String readUtf8At(long byteCount) throws EOFException;
    int select(Options options);
    void skip(long byteCount);
    long readAll(Buffer sink);
    Buffer buffer();
    void require(long byteCount) throws EOFException;
}
