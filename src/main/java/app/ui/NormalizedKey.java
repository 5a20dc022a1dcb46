package app.ui;

import com.ibm.icu.impl.CaseMapImpl;

/**
 * This key compares and hashes by CaseMapImpl.fold(0, text), while toString keeps the
 * original text. Both caches fill on first use.
 */
public final class NormalizedKey {

    public final String text;
    public String normalized = null;
    public int hash = 0;

    public NormalizedKey(String value) {
        this.text = value;
    }

    @Override
    public final boolean equals(Object obj) {

        // if obj is null, not equal
        if (obj == null) {
            return false;
        }

        // same instance
        if (this == obj) {
            return true;
        }

        // only compare if both are NormalizedKey
        if (obj instanceof NormalizedKey) {

            // create normalized string once
            if (normalized == null) {
                normalized = CaseMapImpl.fold(0, text);
            }

            NormalizedKey other = (NormalizedKey) obj;

            // create other.normalized once
            if (other.normalized == null) {
                other.normalized = CaseMapImpl.fold(0, other.text);
            }

            // compare normalized strings
            return normalized.equals(other.normalized);
        }

        // not equal to other types
        return false;
    }

    @Override
    public final int hashCode() {

        // create normalized once
        if (normalized == null) {
            normalized = CaseMapImpl.fold(0, text);
        }

        // compute hash once
        if (hash == 0) {
            hash = normalized.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        return text;
    }
}
