// Stand-in for Realm Java's io.realm.internal.core.NativeRealmAny (the real library needs its native core, which has no
// JVM build). The generated proxies import it; this app's models use no such field, so it has no members.
package io.realm.internal.core;

public class NativeRealmAny {
}
