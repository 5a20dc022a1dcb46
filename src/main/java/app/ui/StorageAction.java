/*
 * A Transformer whose invoke action is chosen by the type code fixed at construction and which
 * works on its owning EventStore. Type 0 expects a database: it clears log_event_dropped and
 * stores the metrics store's last upload time in global_log_event_state. Any other type expects a
 * cursor and passes each row to recordDrop, with reason MESSAGE_TOO_OLD for type 1 and
 * MAX_RETRIES_REACHED otherwise. Passing the wrong object type for the code makes the cast throw.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class StorageAction implements Transformer {
    public final int type;
    public final EventStore owner;
    public StorageAction(EventStore eventStore, int i) {
        this.type = i;
        this.owner = eventStore;
    }

	@Override
	public final Object invoke(Object obj) {
        SQLiteDatabase db;
        Cursor cursor;
        switch (this.type) {
            case 0:
                db = (SQLiteDatabase) obj;
                EventStore eventStore = this.owner;
                // Throws NullPointerException here if the owner is null.
                eventStore.getClass();
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((MetricsStore) eventStore.metricsStore).lastMetricsUploadMs()).execute();
                return null;
            case 1:
                cursor = (Cursor) obj;
                this.owner.getClass();
                while (cursor.moveToNext()) {
                    // Column 1 is read as a string and column 0 as an int count; moveToNext must
                    // come first because a cursor starts before its first row.
                    this.owner.recordDrop(new DroppedEventRecord(cursor.getString(1), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getInt(0)));
                }
                return null;
            default:
                cursor = (Cursor) obj;
                this.owner.getClass();
                while (cursor.moveToNext()) {
                    this.owner.recordDrop(new DroppedEventRecord(cursor.getString(1), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getInt(0)));
                }
                return null;
        }
	}
}
