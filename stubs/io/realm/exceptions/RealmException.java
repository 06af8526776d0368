// Stand-in for Realm Java's io.realm.exceptions.RealmException (the real library needs its native core, which has no JVM build).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
