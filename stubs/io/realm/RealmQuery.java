// Stand-in for Realm Java's io.realm.RealmQuery (the real library needs its native core, which has no JVM build).
// Conditions are checked on the objects of a table, list or result, read through their realmGet$ accessors; a dotted field name follows links and lists
// ("channels.id" matches when any linked channel has that id). or() joins the conditions before it
// and after it as alternatives.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private final BaseRealm realm;
    private final Supplier<List<E>> source;
    private final Class<?> clazz;
    /** Alternatives (or), each a list of conditions that must all hold (and). */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private String sortField;

    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, () -> {
            List<E> out = new ArrayList<>();
            for (long key : realm.getTable((Class) clazz).keys()) out.add((E) realm.get((Class) clazz, key, false, Collections.<String>emptyList()));
            return out;
        });
    }

    RealmQuery(BaseRealm realm, Class<?> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    /** Matches when the list (or value) at fieldName holds value. */
    public RealmQuery<E> containsValue(String fieldName, String value) {
        // Realm's containsValue tests dictionary fields only, while this stub also matches lists
        // and plain values.
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        check(fieldName);
        sortField = fieldName;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, this::run);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a number field, or null when no object has one. */
    public Number max(String fieldName) {
        check(fieldName);
        Number max = null;
        for (E row : run()) {
            for (Object v : values(row, fieldName)) {
                // A field that holds no numbers gives null here, while Realm throws
                // IllegalArgumentException when the field is not a number type.
                if (v instanceof Number && (max == null || compare(v, max) > 0)) max = (Number) v;
            }
        }
        if (max == null) return null;
        return max instanceof Float || max instanceof Double ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        check(fieldName);
        groups.get(groups.size() - 1).add(row -> {
            for (Object v : values(row, fieldName)) if (test.test(v)) return true;
            return false;
        });
        return this;
    }

    private List<E> run() {
        List<E> out = new ArrayList<>();
        for (E row : source.get()) {
            if (matches(row)) out.add(row);
        }
        if (sortField != null) {
            out.sort(Comparator.comparing(row -> {
                List<Object> v = values(row, sortField);
                return v.isEmpty() ? null : v.get(0);
            }, RealmQuery::compare));
        }
        return out;
    }

    private boolean matches(Object row) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> c : group) {
                if (!c.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    /** Fails at once on a field path the model class does not have, as Realm does. */
    private void check(String path) {
        if (clazz == null || !RealmModel.class.isAssignableFrom(clazz)) return;
        Class<?> k = clazz;
        for (String name : path.split("\\.")) {
            if (k == null || !RealmModel.class.isAssignableFrom(k)) {
                throw new IllegalArgumentException("Invalid query: '" + path + "' does not follow links.");
            }
            k = RealmStore.elementType(RealmStore.field(k, name));
        }
    }

    /** Every value reached from row by the dotted path (links and lists are followed). */
    private static List<Object> values(Object row, String path) {
        List<Object> current = new ArrayList<>();
        current.add(row);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object obj : current) {
                if (obj == null) continue;
                Field f = RealmStore.field(obj.getClass(), name);
                Object v = RealmStore.get(obj, f);
                if (v instanceof Collection) next.addAll((Collection<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    /**
     * A value of another type than the field simply fails to match here, while Realm throws
     * IllegalArgumentException on such a type mismatch.
     */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
