package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmObject: the base of the stored classes. The fields a subclass declares
 * are its columns (the @PrimaryKey one identifies it); its table is named by @RealmClass(name), else
 * by the class its generated proxy interface names (AppPreference is stored as "AppPreferenceRo"),
 * else by its simple name. An instance handed out by a query is managed: it knows its Realm and its
 * row. Stored classes need a no-argument constructor.
 */
public abstract class RealmObject {
    transient BaseRealm realm;
    transient RealmFile.Row row;
    transient String tableName;
    /** Column values as last read from or written to the row, to find what the app changed. */
    transient java.util.Map<String, Object> loaded;

    /** Removes this managed object from its Realm; needs a write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.checkInTransaction();
        RealmFile.Table table = realm.file.table(tableName);
        if (table == null || !table.contains(row)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        table.remove(row);
    }

    static String tableName(Class<?> clazz) {
        io.realm.annotations.RealmClass realmClass = clazz.getAnnotation(io.realm.annotations.RealmClass.class);
        if (realmClass != null && !realmClass.name().isEmpty()) {
            return realmClass.name();
        }
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Class<?> type : c.getInterfaces()) {
                String name = type.getName();
                if (name.startsWith("io.realm.") && name.endsWith("RealmProxyInterface")) {
                    String qualified = name.substring("io.realm.".length(), name.length() - "RealmProxyInterface".length());
                    return qualified.substring(qualified.lastIndexOf('_') + 1);
                }
            }
        }
        return clazz.getSimpleName();
    }

    static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The table of a stored class, made from its fields the first time the class is stored. */
    static RealmFile.Table table(RealmFile file, Class<?> clazz) {
        String name = tableName(clazz);
        RealmFile.Table table = file.table(name);
        if (table == null) {
            table = file.createTable(name);
            for (Field field : columns(clazz)) {
                table.addColumn(field.getName(), field.getType(), field.getType().isPrimitive());
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    table.primaryKey = field.getName();
                }
            }
        } else {
            for (Field field : columns(clazz)) {
                if (!table.columns.containsKey(field.getName())) {
                    table.addColumn(field.getName(), field.getType(), field.getType().isPrimitive());
                }
                if (table.primaryKey == null && field.isAnnotationPresent(PrimaryKey.class)) {
                    table.primaryKey = field.getName();
                }
            }
        }
        return table;
    }

    /** Copies this object's field values into a row. */
    final void writeTo(RealmFile.Row target) {
        try {
            for (Field field : columns(getClass())) {
                target.values.put(field.getName(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the fields the app changed on this managed object since it was read into its row. */
    final void writeChangesTo(RealmFile.Row target) {
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                Object before = loaded.get(field.getName());
                if (value == null ? before != null : !value.equals(before)) {
                    target.values.put(field.getName(), value);
                    loaded.put(field.getName(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes this object the managed view of a row of a Realm. */
    final void manage(BaseRealm owner, String table, RealmFile.Row source) {
        this.realm = owner;
        this.tableName = table;
        this.row = source;
        this.loaded = new java.util.HashMap<>();
        try {
            for (Field field : columns(getClass())) {
                loaded.put(field.getName(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        owner.managed.add(this);
    }

    /** A new object of the class, filled from a row (an unmanaged one unless the caller manages it). */
    static <E extends RealmObject> E fromRow(Class<E> clazz, RealmFile.Row source) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            for (Field field : columns(clazz)) {
                if (!source.values.containsKey(field.getName())) {
                    continue;
                }
                Object value = source.values.get(field.getName());
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                if (value instanceof Number && field.getType() != value.getClass()) {
                    value = convert((Number) value, field.getType());
                }
                field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    private static Object convert(Number value, Class<?> type) {
        if (type == Integer.TYPE || type == Integer.class) {
            return value.intValue();
        }
        if (type == Long.TYPE || type == Long.class) {
            return value.longValue();
        }
        if (type == Double.TYPE || type == Double.class) {
            return value.doubleValue();
        }
        if (type == Float.TYPE || type == Float.class) {
            return value.floatValue();
        }
        return value;
    }
}
