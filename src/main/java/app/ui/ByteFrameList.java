/*
 * Reads a given count of chunk headers in sequence from one byte array. All of them go through a
 * single shared stream reader, so each header starts where the previous one ended.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ByteFrameList {

    public final List<ChunkHeader> chunkHeaders;

    public ByteFrameList(byte[] bytes, int count, boolean firstStreamFlag, boolean secondStreamFlag) throws IOException {
        this.chunkHeaders = new ArrayList();
        ByteStreamReader deflaterStream = new ByteStreamReader(bytes, firstStreamFlag, secondStreamFlag);
        for (int i = 0; i < count; i++) {
            this.chunkHeaders.add(new ChunkHeader(deflaterStream));
        }
    }
}
