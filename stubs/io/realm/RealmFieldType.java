// Stand-in for Realm Java's io.realm.RealmFieldType (the real library needs its native core, which has no JVM
// build): the kinds of property this app's models have.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    OBJECT,
    LIST,
    LINKING_OBJECTS,
    STRING_LIST
}
