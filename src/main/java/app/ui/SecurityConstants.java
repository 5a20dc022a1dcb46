package app.ui;

import android.app.Activity;

public final class SecurityConstants extends CardReader {

    public static final byte[] digestPrefix = new byte[]{0x30, 0x31, 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20};
    public static final byte[] signaturePrefix = new byte[]{(byte) 0x80, 0x2a, 0x00, (byte) 0x9a, 0x33};

    /**
     * Fourteen strings with several repeats; secondaryKeys takes four.
     */
    public static final VersionedPayload primaryKeys = new VersionedPayload(
        "1KAI3EALG4", "KB057NM3KC", "3BABNKCM9K", "6H9NF8GNL4", "3D34KNA0C2", "D3D91KD0D0", "37J83JCHK4",
        "1KAI3EALG4", "H6K7D064G0", "E64GEFN9KE", "1KAI3EALG4", "1KAI3EALG4", "1KAI3EALG4", "E64GEFN9KE");
    public static final VersionedPayload secondaryKeys = new VersionedPayload("1KAI3EALG4", "EK8GJF33DC", "1KAI3EALG4", "4J6J4A5E4I");

    public SecurityConstants(Activity activity) {

        // Stores the activity in the field inherited from CardReader; its messages come from the
        // same activity (null when there is none).
        this.activity = activity;
        this.context = activity;
    }

}
