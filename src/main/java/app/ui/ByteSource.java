package app.ui;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public interface ByteSource extends Source {
    long read(Buffer bitBuffer, long byteCount);
    Timeout timeout();
}
