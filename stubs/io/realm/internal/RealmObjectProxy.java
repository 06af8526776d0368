// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the real library needs its native core, which has
// no JVM build): what every generated proxy class implements, and the cache entry of a detached copy.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
