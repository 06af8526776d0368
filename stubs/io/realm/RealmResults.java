// Stand-in for Realm Java's io.realm.RealmResults (the real library needs its native core, which has no JVM build).
// Live like Realm's: the query runs again after each commit to the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmStore store, Supplier<List<E>> query) {
        this.store = store;
        this.query = query;
    }

    private List<E> rows() {
        long now = store.version;
        if (rows == null || version != now) {
            rows = query.get();
            version = now;
        }
        return rows;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, this::rows);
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
        return true;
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
