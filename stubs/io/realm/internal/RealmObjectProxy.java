package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy, the interface of the generated managed subclasses. The
 * stand-in manages the stored classes themselves, so no object implements it; stored classes
 * still test for it in their constructors.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
