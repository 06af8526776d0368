// Stand-in for Realm Java's io.realm.log.RealmLog (the real library needs its native core, which has no JVM build).
// The generated proxies import it and call none of its members.
package io.realm.log;

public final class RealmLog {
}
