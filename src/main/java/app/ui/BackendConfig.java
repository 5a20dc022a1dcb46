package app.ui;

import android.util.Base64;

import java.util.Arrays;

/**
 * Where events go: the backend (transport) name, its optional extras and the priority of the
 * events. Equal configs (same name, extras and priority) share one upload queue.
 */
public final class BackendConfig {
    public final String transportName;
    public final byte[] extras;
    public final Priority2 priority;

    public BackendConfig(String transportName, byte[] extras, Priority2 priority) {
        this.transportName = transportName;
        this.extras = extras;
        this.priority = priority;
    }

    /** A builder (TypedHolder: backend name, extras, priority) preset to the default priority. */
    public static TypedHolder newBuilder() {
        TypedHolder builder = new TypedHolder(30, 0);
        builder.setPriority(Priority2.DEFAULT);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendConfig)) {
            return false;
        }
        BackendConfig other = (BackendConfig) obj;
        return this.transportName.equals(other.transportName) && Arrays.equals(this.extras, other.extras)
                && this.priority.equals(other.priority);
    }

    @Override
    public final int hashCode() {
        return ((((this.transportName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003)
                ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        String extrasText = this.extras == null ? "" : Base64.encodeToString(this.extras, Base64.NO_WRAP);
        return "TransportContext(" + this.transportName + ", " + this.priority + ", " + extrasText + ")";
    }
}
