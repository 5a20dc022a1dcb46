/*
 * Firebase ObjectEncoder that writes a LogEventDropped into an ObjectEncoderContext as protobuf
 * fields tagged 1 and 3.
 */
package app.ui;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Encodes a LogEventDropped as two fields, the drop count and the reason.
 */
public final class EventsDroppedEncoder implements ObjectEncoder {
    /**
     * One shared instance serves every call; encode keeps no state between calls.
     */
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    /**
     * The tag number, not the name, identifies this field in the protobuf output, so changing it
     * changes what readers decode.
     */
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR = FieldDescriptor.builder("eventsDroppedCount").withProperty(AtProtobuf.builder().tag(1).build()).build();
    /**
     * Uses tag 3, so no field here is written with tag 2.
     */
    public static final FieldDescriptor REASON_DESCRIPTOR = FieldDescriptor.builder("reason").withProperty(AtProtobuf.builder().tag(3).build()).build();

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException {
        // Both arguments are cast without a check; any other types throw ClassCastException.
        LogEventDropped droppedEvents = (LogEventDropped) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        long count = droppedEvents.getEventsDroppedCount();
        // The count is added as a long value.
        objectEncoderContext.add(EVENTS_DROPPED_COUNT_DESCRIPTOR, count);
        objectEncoderContext.add(REASON_DESCRIPTOR, droppedEvents.getReason());
    }
}
