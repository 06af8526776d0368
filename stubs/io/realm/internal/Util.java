// Stand-in for Realm Java's io.realm.internal.Util (the real library needs its native core, which has no JVM
// build): the model class behind a generated proxy class.
package io.realm.internal;

import io.realm.RealmModel;

public class Util {

    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        return RealmObjectProxy.class.isAssignableFrom(clazz) ? (Class<? extends RealmModel>) clazz.getSuperclass() : clazz;
    }
}
