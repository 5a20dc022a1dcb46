package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The SQLite store of the event transport's pending events: stores events per backend config
 * (tables transport_contexts, events, event_metadata), loads them in batches, counts failed
 * attempts, keeps each config's next upload time, and runs store jobs in one transaction.
 */
public class EventStore implements CacheStore, KeyProvider {
    /** Events that failed this many uploads are deleted. */
    public static final int MAX_RETRIES = 16;

    /** The wall clock (a MetricsStore). */
    public final Tag2 metricsStore;
    /** The time since boot (a MetricsStore), for lock waits. */
    public final Tag2 uptimeClock;
    public final SQLiteOpenHelper database;
    public final EventStoreConfig config;
    public final Object packageName;

    public EventStore(Tag2 metricsStore, Tag2 uptimeClock, SQLiteOpenHelper database, EventStoreConfig config, Object packageName) {
        this.metricsStore = metricsStore;
        this.uptimeClock = uptimeClock;
        this.database = database;
        this.config = config;
        this.packageName = packageName;
    }

    public SQLiteDatabase openDatabase() {
        return this.database.getWritableDatabase();
    }

    /**
     * Runs producer, again and again while the database is locked; once the lock wait of the
     * config has passed, hands the lock exception to onLocked instead.
     */
    public Object runWithDatabase(BindingProvider producer, OnFailureListener onLocked) {
        long start = ((MetricsStore) this.uptimeClock).read();
        while (true) {
            try {
                return producer.provideBinding();
            } catch (SQLiteDatabaseLockedException e) {
                if (((MetricsStore) this.uptimeClock).read() >= start + this.config.criticalSectionEnterTimeoutMs) {
                    onLocked.onFailure(e);
                    return null;
                }
                SystemClock.sleep(50L);
            }
        }
    }

    /** Runs job inside one transaction, which is committed only when job returns normally. */
    public Object runInTransaction(BindingProvider job) {
        final SQLiteDatabase db = openDatabase();
        runWithDatabase(() -> {
            db.beginTransaction();
            return null;
        }, e -> {
            throw new IllegalStateException("Timed out while trying to acquire the lock.", e);
        });
        try {
            Object result = job.provideBinding();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    private static String[] contextArgs(BackendConfig config) {
        return new String[]{config.transportName, String.valueOf(config.priority.ordinal())};
    }

    private static String contextSelection(BackendConfig config) {
        return config.extras == null ? "backend_name = ? and priority = ? and extras is null" : "backend_name = ? and priority = ? and extras = ?";
    }

    private static String[] contextSelectionArgs(BackendConfig config) {
        String[] args = contextArgs(config);
        if (config.extras == null) {
            return args;
        }
        return new String[]{args[0], args[1], Base64.encodeToString(config.extras, Base64.NO_WRAP)};
    }

    /** The row id of config in transport_contexts, or null when it has none. */
    public Long findContextId(SQLiteDatabase db, BackendConfig config) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, contextSelection(config), contextSelectionArgs(config), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Stores event for config in one transaction and returns its row id. */
    public long persist(BackendConfig config, EventRecord event) {
        return (Long) runInTransaction(() -> {
            SQLiteDatabase db = openDatabase();
            Long contextId = findContextId(db, config);
            if (contextId == null) {
                ContentValues contextValues = new ContentValues();
                contextValues.put("backend_name", config.transportName);
                contextValues.put("priority", config.priority.ordinal());
                contextValues.put("next_request_ms", 0);
                if (config.extras != null) {
                    contextValues.put("extras", Base64.encodeToString(config.extras, Base64.NO_WRAP));
                }
                contextId = db.insert("transport_contexts", null, contextValues);
            }
            EncodedPayload payload = event.encodedPayload;
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("transport_name", event.transportName);
            values.put("timestamp_ms", event.eventMillis);
            values.put("uptime_ms", event.uptimeMillis);
            values.put("payload_encoding", payload.getEncoding().getName());
            values.put("code", event.code);
            values.put("num_attempts", 0);
            values.put("inline", true);
            values.put("payload", payload.getBytes());
            long eventId = db.insert("events", null, values);
            for (Object entry : event.autoMetadata.entrySet()) {
                Map.Entry metadata = (Map.Entry) entry;
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", eventId);
                metadataValues.put("name", (String) metadata.getKey());
                metadataValues.put("value", (String) metadata.getValue());
                db.insert("event_metadata", null, metadataValues);
            }
            return eventId;
        });
    }

    /** Whether config has stored events. */
    public boolean hasPendingEventsFor(BackendConfig config) {
        SQLiteDatabase db = openDatabase();
        Long contextId = findContextId(db, config);
        if (contextId == null) {
            return false;
        }
        Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    /** Up to the config's batch size of config's stored events, oldest rows first. */
    public List<PersistedEvent> loadBatch(BackendConfig config) {
        ArrayList<PersistedEvent> batch = new ArrayList<>();
        SQLiteDatabase db = openDatabase();
        Long contextId = findContextId(db, config);
        if (contextId == null) {
            return batch;
        }
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(this.config.loadBatchSize));
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String encodingName = cursor.getString(4);
                Encoding encoding = encodingName == null ? Encoding.of("proto") : Encoding.of(encodingName);
                Integer code = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                EventRecord record = new EventRecord(cursor.getString(1), code, new EncodedPayload(encoding, cursor.getBlob(5)), cursor.getLong(2), cursor.getLong(3), loadMetadata(db, id));
                batch.add(new PersistedEvent(id, config, record));
            }
        } finally {
            cursor.close();
        }
        return batch;
    }

    private static Map loadMetadata(SQLiteDatabase db, long eventId) {
        HashMap metadata = new HashMap();
        Cursor cursor = db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                metadata.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return metadata;
    }

    private static String idList(Iterable<PersistedEvent> events) {
        StringBuilder ids = new StringBuilder("(");
        Iterator<PersistedEvent> iterator = events.iterator();
        while (iterator.hasNext()) {
            ids.append(iterator.next().id);
            if (iterator.hasNext()) {
                ids.append(',');
            }
        }
        return ids.append(')').toString();
    }

    /** Deletes the events of a sent batch. */
    public void recordSuccess(Iterable<PersistedEvent> events) {
        if (!events.iterator().hasNext()) {
            return;
        }
        openDatabase().compileStatement("DELETE FROM events WHERE _id in " + idList(events)).execute();
    }

    /** Counts one more failed upload for each event, and drops events that failed too often. */
    public void recordFailure(Iterable<PersistedEvent> events) {
        if (!events.iterator().hasNext()) {
            return;
        }
        SQLiteDatabase db = openDatabase();
        db.compileStatement("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + idList(events)).execute();
        db.compileStatement("DELETE FROM events WHERE num_attempts >= " + MAX_RETRIES).execute();
    }

    /** Adds the record's count to the dropped-event count of its log source and reason. */
    public void recordDrop(DroppedEventRecord record) {
        SQLiteDatabase db = openDatabase();
        String[] args = {record.logSource, Integer.toString(record.reason.getNumber())};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", record.logSource);
            values.put("reason", record.reason.getNumber());
            values.put("events_dropped_count", record.count);
            db.insert("log_event_dropped", null, values);
        } else {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + record.count + " WHERE log_source = ? AND reason = ?", args);
        }
    }

    /** Stores the earliest time the record's config may upload again. */
    public void recordWait(WaitRecord record) {
        BackendConfig config = record.backendConfig;
        SQLiteDatabase db = openDatabase();
        ContentValues values = new ContentValues();
        values.put("next_request_ms", record.nextRequestMillis);
        if (db.update("transport_contexts", values, contextSelection(config), contextSelectionArgs(config)) < 1) {
            values.put("backend_name", config.transportName);
            values.put("priority", config.priority.ordinal());
            if (config.extras != null) {
                values.put("extras", Base64.encodeToString(config.extras, Base64.NO_WRAP));
            }
            db.insert("transport_contexts", null, values);
        }
    }
}
