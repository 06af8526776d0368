// Stand-in for Realm Java's io.realm.ImportFlag (the real library needs its native core, which has no JVM build).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
