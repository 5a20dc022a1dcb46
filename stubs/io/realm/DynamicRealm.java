package io.realm;

/**
 * Stand-in for Realm's DynamicRealm: the untyped view of a {@link RealmFile} that migrations use,
 * where classes and fields are named by strings.
 */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmFile file) {
        super(configuration, file);
    }

    public RealmSchema getSchema() {
        checkOpen();
        return new RealmSchema(this);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkOpen();
        if (file.table(className) == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        return new RealmQuery<>(this, className, DynamicRealmObject.class);
    }

    /** Adds an object of a class with a primary key, its other fields at their defaults. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkInTransaction();
        RealmFile.Table table = file.table(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        if (table.primaryKey == null) {
            throw new IllegalArgumentException(className + " does not have a primary key.");
        }
        if (table.findByPrimaryKey(primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        RealmFile.Row row = table.newRow();
        row.values.put(table.primaryKey, primaryKeyValue);
        table.rows.add(row);
        return new DynamicRealmObject(this, className, row);
    }
}
