// Stand-in for Realm Java's io.realm.internal.Table (the real one is a handle on a table of Realm's native core,
// librealm-jni, which has no JVM build): an in-memory table of rows keyed by object key, one value per column.
// A list column holds a java.util.List (object keys of the linked table, or plain values); a link column holds
// the linked object key or null. The "native" statics find their table by the pointer getNativePtr() hands out.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    public static final long NO_MATCH = -1;

    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);
    private static final Map<Long, Table> BY_POINTER = new ConcurrentHashMap<>();

    /** The tables of one Realm file, by class name; also the lock of all their rows. */
    final Map<String, Table> group;
    private final String className;
    private final long nativePtr = NEXT_POINTER.getAndIncrement();
    final List<Property> columns = new ArrayList<>();
    private LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextKey;

    public Table(Map<String, Table> group, OsObjectSchemaInfo schema) {
        this.group = group;
        this.className = schema.getClassName();
        for (Property p : schema.properties.values()) {
            if (p.getType() == RealmFieldType.LINKING_OBJECTS) continue;
            p.columnKey = columns.size();
            columns.add(p);
        }
        BY_POINTER.put(nativePtr, this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** Realm names a class's table "class_" + the class name. */
    public String getName() {
        return "class_" + className;
    }

    public String getClassName() {
        return className;
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : columns) if (p.isPrimaryKey()) return p;
        return null;
    }

    public UncheckedRow getUncheckedRow(long objKey) {
        return new UncheckedRow(this, objKey);
    }

    // ---- rows ----

    long createRow(Object primaryKey, long pkColumnKey) {
        synchronized (group) {
            if (pkColumnKey >= 0 && find(pkColumnKey, primaryKey) != NO_MATCH) throwDuplicatePrimaryKeyException(primaryKey);
            long key = nextKey++;
            Object[] values = new Object[columns.size()];
            for (Property p : columns) {
                int c = (int) p.columnKey;
                switch (p.getType()) {
                    case LIST:
                    case STRING_LIST: values[c] = new ArrayList<>(); break;
                    case STRING: values[c] = p.isRequired() ? "" : null; break;
                    case INTEGER: values[c] = p.isRequired() ? 0L : null; break;
                    case BOOLEAN: values[c] = p.isRequired() ? false : null; break;
                    default: values[c] = null;
                }
            }
            if (pkColumnKey >= 0) values[(int) pkColumnKey] = primaryKey instanceof Number ? ((Number) primaryKey).longValue() : primaryKey;
            rows.put(key, values);
            return key;
        }
    }

    public boolean isValid(long objKey) {
        synchronized (group) {
            return rows.containsKey(objKey);
        }
    }

    /** The object keys of all rows, in creation order. */
    public List<Long> keys() {
        synchronized (group) {
            return new ArrayList<>(rows.keySet());
        }
    }

    Object get(long colKey, long objKey) {
        synchronized (group) {
            return row(objKey)[(int) colKey];
        }
    }

    /**
     * Makes no write-transaction check, unlike Realm's Table, whose setters throw
     * IllegalStateException outside a write transaction.
     */
    void set(long colKey, long objKey, Object value) {
        synchronized (group) {
            Property p = columns.get((int) colKey);
            if (value == null && p.isRequired()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + p.getName() + "' to null.");
            }
            if (value != null && p.isPrimaryKey() && !Objects.equals(value, row(objKey)[(int) colKey])
                    && find(colKey, value) != NO_MATCH) {
                throwDuplicatePrimaryKeyException(value);
            }
            row(objKey)[(int) colKey] = value;
        }
    }

    @SuppressWarnings("unchecked")
    List<Object> list(long colKey, long objKey) {
        synchronized (group) {
            return (List<Object>) row(objKey)[(int) colKey];
        }
    }

    private Object[] row(long objKey) {
        Object[] values = rows.get(objKey);
        if (values == null) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        return values;
    }

    /** Deletes the row; links to it become null and lists drop it, in every table of the file. */
    public void removeRow(long objKey) {
        synchronized (group) {
            if (rows.remove(objKey) != null) dropReferences(objKey);
        }
    }

    /**
     * Clears without a write-transaction check, unlike Realm's Table, which throws
     * IllegalStateException outside a write transaction.
     */
    public void clear() {
        synchronized (group) {
            for (Long key : keys()) removeRow(key);
        }
    }

    private void dropReferences(long objKey) {
        for (Table t : group.values()) {
            for (Property p : t.columns) {
                if (!className.equals(p.getLinkedObjectName())) continue;
                int c = (int) p.columnKey;
                for (Object[] values : t.rows.values()) {
                    if (p.getType() == RealmFieldType.OBJECT) {
                        if (Objects.equals(values[c], objKey)) values[c] = null;
                    } else {
                        ((List<?>) values[c]).removeIf(k -> Objects.equals(k, objKey));
                    }
                }
            }
        }
    }

    /** A copy of all rows, for rolling back a write transaction. */
    Object snapshot() {
        synchronized (group) {
            LinkedHashMap<Long, Object[]> copy = new LinkedHashMap<>();
            for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
                Object[] values = e.getValue().clone();
                for (int i = 0; i < values.length; i++) {
                    if (values[i] instanceof List) values[i] = new ArrayList<>((List<?>) values[i]);
                }
                copy.put(e.getKey(), values);
            }
            return new Object[] {copy, nextKey};
        }
    }

    @SuppressWarnings("unchecked")
    void restore(Object snapshot) {
        synchronized (group) {
            rows = (LinkedHashMap<Long, Object[]>) ((Object[]) snapshot)[0];
            nextKey = (Long) ((Object[]) snapshot)[1];
        }
    }

    /** Snapshots of every table of a file, and their restore. */
    public static Map<String, Object> snapshot(Map<String, Table> group) {
        synchronized (group) {
            Map<String, Object> out = new HashMap<>();
            for (Table t : group.values()) out.put(t.className, t.snapshot());
            return out;
        }
    }

    public static void restore(Map<String, Table> group, Map<String, Object> snapshot) {
        synchronized (group) {
            for (Table t : group.values()) t.restore(snapshot.get(t.className));
        }
    }

    public static void release(Map<String, Table> group) {
        for (Table t : group.values()) BY_POINTER.remove(t.nativePtr);
    }

    // ---- lookups ----

    /** Whether the link or list colKey of row objKey holds targetKey. */
    public boolean linksTo(long colKey, long objKey, long targetKey) {
        synchronized (group) {
            Object value = row(objKey)[(int) colKey];
            return value instanceof List ? ((List<?>) value).contains(targetKey) : Objects.equals(value, targetKey);
        }
    }

    private long find(long colKey, Object value) {
        Object wanted = value instanceof Number ? (Object) ((Number) value).longValue() : value;
        synchronized (group) {
            for (Iterator<Map.Entry<Long, Object[]>> it = rows.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, Object[]> e = it.next();
                if (Objects.equals(e.getValue()[(int) colKey], wanted)) return e.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstLong(long columnKey, long value) {
        return find(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        if (value == null) throw new IllegalArgumentException("null is not supported");
        return find(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return find(columnKey, null);
    }

    // ---- writes by column and object key ----

    public void setString(long columnKey, long objKey, String value, boolean isDefault) {
        set(columnKey, objKey, value);
    }

    /**
     * The isDefault flag is ignored here and in every setter below, whereas Realm passes it to its
     * core.
     */
    public void setLong(long columnKey, long objKey, long value, boolean isDefault) {
        set(columnKey, objKey, value);
    }

    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) {
        set(columnKey, objKey, value);
    }

    public void setNull(long columnKey, long objKey, boolean isDefault) {
        set(columnKey, objKey, null);
    }

    public void setLink(long columnKey, long objKey, long value, boolean isDefault) {
        set(columnKey, objKey, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    // ---- the statics the generated insert code calls with getNativePtr() ----

    private static Table of(long nativePtr) {
        return BY_POINTER.get(nativePtr);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return of(nativeTablePtr).find(columnKey, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return of(nativeTablePtr).find(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return of(nativeTablePtr).find(columnKey, null);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objKey, String value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objKey, boolean value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objKey, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objKey, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objKey) {
        of(nativeTablePtr).set(columnKey, objKey, null);
    }
}
