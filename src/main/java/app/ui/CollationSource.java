package app.ui;

import com.ibm.icu.impl.Normalizer2Impl;

/**
 * The normalization data loaded for one normalization form name.
 */
public final class CollationSource {
    public final Normalizer2Impl impl;

    public CollationSource(Normalizer2Impl impl) {
        this.impl = impl;
    }
}
