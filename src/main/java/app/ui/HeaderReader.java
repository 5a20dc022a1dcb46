package app.ui;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds a signature scheme block in an APK: the APK signing block sits right before the ZIP
 * central directory, and holds length-prefixed ID-value pairs.
 */
public final class HeaderReader {
    // The 16-byte magic at the end of the signing block, as two little-endian longs.
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;

    /**
     * Throws SignatureNotFoundException when the file is no ZIP, is ZIP64, has no signing block, or
     * its signing block has no pair with the given ID.
     */
    public static LoadResult readLoadResult(RandomAccessFile apk, int blockId)
            throws SignatureNotFoundException, IOException {
        Pair eocdAndOffset = StringDecoder.scanFromOffset(apk, 0xffff);
        if (eocdAndOffset == null) {
            throw new SignatureNotFoundException(null);
        }
        ByteBuffer eocd = (ByteBuffer) eocdAndOffset.first;
        long eocdOffset = (Long) eocdAndOffset.second;
        if (StringUtil2.hasMagicAt(apk, eocdOffset)) {
            throw new SignatureNotFoundException(null);
        }
        // The central directory's offset is the unsigned int at 16 of the end record.
        long centralDirOffset = eocd.getInt(eocd.position() + 16) & 0xffffffffL;
        if (centralDirOffset > eocdOffset || centralDirOffset < 32) {
            throw new SignatureNotFoundException(null);
        }
        // Footer: size of the block (without this size field) and the magic.
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(centralDirOffset - 24);
        apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException(null);
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException(null);
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException(null);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        apk.seek(blockOffset);
        apk.readFully(block.array(), block.arrayOffset(), block.capacity());
        if (block.getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException(null);
        }
        // The pairs lie between the leading size field and the footer.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.limit(totalSize - 24);
        pairs.position(8);
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException(null);
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException(null);
            }
            int next = pairs.position() + (int) length;
            if (pairs.getInt() == blockId) {
                ByteBuffer value = pairs.duplicate();
                value.limit(next);
                return new LoadResult(value.slice().order(ByteOrder.LITTLE_ENDIAN));
            }
            pairs.position(next);
        }
        throw new SignatureNotFoundException(null);
    }

    private HeaderReader() {
    }
}
