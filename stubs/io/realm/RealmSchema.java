// Stand-in for Realm Java's io.realm.RealmSchema (the real library needs its native core, which has no JVM
// build): the tables and column keys of the model classes of an open Realm.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * Offers only column info and tables, without the schema queries and edits of Realm's RealmSchema.
 */
public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return store.columnInfo(clazz);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return store.table(clazz);
    }
}
