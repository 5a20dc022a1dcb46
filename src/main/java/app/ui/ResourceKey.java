package app.ui;

/** A key given as its bytes, as StringDecoder builds repeat tables over them. */
public final class ResourceKey {
    public final byte[] data;

    public ResourceKey(byte[] data) {
        this.data = data;
    }
}
