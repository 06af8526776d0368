// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException (the real library needs its
// native core, which has no JVM build).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
