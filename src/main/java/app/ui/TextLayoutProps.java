/*
 * Loads up to three code-point tries from the ulayout.icu buffer in one constructor; INSTANCE
 * builds them once when the class loads. Offsets in the index block are measured from the header
 * start. A section is parsed only when it spans at least 16 bytes; otherwise its field stays null.
 */
package app.ui;

import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class TextLayoutProps {
    public static final ValueParser DEFAULT_ARGS = new ValueParser(8, 0);
    // singleton
    public static final TextLayoutProps INSTANCE = new TextLayoutProps();
    public CodePointTrieBase lineProps = null;
    public CodePointTrieBase wordProps = null;
    public CodePointTrieBase charProps = null;

    public TextLayoutProps() {
        ByteBuffer buffer = BufferRegistry.open("ulayout.icu");

        try {
            // keeps the IOException handler valid
            if (false) {
                throw (IOException) null;
            }
            BufferRegistry.checkSignature(buffer, 1281456495, DEFAULT_ARGS);
            int headerStartPosition = buffer.position();
            int indexesLength = buffer.getInt();
            // At least 12 indexes are required because later steps read indexes[1] through
            // indexes[9].
            if (indexesLength < 12) {
                throw new ICUUncheckedIOException("Text layout properties data: not enough indexes");
            }

            int[] indexes = new int[indexesLength];
            // indexes[0] stores the count, which includes the length word itself, so the loop
            // reads only the remaining entries.
            indexes[0] = indexesLength;

            for (int i = 1; i < indexesLength; ++i) {
                indexes[i] = buffer.getInt();
            }

            // The index block is 4 bytes per entry. With 12 indexes that is 48, so an indexes[1]
            // of 48 leaves an empty line section and lineProps stays null.
            int offset = indexesLength * 4;
            int size;
            if (indexes[1] - offset >= 16) {
                this.lineProps = CodePointTrieBase2.fromBuffer(0, 0, buffer);
            }

            size = indexes[1] - (buffer.position() - headerStartPosition);

            // Skipping the remainder puts the buffer at exactly indexes[1], whether or not a trie
            // was parsed or how many bytes it consumed.
            BufferRegistry.skip(buffer, size);
            if (indexes[2] - indexes[1] >= 16) {
                this.wordProps = CodePointTrieBase2.fromBuffer(0, 0, buffer);
            }

            size = indexes[2] - (buffer.position() - headerStartPosition);

            BufferRegistry.skip(buffer, size);
            if (indexes[3] - indexes[2] >= 16) {
                this.charProps = CodePointTrieBase2.fromBuffer(0, 0, buffer);
            }

            size = indexes[3] - (buffer.position() - headerStartPosition);

            BufferRegistry.skip(buffer, size);
            offset = indexes[9];
        } catch (IOException e) {
            throw new ICUUncheckedIOException(e);
        }
    }

}
