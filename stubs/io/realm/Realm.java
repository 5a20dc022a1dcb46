package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Realm's Realm (the served library needs native code that does not load here): a
 * typed view of an in-memory {@link RealmFile}. Opening a file written at an older schema version
 * runs the configured migration; objects are stored with insert/insertOrUpdate and read with
 * where(...) queries inside or outside write transactions.
 */
public class Realm extends BaseRealm {
    static Context applicationContext;

    private Realm(RealmConfiguration configuration, RealmFile file) {
        super(configuration, file);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        applicationContext = appContext != null ? appContext : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmFile file = RealmFile.open(configuration.path);
        synchronized (file) {
            if (file.encryptionKey != null && !Arrays.equals(file.encryptionKey, configuration.encryptionKey)) {
                throw new IllegalArgumentException("Unable to open a realm at path '" + file.path + "': decryption failed");
            }
            if (file.isNew()) {
                file.schemaVersion = configuration.schemaVersion;
                file.encryptionKey = configuration.encryptionKey;
            } else if (configuration.schemaVersion < file.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + file.schemaVersion + ".");
            } else if (configuration.schemaVersion > file.schemaVersion) {
                if (configuration.migration == null) {
                    throw new IllegalStateException("Migration is required due to the schema version change from "
                            + file.schemaVersion + " to " + configuration.schemaVersion + ".");
                }
                DynamicRealm dynamicRealm = new DynamicRealm(configuration, file);
                try {
                    dynamicRealm.beginTransaction();
                    configuration.migration.migrate(dynamicRealm, file.schemaVersion, configuration.schemaVersion);
                    file.schemaVersion = configuration.schemaVersion;
                    dynamicRealm.commitTransaction();
                } finally {
                    dynamicRealm.close();
                }
            }
        }
        return new Realm(configuration, file);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        RealmObject.table(file, clazz);
        return new RealmQuery<>(this, RealmObject.tableName(clazz), clazz);
    }

    /** An unmanaged copy of a managed object, usable after this Realm is closed. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null || realmObject.realm == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        RealmFile.Row current = new RealmFile.Row(new java.util.LinkedHashMap<>());
        realmObject.writeTo(current);
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass();
        return RealmObject.fromRow(clazz, current);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copyFromRealm(realmObject));
        }
        return copies;
    }

    /** Stores a copy of an object; fails if its primary key is already stored. */
    public void insert(RealmObject object) {
        checkInTransaction();
        RealmFile.Table table = RealmObject.table(file, object.getClass());
        RealmFile.Row row = table.newRow();
        object.writeTo(row);
        if (table.primaryKey != null && table.findByPrimaryKey(row.values.get(table.primaryKey)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: "
                    + row.values.get(table.primaryKey) + " .");
        }
        table.rows.add(row);
    }

    /** Stores a copy of an object, replacing the stored one with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        RealmFile.Table table = RealmObject.table(file, object.getClass());
        RealmFile.Row row = table.newRow();
        object.writeTo(row);
        RealmFile.Row existing = table.primaryKey == null ? null
                : table.findByPrimaryKey(row.values.get(table.primaryKey));
        if (existing != null) {
            existing.values.putAll(row.values);
        } else {
            table.rows.add(row);
        }
    }

    /** Deletes every stored object of every class. */
    public void deleteAll() {
        checkInTransaction();
        for (RealmFile.Table table : file.tables.values()) {
            table.rows.clear();
        }
    }
}
