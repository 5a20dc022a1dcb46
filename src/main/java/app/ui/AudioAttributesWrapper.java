/*
 * Holds an AudioAttributes plus a legacy stream type, and bases equality, hashing and text on the
 * attributes alone.
 */
package app.ui;

import android.media.AudioAttributes;

import androidx.versionedparcelable.VersionedParcelable;

public final class AudioAttributesWrapper implements VersionedParcelable {
    public AudioAttributes audioAttributes;
    public int legacyStreamType;

    public AudioAttributesWrapper() {
        // -1 marks that no legacy stream type has been set.
        this.legacyStreamType = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AudioAttributesWrapper)) {
            return false;
        }
        AudioAttributesWrapper other = (AudioAttributesWrapper) obj;
        // legacyStreamType plays no part here, so two wrappers with the same attributes but
        // different stream types are equal; hashCode below follows the same rule.
        return audioAttributes.equals(other.audioAttributes);
    }

    @Override
    public final int hashCode() {
        return audioAttributes.hashCode();
    }

    @Override
    public final String toString() {
        return "AudioAttributesCompat: audioattributes=" + audioAttributes;
    }
}
