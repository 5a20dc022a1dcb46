/*
 * Reads a chunk header from a ByteStreamReader. It takes a tag int and a packed length, and skips
 * fixed-size fields whose positions depend on the reader's alt mode.
 */
package app.ui;

import java.io.IOException;

public class ChunkHeader {

	public final long length;

	public final int tag;

	public ChunkHeader(ByteStreamReader bytes) throws IOException {
		ByteStreamReader byteStreamReader = bytes;
		this.tag = byteStreamReader.readInt();
		// In alt mode the length comes after two ints and a short and is followed by a long.
		// Otherwise it follows the tag directly and three ints and a short come after it.
		if (byteStreamReader.isAltMode()) {
			byteStreamReader.readInt();
			byteStreamReader.readInt();
			byteStreamReader.readShort();
			this.length = byteStreamReader.readPackedLong();
			byteStreamReader.readLong();
		} else {
			this.length = byteStreamReader.readPackedLong();
			byteStreamReader.readInt();
			byteStreamReader.readInt();
			byteStreamReader.readInt();
			byteStreamReader.readShort();
		}
	}
}
