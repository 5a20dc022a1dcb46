/*
 * Immutable event value holding a transport name, an optional code, an encoded payload, two
 * timestamps and a map of string metadata. equals, hashCode and toString cover all six fields. The
 * metadata getters read typed values from the map, and toBuilder starts an EventRecordBuilder
 * preloaded with this record's values.
 */
package app.ui;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final Map autoMetadata;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final String transportName;

    /**
     * Nothing is checked here, yet equals and hashCode call methods on transportName,
     * encodedPayload and autoMetadata, so those three must be non-null; only code may be null.
     */
    public EventRecord(String str, Integer num, EncodedPayload encodedPayload, long j, long j2, Map map) {
        this.transportName = str;
        this.code = num;
        this.encodedPayload = encodedPayload;
        this.eventMillis = j;
        this.uptimeMillis = j2;
        this.autoMetadata = map;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) obj;
            if (this.transportName.equals(eventRecord.transportName)) {
                Integer num = eventRecord.code;
                Integer num2 = this.code;
                if ((num2 == null ? num == null : num2.equals(num)) && this.encodedPayload.equals(eventRecord.encodedPayload) && this.eventMillis == eventRecord.eventMillis && this.uptimeMillis == eventRecord.uptimeMillis && this.autoMetadata.equals(eventRecord.autoMetadata)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003; each long is folded to an
        // int by XORing its high and low halves, as Long.hashCode does.
        int hashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        int hashCode2 = (((hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003;
        long j = this.eventMillis;
        long j2 = this.uptimeMillis;
        return ((((hashCode2 ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.autoMetadata.hashCode();
    }

    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }

    public final int getInteger(String str) {
        // Metadata values are cast to String, so a value of another type throws ClassCastException
        // here.
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key gives 0, and a present value that is not a decimal integer throws
        // NumberFormatException.
        return str2 == null ? 0 : Integer.valueOf(str2).intValue();
    }

    public final String getString(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        // A missing key gives the empty string rather than null.
        return str2 == null ? "" : str2;
    }

    public final EventRecordBuilder toBuilder() {
        EventRecordBuilder eventRecordBuilder = new EventRecordBuilder(2);
        eventRecordBuilder.setTransportName(this.transportName);
        eventRecordBuilder.code = this.code;
        eventRecordBuilder.setEncodedPayload(this.encodedPayload);
        eventRecordBuilder.eventMillis = this.eventMillis;
        eventRecordBuilder.uptimeMillis = this.uptimeMillis;
        // The metadata is copied into a new HashMap, so changes made through the builder do not
        // reach this record's map.
        eventRecordBuilder.autoMetadata = new HashMap(this.autoMetadata);
        return eventRecordBuilder;
    }
}
