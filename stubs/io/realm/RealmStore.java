// Stand-in for the storage of Realm Java's native core (librealm-jni has no JVM build): an in-memory
// store per configuration name that holds managed copies of plain model objects, with one writer at a
// time, rollback of a cancelled transaction, primary-key upserts, link/list copying and backlinks.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new RealmStore());
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        return STORES.remove(configuration.getRealmFileName()) != null;
    }

    /** The store that manages obj, or null for an unmanaged object. */
    static synchronized RealmStore ownerOf(Object obj) {
        for (RealmStore store : STORES.values()) {
            synchronized (store) {
                if (store.managed.contains(obj)) return store;
            }
        }
        return null;
    }

    /** Managed objects that were deleted: no longer valid. */
    private static final Set<Object> DELETED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    static boolean isDeleted(Object obj) {
        return DELETED.contains(obj);
    }

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Bumped on every commit or rollback; live results re-run their query when it changed. */
    volatile long version;
    private Map<Object, Object[]> snapshot;
    private Map<Class<?>, List<Object>> tablesSnapshot;

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new IdentityHashMap<>();
            for (Object obj : managed) snapshot.put(obj, readFields(obj));
            tablesSnapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                tablesSnapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            snapshot = null;
            tablesSnapshot = null;
            version++;
        }
        writeLock.unlock();
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            tables.clear();
            tables.putAll(tablesSnapshot);
            managed.clear();
            for (Map.Entry<Object, Object[]> e : snapshot.entrySet()) {
                managed.add(e.getKey());
                DELETED.remove(e.getKey());
                writeFields(e.getKey(), e.getValue());
            }
            snapshot = null;
            tablesSnapshot = null;
            version++;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- reads ----

    synchronized <E> List<E> all(Class<E> clazz) {
        List<E> out = new ArrayList<>();
        List<Object> rows = tables.get(clazz);
        if (rows != null) for (Object o : rows) out.add(clazz.cast(o));
        return out;
    }

    synchronized boolean isManaged(Object obj) {
        return managed.contains(obj);
    }

    // ---- writes ----

    synchronized <E> E createObject(Class<E> clazz, boolean withKey, Object primaryKey) {
        checkInTransaction();
        Field pk = primaryKeyField(clazz);
        if (!withKey && pk != null) {
            throw new RealmException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (withKey && pk == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        E obj = newManaged(clazz);
        if (pk != null) {
            Object key = convert(primaryKey, pk.getType());
            if (findByPrimaryKey(clazz, pk, key) != null) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
            set(obj, pk, key);
        }
        return obj;
    }

    /** The managed copy of obj (obj itself when it is already managed here). */
    synchronized <E> E copy(E obj, boolean update) {
        checkInTransaction();
        return copy(obj, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E obj, boolean update, Map<Object, Object> seen) {
        if (obj == null) return null;
        if (managed.contains(obj)) return obj;
        Object done = seen.get(obj);
        if (done != null) return (E) done;
        Class<E> clazz = (Class<E>) obj.getClass();
        Field pk = primaryKeyField(clazz);
        E target = null;
        if (pk != null) {
            Object key = get(obj, pk);
            target = findByPrimaryKey(clazz, pk, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) target = newManaged(clazz);
        seen.put(obj, target);
        for (Field f : persistedFields(clazz)) {
            Object value = get(obj, f);
            if (value instanceof RealmModel) {
                set(target, f, copy(value, update, seen));
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                RealmList<Object> list = (RealmList<Object>) get(target, f);
                if (list == null) {
                    list = new RealmList<>();
                    set(target, f, list);
                }
                list.managedBy(this);
                List<Object> items = new ArrayList<>();
                if (value != null) {
                    for (Object item : (Collection<Object>) value) {
                        items.add(item instanceof RealmModel ? copy(item, update, seen) : item);
                    }
                }
                list.clear();
                list.addAll(items);
            } else {
                set(target, f, value);
            }
        }
        return target;
    }

    synchronized void deleteAll(Class<?> clazz) {
        checkInTransaction();
        List<Object> rows = tables.remove(clazz);
        if (rows == null) return;
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(rows);
        managed.removeAll(gone);
        DELETED.addAll(gone);
        // links to a deleted object are cleared and lists drop it, as in Realm
        for (Object obj : managed) {
            for (Field f : persistedFields(obj.getClass())) {
                Object value = get(obj, f);
                if (value != null && gone.contains(value)) {
                    set(obj, f, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeIf(gone::contains);
                }
            }
        }
    }

    synchronized void deleteAll() {
        checkInTransaction();
        DELETED.addAll(managed);
        tables.clear();
        managed.clear();
    }

    private <E> E newManaged(Class<E> clazz) {
        E obj;
        try {
            obj = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an object of " + clazz.getName(), e);
        }
        for (Field f : fieldsOf(clazz)) {
            LinkingObjects backlink = f.getAnnotation(LinkingObjects.class);
            if (backlink != null) {
                set(obj, f, backlinks(obj, elementType(f), backlink.value()));
            } else if (RealmList.class.isAssignableFrom(f.getType()) && f.getAnnotation(Ignore.class) == null) {
                RealmList<?> list = (RealmList<?>) get(obj, f);
                if (list == null) set(obj, f, list = new RealmList<>());
                list.managedBy(this);
            }
        }
        tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(obj);
        managed.add(obj);
        return obj;
    }

    private <T> RealmResults<T> backlinks(Object target, Class<T> source, String fieldName) {
        Field link = field(source, fieldName);
        return new RealmResults<>(this, () -> {
            List<T> out = new ArrayList<>();
            for (T row : all(source)) {
                Object value = get(row, link);
                if (value == target
                        || (value instanceof Collection && containsIdentity((Collection<?>) value, target))) {
                    out.add(row);
                }
            }
            return out;
        });
    }

    private static boolean containsIdentity(Collection<?> items, Object target) {
        for (Object o : items) if (o == target) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private <E> E findByPrimaryKey(Class<E> clazz, Field pk, Object key) {
        List<Object> rows = tables.get(clazz);
        if (rows == null) return null;
        for (Object row : rows) {
            if (RealmQuery.same(get(row, pk), key)) return (E) row;
        }
        return null;
    }

    private Object[] readFields(Object obj) {
        List<Field> fields = persistedFields(obj.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object v = get(obj, fields.get(i));
            values[i] = v instanceof RealmList ? new Object[] {v, new ArrayList<>((RealmList<?>) v)} : v;
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private void writeFields(Object obj, Object[] values) {
        List<Field> fields = persistedFields(obj.getClass());
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (RealmList.class.isAssignableFrom(fields.get(i).getType()) && v instanceof Object[]) {
                RealmList<Object> list = (RealmList<Object>) ((Object[]) v)[0];
                list.clear();
                list.addAll((List<Object>) ((Object[]) v)[1]);
                set(obj, fields.get(i), list);
            } else {
                set(obj, fields.get(i), v);
            }
        }
    }

    // ---- schema by reflection ----

    /** Every instance field of the model class and its model superclasses. */
    static synchronized List<Field> fieldsOf(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        for (Field f : fieldsOf(clazz)) {
            if (f.getAnnotation(Ignore.class) == null && f.getAnnotation(LinkingObjects.class) == null) out.add(f);
        }
        return out;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field f : fieldsOf(clazz)) if (f.getAnnotation(PrimaryKey.class) != null) return f;
        return null;
    }

    /** A field by its Java name or its stored (@RealmField) name, or null. */
    static Field fieldOrNull(Class<?> clazz, String name) {
        for (Field f : fieldsOf(clazz)) {
            if (f.getName().equals(name) && f.getAnnotation(Ignore.class) == null) return f;
        }
        for (Field f : fieldsOf(clazz)) {
            RealmField rf = f.getAnnotation(RealmField.class);
            if (rf != null && (name.equals(rf.name()) || name.equals(rf.value()))) return f;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        Field f = fieldOrNull(clazz, name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        return f;
    }

    /** The element class of a RealmList/RealmResults field, or the field's own type. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<T>) arg;
        }
        return (Class<T>) f.getType();
    }

    static Object get(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    private static void set(Object obj, Field f, Object value) {
        try {
            f.set(obj, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }
}
