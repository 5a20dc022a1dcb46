/*
 * Reads and writes an AudioAttributesWrapper through a VersionedParcel, storing audioAttributes
 * under field id 1 and legacyStreamType under id 2. read and write must use matching ids, or
 * stored data lands in the wrong field.
 */
package app.ui;

import android.media.AudioAttributes;

import androidx.versionedparcelable.VersionedParcel;

public final class AudioAttributesHelper {
    public static AudioAttributesWrapper read(VersionedParcel parcelVisitor) {
        AudioAttributesWrapper audioAttributesWrapper = new AudioAttributesWrapper();
        // The fresh wrapper's current value is passed as the default, which is returned when field
        // 1 is absent from the parcel.
        audioAttributesWrapper.audioAttributes = (AudioAttributes) parcelVisitor.readParcelable(audioAttributesWrapper.audioAttributes, 1);
        audioAttributesWrapper.legacyStreamType = parcelVisitor.readInt(audioAttributesWrapper.legacyStreamType, 2);
        return audioAttributesWrapper;
    }

    public static void write(AudioAttributesWrapper audioAttributesWrapper, VersionedParcel parcelVisitor) {
        // getClass() on the parcel throws NullPointerException early if it is null.
        parcelVisitor.getClass();
        parcelVisitor.writeParcelable(audioAttributesWrapper.audioAttributes, 1);
        parcelVisitor.writeInt(audioAttributesWrapper.legacyStreamType, 2);
    }
}
