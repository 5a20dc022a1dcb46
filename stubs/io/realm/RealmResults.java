package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the managed objects a query found, in stored order or sorted
 * by a field; they can be deleted from the Realm together.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final String tableName;
    private final Class<E> clazz;
    private final List<RealmFile.Row> rows;
    private final List<E> objects = new ArrayList<>();

    RealmResults(BaseRealm realm, String tableName, Class<E> clazz, List<RealmFile.Row> rows) {
        this.realm = realm;
        this.tableName = tableName;
        this.clazz = clazz;
        this.rows = rows;
        for (RealmFile.Row row : rows) {
            objects.add(managed(realm, tableName, clazz, row));
        }
    }

    /** The managed object of a row: a RealmObject subclass, or a DynamicRealmObject when clazz is. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> E managed(BaseRealm realm, String tableName, Class<E> clazz, RealmFile.Row row) {
        if (clazz == DynamicRealmObject.class) {
            return (E) new DynamicRealmObject(realm, tableName, row);
        }
        RealmObject object = RealmObject.fromRow((Class) clazz, row);
        object.manage(realm, tableName, row);
        return (E) object;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** The same objects ordered by a field, ascending (nulls first). */
    public RealmResults<E> sort(String fieldName) {
        realm.checkOpen();
        RealmFile.Table table = realm.file.table(tableName);
        if (table == null || !table.columns.containsKey(fieldName)) {
            throw new IllegalArgumentException("Invalid sort field: '" + fieldName + "' in class '" + tableName + "'.");
        }
        List<RealmFile.Row> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> {
            @SuppressWarnings("unchecked")
            Comparable<Object> left = (Comparable<Object>) a.values.get(fieldName);
            Object right = b.values.get(fieldName);
            if (left == null) {
                return right == null ? 0 : -1;
            }
            return right == null ? 1 : left.compareTo(right);
        });
        return new RealmResults<>(realm, tableName, clazz, sorted);
    }

    /** Deletes every object of these results from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        RealmFile.Table table = realm.file.table(tableName);
        boolean deleted = false;
        for (RealmFile.Row row : rows) {
            if (table != null && table.contains(row)) {
                table.remove(row);
                deleted = true;
            }
        }
        return deleted;
    }
}
