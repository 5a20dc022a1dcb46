package app.ui;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(BitBuffer bitBuffer, long byteCount);

    SourceTimeout timeout();
}
