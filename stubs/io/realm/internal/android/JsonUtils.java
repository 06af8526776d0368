// Stand-in for Realm Java's io.realm.internal.android.JsonUtils (the real library needs its native core, which has no
// JVM build). The generated proxies import it; this app's models have no date or binary field, so it has no members.
package io.realm.internal.android;

public class JsonUtils {
}
