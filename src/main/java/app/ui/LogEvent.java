package app.ui;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

/**
 * One event of a log request: its times, code, payload (proto bytes or json text), the
 * timezone offset and the network it was recorded on.
 */
public final class LogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogEvent)) {
            return false;
        }
        LogEvent other = (LogEvent) obj;
        return this.eventTimeMs == other.eventTimeMs
                && (this.eventCode == null ? other.eventCode == null : this.eventCode.equals(other.eventCode))
                && this.eventUptimeMs == other.eventUptimeMs
                && Arrays.equals(this.sourceExtension, other.sourceExtension)
                && (this.sourceExtensionJsonProto3 == null ? other.sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals(other.sourceExtensionJsonProto3))
                && this.timezoneOffsetSeconds == other.timezoneOffsetSeconds
                && (this.networkConnectionInfo == null ? other.networkConnectionInfo == null : this.networkConnectionInfo.equals(other.networkConnectionInfo));
    }

    @Override
    public final int hashCode() {
        int h = ((int) (this.eventTimeMs ^ (this.eventTimeMs >>> 32)) ^ 1000003) * 1000003;
        h = (h ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        h = (h ^ (int) (this.eventUptimeMs ^ (this.eventUptimeMs >>> 32))) * 1000003;
        h = (h ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        h = (h ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        h = (h ^ (int) (this.timezoneOffsetSeconds ^ (this.timezoneOffsetSeconds >>> 32))) * 1000003;
        return h ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs
                + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
