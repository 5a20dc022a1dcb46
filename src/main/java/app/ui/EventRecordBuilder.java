package app.ui;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

/**
 * Builder of an EventRecord (a transport event): EventRecord.toBuilder fills it from a record,
 * DeviceInfoCollector adds the device metadata to it, and build makes the record again.
 * TransportEventBuilder's EventRequestBuilder is this builder under another name.
 */
public final class EventRecordBuilder {
    public final int kind;
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public long eventMillis;
    public long uptimeMillis;
    public Map autoMetadata;

    public EventRecordBuilder(int kind) {
        this.kind = kind;
    }

    public final EventRecordBuilder setTransportName(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
        return this;
    }

    public final EventRecordBuilder setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.encodedPayload = encodedPayload;
        return this;
    }

    /** The metadata map itself (not a copy); it must have been set before. */
    public final Map getMetadata() {
        if (autoMetadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        return autoMetadata;
    }

    public final EventRecordBuilder addMetadata(String key, String value) {
        getMetadata().put(key, value);
        return this;
    }

    public final EventRecordBuilder addMetadata(String key, int value) {
        getMetadata().put(key, String.valueOf(value));
        return this;
    }

    public final EventRecord build() {
        if (transportName == null || encodedPayload == null || autoMetadata == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (transportName == null ? " transportName" : "")
                    + (encodedPayload == null ? " encodedPayload" : "")
                    + (autoMetadata == null ? " autoMetadata" : ""));
        }
        return new EventRecord(transportName, code, encodedPayload, eventMillis, uptimeMillis, autoMetadata);
    }
}
