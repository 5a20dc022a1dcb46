package io.realm;

/** Stand-in for Realm's RealmSchema: the classes of a Realm during a migration. */
public class RealmSchema {
    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    /**
     * An empty or overlong class name is accepted here, unlike Realm, which throws.
     */
    public RealmObjectSchema create(String className) {
        realm.checkInTransaction();
        realm.file.createTable(className);
        return new RealmObjectSchema(realm, className);
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public boolean contains(String className) {
        realm.checkOpen();
        return realm.file.table(className) != null;
    }
}
