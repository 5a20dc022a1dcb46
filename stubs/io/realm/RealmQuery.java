package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmQuery: the objects of one class whose fields equal the given values,
 * typed (a RealmObject subclass) or dynamic (DynamicRealmObject, in migrations).
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final String tableName;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(BaseRealm realm, String tableName, Class<E> clazz) {
        this.realm = realm;
        this.tableName = tableName;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        RealmFile.Table table = table();
        if (!table.columns.containsKey(fieldName)) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + tableName + "'.");
        }
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        // The matching rows are collected once, when findAll runs, so later writes never show up
        // in the returned results, unlike Realm, whose RealmResults update themselves.
        List<RealmFile.Row> rows = new ArrayList<>();
        for (RealmFile.Row row : table().rows) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        return new RealmResults<>(realm, tableName, clazz, rows);
    }

    public E findFirst() {
        realm.checkOpen();
        for (RealmFile.Row row : table().rows) {
            if (matches(row)) {
                return RealmResults.managed(realm, tableName, clazz, row);
            }
        }
        return null;
    }

    private boolean matches(RealmFile.Row row) {
        for (int i = 0; i < fields.size(); i++) {
            Object stored = row.values.get(fields.get(i));
            Object wanted = values.get(i);
            if (stored == null ? wanted != null : !stored.equals(wanted)) {
                return false;
            }
        }
        return true;
    }

    private RealmFile.Table table() {
        RealmFile.Table table = realm.file.table(tableName);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + tableName);
        }
        return table;
    }
}
