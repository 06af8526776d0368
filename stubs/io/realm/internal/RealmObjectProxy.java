// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the real library needs its native core, which has
// no JVM build). The stand-in store holds plain model objects, so no object it makes implements this.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
