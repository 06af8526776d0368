// Stand-in for Realm Java's io.realm.RealmObject (the real library needs its native core, which has no JVM build).
// Managed objects are plain instances of the model class held by the in-memory RealmStore.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !RealmStore.isDeleted(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.ownerOf(object) != null || RealmStore.isDeleted(object);
    }
}
