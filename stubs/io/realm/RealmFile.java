package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for a Realm database file: the tables (named like Realm names them), their columns,
 * their rows and the schema version, held in memory for the life of the process, one per file path.
 */
final class RealmFile {
    private static final Map<String, RealmFile> FILES = new HashMap<>();

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<String, Table> tables = new LinkedHashMap<>();
    long schemaVersion = -1;
    byte[] encryptionKey;

    private RealmFile(String path) {
        this.path = path;
    }

    static synchronized RealmFile open(String path) {
        RealmFile file = FILES.get(path);
        if (file == null) {
            file = new RealmFile(path);
            FILES.put(path, file);
        }
        return file;
    }

    boolean isNew() {
        return schemaVersion < 0;
    }

    Table table(String name) {
        return tables.get(name);
    }

    Table createTable(String name) {
        if (tables.containsKey(name)) {
            throw new IllegalArgumentException("Class already exists: " + name);
        }
        Table table = new Table(name);
        tables.put(name, table);
        return table;
    }

    /** Copy of every table, taken when a write transaction starts so it can be rolled back. */
    Map<String, Table> snapshot() {
        Map<String, Table> copy = new LinkedHashMap<>();
        for (Table table : tables.values()) {
            copy.put(table.name, table.copy());
        }
        return copy;
    }

    /**
     * Restore puts the copied Row objects in place of the current ones, so a Row held from before
     * the snapshot is no longer in any table and contains() gives false for it. In Realm, objects
     * read before a cancelled transaction stay valid.
     */
    void restore(Map<String, Table> snapshot) {
        tables.clear();
        tables.putAll(snapshot);
    }

    /** One stored object: column name to value. */
    static final class Row {
        final Map<String, Object> values;

        Row(Map<String, Object> values) {
            this.values = values;
        }
    }

    /** One class of stored objects. */
    static final class Table {
        final String name;
        final Map<String, Class<?>> columns = new LinkedHashMap<>();
        final Map<String, Boolean> required = new HashMap<>();
        String primaryKey;
        final List<Row> rows = new ArrayList<>();

        Table(String name) {
            this.name = name;
        }

        Table copy() {
            Table copy = new Table(name);
            copy.columns.putAll(columns);
            copy.required.putAll(required);
            copy.primaryKey = primaryKey;
            for (Row row : rows) {
                copy.rows.add(new Row(new LinkedHashMap<>(row.values)));
            }
            return copy;
        }

        void addColumn(String column, Class<?> type, boolean isRequired) {
            if (columns.containsKey(column)) {
                throw new IllegalArgumentException("Field already exists in '" + name + "': " + column);
            }
            columns.put(column, type);
            required.put(column, isRequired);
            Object defaultValue = defaultValue(type, isRequired);
            for (Row row : rows) {
                row.values.put(column, defaultValue);
            }
        }

        Row newRow() {
            Map<String, Object> values = new LinkedHashMap<>();
            for (Map.Entry<String, Class<?>> column : columns.entrySet()) {
                values.put(column.getKey(), defaultValue(column.getValue(),
                        Boolean.TRUE.equals(required.get(column.getKey()))));
            }
            return new Row(values);
        }

        Row findByPrimaryKey(Object key) {
            if (primaryKey == null) {
                return null;
            }
            for (Row row : rows) {
                Object value = row.values.get(primaryKey);
                if (value == null ? key == null : value.equals(key)) {
                    return row;
                }
            }
            return null;
        }

        boolean contains(Row row) {
            for (Row each : rows) {
                if (each == row) {
                    return true;
                }
            }
            return false;
        }

        void remove(Row row) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == row) {
                    rows.remove(i);
                    return;
                }
            }
        }

        private static Object defaultValue(Class<?> type, boolean isRequired) {
            if (type == Integer.TYPE || type == Integer.class) {
                return isRequired || type.isPrimitive() ? 0 : null;
            }
            if (type == Long.TYPE || type == Long.class) {
                return isRequired || type.isPrimitive() ? 0L : null;
            }
            if (type == Boolean.TYPE || type == Boolean.class) {
                return isRequired || type.isPrimitive() ? Boolean.FALSE : null;
            }
            if (type == Double.TYPE || type == Double.class) {
                return isRequired || type.isPrimitive() ? 0d : null;
            }
            if (type == Float.TYPE || type == Float.class) {
                return isRequired || type.isPrimitive() ? 0f : null;
            }
            if (type == String.class) {
                return isRequired ? "" : null;
            }
            return null;
        }
    }
}
