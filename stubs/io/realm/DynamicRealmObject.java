package io.realm;

/** Stand-in for Realm's DynamicRealmObject: one stored object whose fields are read and set by name. */
public class DynamicRealmObject {
    private final BaseRealm realm;
    private final String className;
    private final RealmFile.Row row;

    DynamicRealmObject(BaseRealm realm, String className, RealmFile.Row row) {
        this.realm = realm;
        this.className = className;
        this.row = row;
    }

    public String getString(String fieldName) {
        // Only closure is checked; real Realm also throws IllegalStateException when this is
        // called off the Realm's own thread.
        realm.checkOpen();
        checkField(fieldName);
        return (String) row.values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        realm.checkInTransaction();
        checkField(fieldName);
        row.values.put(fieldName, value);
    }

    private void checkField(String fieldName) {
        RealmFile.Table table = realm.file.table(className);
        if (table == null || !table.columns.containsKey(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        if (table.columns.get(fieldName) != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
    }
}
