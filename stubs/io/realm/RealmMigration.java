package io.realm;

/**
 * Stand-in for Realm's RealmMigration: brings a file written at an older schema version up to the
 * configured one, through the schema and objects of a {@link DynamicRealm}.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
