/*
 * Encodes a DroppedEventsInfo through a Firebase ObjectEncoderContext as two fields, the count and
 * the reason. Each field's descriptor is built once and shared by the single INSTANCE.
 */
package app.ui;

import com.google.android.gms.internal.measurement.a;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_DESCRIPTOR = a.e(1, FieldDescriptor.builder("eventsDroppedCount"));
    public static final FieldDescriptor REASON_DESCRIPTOR = a.e(3, FieldDescriptor.builder("reason"));

    @Override
    public final void encode(Object obj, Object obj2)
            throws IOException {
        // Both casts throw ClassCastException for other types; the count is added as a long.
        DroppedEventsInfo droppedEvents = (DroppedEventsInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        long count = droppedEvents.count;
        objectEncoderContext.add(EVENTS_DROPPED_COUNT_DESCRIPTOR, count);
        objectEncoderContext.add(REASON_DESCRIPTOR, droppedEvents.reason);
    }
}
