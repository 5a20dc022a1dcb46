/*
 * Combines a source key and a signature into one cache key. The digest receives the source key's
 * input followed by the signature's, equality needs both parts equal, and the hash is 31 times the
 * source hash plus the signature hash.
 */
package app.ui;

import java.security.MessageDigest;

public final class DataCacheKey implements ItemWrapper {
    public final ItemWrapper sourceKey;
    public final ItemWrapper signature;

    public DataCacheKey(ItemWrapper itemWrapper, ItemWrapper itemWrapper2) {
        this.sourceKey = itemWrapper;
        this.signature = itemWrapper2;
    }

    @Override // app.ui.ItemWrapper
    public final void updateDigest(MessageDigest messageDigest) {
        // Order matters: swapping the two calls would change the digest for the same pair.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    public final int hashCode() {
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
