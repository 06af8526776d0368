// Stand-in for Realm Java's io.realm.RealmResults (the real library needs its native core, which has no JVM build).
// Live like Realm's: the query runs again after each commit to the store, and on every read inside a write.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {

    private final BaseRealm realm;
    private final Class<?> clazz;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(BaseRealm realm, Class<?> clazz, Supplier<List<E>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    /** The objects of srcTableType whose link or list srcFieldName holds row. */
    static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row, Class<T> srcTableType, String srcFieldName) {
        Table source = realm.getSchema().getTable(srcTableType);
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(srcTableType);
        long column = columnInfo.getColumnKey(srcFieldName);
        long target = row.getObjectKey();
        return new RealmResults<>(realm, srcTableType, () -> {
            List<T> out = new ArrayList<>();
            for (long key : source.keys()) {
                if (source.linksTo(column, key, target)) out.add(realm.get(srcTableType, key, false, Collections.<String>emptyList()));
            }
            return out;
        });
    }

    private List<E> rows() {
        long now = realm.store.version;
        if (rows == null || version != now || realm.isInTransaction()) {
            rows = query.get();
            version = now;
        }
        return rows;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(0);
    }

    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(r.size() - 1);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }
}
