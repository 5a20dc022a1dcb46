package io.realm;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Realm's RealmObjectSchema: adds fields to one class during a migration. */
public class RealmObjectSchema {
    private final DynamicRealm realm;
    private final String className;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    /** Adds a field; existing objects get its default value (0, false, "" when required, else null). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        realm.checkInTransaction();
        RealmFile.Table table = realm.file.table(className);
        List<FieldAttribute> list = Arrays.asList(attributes);
        boolean primaryKey = list.contains(FieldAttribute.PRIMARY_KEY);
        if (primaryKey && table.primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined for " + className);
        }
        table.addColumn(fieldName, fieldType, primaryKey || list.contains(FieldAttribute.REQUIRED) || fieldType.isPrimitive());
        if (primaryKey) {
            table.primaryKey = fieldName;
        }
        return this;
    }
}
