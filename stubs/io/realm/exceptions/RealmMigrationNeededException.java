// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException (the real library needs its native core,
// which has no JVM build). The generated proxies import it; an in-memory store never has an old schema to migrate.
package io.realm.exceptions;

/**
 * Has only the implicit no-argument constructor, unlike Realm's, which takes the Realm path and a
 * message.
 */
public class RealmMigrationNeededException extends RuntimeException {
}
