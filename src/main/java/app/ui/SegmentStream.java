package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * The content bits of a constructed BIT STRING as one stream: the streams of the nested BIT
 * STRING segments read from parser, one after the other. Only the last segment may have unused
 * bits; segmentSize holds that count once the stream is read to its end.
 */
public final class SegmentStream extends InputStream {
    public final GenericWorker parser;
    public boolean first = true;
    public int segmentSize = 0;
    public BitStringSource currentParser;
    public InputStream currentStream;

    public SegmentStream(GenericWorker parser) {
        this.parser = parser;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.currentStream == null) {
            if (!this.first) {
                return -1;
            }
            this.currentParser = nextParser();
            if (this.currentParser == null) {
                return -1;
            }
            this.first = false;
            this.currentStream = this.currentParser.openStream();
        }
        int totalRead = 0;
        while (true) {
            int numRead = this.currentStream.read(b, off + totalRead, len - totalRead);
            if (numRead >= 0) {
                totalRead += numRead;
                if (totalRead == len) {
                    return totalRead;
                }
            } else {
                this.segmentSize = this.currentParser.getSegmentSize();
                this.currentParser = nextParser();
                if (this.currentParser == null) {
                    this.currentStream = null;
                    return totalRead < 1 ? -1 : totalRead;
                }
                this.currentStream = this.currentParser.openStream();
            }
        }
    }

    @Override
    public int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.first) {
                return -1;
            }
            this.currentParser = nextParser();
            if (this.currentParser == null) {
                return -1;
            }
            this.first = false;
            this.currentStream = this.currentParser.openStream();
        }
        while (true) {
            int b = this.currentStream.read();
            if (b >= 0) {
                return b;
            }
            this.segmentSize = this.currentParser.getSegmentSize();
            this.currentParser = nextParser();
            if (this.currentParser == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = this.currentParser.openStream();
        }
    }

    /** The next nested segment, or null at the end of the parser's stream. */
    public BitStringSource nextParser() throws IOException {
        int tag = ((InputStream) this.parser.target).read();
        if (tag < 0) {
            return null;
        }
        BindingRootProvider element = this.parser.readObject(tag);
        if (element instanceof BitStringSource) {
            if (this.segmentSize != 0) {
                throw new IOException("only the last nested bitstring can have padding");
            }
            return (BitStringSource) element;
        }
        throw new IOException("unknown object encountered: " + element.getClass());
    }
}
