// Stand-in for Realm Java's io.realm.RealmModel (the real library needs its native core, which has no JVM build).
package io.realm;

/** Marks a class whose objects the store can hold. */
public interface RealmModel {
}
