package app.ui;

import java.nio.ByteBuffer;

/**
 * The signature scheme block found in an APK's signing block: the value of the ID-value pair with
 * the ID looked for.
 */
public final class LoadResult {
    public final ByteBuffer signatureBlock;

    public LoadResult(ByteBuffer signatureBlock) {
        this.signatureBlock = signatureBlock;
    }
}
