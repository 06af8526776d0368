// Stand-in for Realm Java's io.realm.internal.OsObject (the real library needs its native core, which has no JVM
// build): creates the rows of model objects, checking the primary key is free.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        return table.createRow(null, -1);
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRow(primaryKeyValue, primaryKeyColumnKey);
    }
}
