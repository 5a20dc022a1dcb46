/*
 * Turns a prioritized event into an event record and sends it to a scheduler executor. Five
 * untyped slots hold the transport context, name, encoding, payload transformer and scheduler
 * components. The five-argument constructor fills them with the types schedule casts to. schedule
 * checks the slots, copies them into a scratch builder, converts the payload to bytes, and builds
 * a backend config carrying the event's priority. It then submits a ScheduleTask with the record
 * and callback.
 */
package app.ui;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import android.app.PendingIntent;
import android.content.ComponentName;

import androidx.camera.core.StatelessCallbacks;

import com.google.android.gms.internal.measurement.a;

import java.util.HashMap;

public final class TransportEventBuilder implements TransportTransform {
    /**
     * Typed as Object so both constructors can put unrelated types into the same five slots.
     */
    public Object transportContext;
    public Object transportName;
    public Object encoding;
    public Object transformer;
    public Object event;

    public TransportEventBuilder() {}

    public TransportEventBuilder(
            BackendConfig backendConfig,
            String str,
            Encoding encoding,
            ContentMarker2 contentMarker2,
            SchedulerHolder schedulerHolder) {
        this.transportContext = backendConfig;
        this.transportName = str;
        this.encoding = encoding;
        this.transformer = contentMarker2;
        this.event = schedulerHolder;
    }

    public TransportEventBuilder(RemoteInterface remoteInterface, Priority2 priority2, ComponentName componentName, PendingIntent pendingIntent) {
        // Slots get a new Object, a priority, a component name, a pending intent and a remote
        // interface. These do not match the casts in schedule, so schedule expects an instance
        // from the five-argument constructor.
        this.transportContext = new Object();
        this.encoding = priority2;
        this.transformer = componentName;
        this.event = pendingIntent;
        this.transportName = remoteInterface;
    }

    public final void schedule(PrioritizedEvent payload, ErrorCallback callback) {
        SchedulerHolder schedulerHolder = (SchedulerHolder) this.event;
        // The scratch builder's encoding slot receives the payload and its event slot receives the
        // Encoding, so slot names do not match their contents here.
        TransportEventBuilder builder = new TransportEventBuilder();
        BackendConfig transportContext = (BackendConfig) this.transportContext;
        // The checks run in the order context, name, transformer, encoding, and the first null
        // slot decides which message is thrown.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        builder.transportContext = transportContext;
        builder.encoding = payload;
        String transportName = (String) this.transportName;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        ContentMarker2 transformer = (ContentMarker2) this.transformer;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        builder.transformer = transformer;
        Encoding encoding = (Encoding) this.encoding;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        builder.event = encoding;
        // The encoding was already checked for null, so the event slot is set here and the string
        // stays empty, so no IllegalStateException is thrown.
        String transportName2 = "";
        if (((Encoding) builder.event) == null) {
            transportName2 = a.j("", " encoding");
        }
        if (!transportName2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(transportName2));
        }
        BackendConfig backendConfig = (BackendConfig) builder.transportContext;
        String str = (String) builder.transportName;
        PrioritizedEvent errorCallback2 = (PrioritizedEvent) builder.encoding;
        ContentMarker2 contentMarker2 = (ContentMarker2) builder.transformer;
        Encoding encodingData = (Encoding) builder.event;

        SchedulerComponents components = (SchedulerComponents) schedulerHolder;
        ErrorCallback errorCallback = callback;

        // The backend copy keeps the configured name and extras but takes its priority from this
        // event, so each event can be routed at its own priority.
        Priority2 priority = errorCallback2.priority;
        backendConfig.getClass();
        TypedHolder newBuilder = BackendConfig.newBuilder();
        newBuilder.setBackendName(backendConfig.transportName);
        newBuilder.setPriority(priority);
        newBuilder.secondary = backendConfig.extras;
        BackendConfig backend = newBuilder.buildBackend();

        EventRecordBuilder creator = new EventRecordBuilder(2);
        creator.autoMetadata = new HashMap();
        // Both times are snapshots read from separate metrics stores at scheduling time, not when
        // the task later runs.
        creator.eventMillis = ((MetricsStore) components.clientMetrics).snapshot();
        creator.uptimeMillis = ((MetricsStore) components.globalMetrics).snapshot();
        creator.setTransportName(str);

        // The transformer must return a byte array, or the cast throws ClassCastException before
        // anything is scheduled.
        byte[] bytes = (byte[]) contentMarker2.apply(errorCallback2.payload);
        Encoding encoding2 = encodingData;

        creator.setEncodedPayload(new EncodedPayload(encoding2, bytes));
        creator.code = null;
        EventRecord build = creator.build();

        SchedulerExecutor executor = (SchedulerExecutor) components.executor;
        executor.getClass();

        // Scheduling goes through the executor, and schedule returns nothing. The outcome goes to
        // the ScheduleTask, which is given the callback.
        executor.executor.execute(new ScheduleTask(executor, backend, errorCallback, build, 0));
    }
}
