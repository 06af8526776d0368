// Stand-in for the storage of Realm Java's native core (librealm-jni has no JVM build): the in-memory tables of
// one Realm file, made from the schemas of the generated proxies that DefaultRealmModuleMediator routes to, with
// one writer at a time and rollback of a cancelled transaction.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.RealmField;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.Util;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getPath(), path -> new RealmStore(configuration.getSchemaMediator()));
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmStore store = STORES.remove(configuration.getPath());
        if (store != null) Table.release(store.tables);
        return store != null;
    }

    final RealmProxyMediator mediator;
    /** The tables by internal class name; also the lock their rows are read and written under. */
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<Class<? extends RealmModel>, Table> byClass = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final OsSchemaInfo schemaInfo;
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Bumped on every commit or rollback; live results run their query again when it changed. */
    volatile long version;
    private Map<String, Object> snapshot;

    private RealmStore(RealmProxyMediator mediator) {
        this.mediator = mediator;
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas = mediator.getExpectedObjectSchemaInfoMap();
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> e : schemas.entrySet()) {
            Table table = new Table(tables, e.getValue());
            tables.put(table.getClassName(), table);
            byClass.put(e.getKey(), table);
        }
        schemaInfo = new OsSchemaInfo(schemas.values());
    }

    Table table(Class<? extends RealmModel> clazz) {
        Table table = byClass.get(Util.getOriginalModelClass(clazz));
        if (table == null) throw new RealmException(clazz + " is not part of the schema for this Realm");
        return table;
    }

    synchronized ColumnInfo columnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> model = Util.getOriginalModelClass(clazz);
        return columnInfos.computeIfAbsent(model, c -> mediator.createColumnInfo(c, schemaInfo));
    }

    Iterable<Table> tables() {
        return tables.values();
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        snapshot = Table.snapshot(tables);
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void commit() {
        checkInTransaction();
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    void cancel() {
        checkInTransaction();
        Table.restore(tables, snapshot);
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- model fields, for the field names of queries ----

    /** Every instance field of the model class and its model superclasses. */
    static synchronized List<Field> fieldsOf(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                    out.add(f);
                }
            }
            return out;
        });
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

    /** The value of a model field read through its realmGet$ accessor, managed or not. */
    static Object get(Object obj, Field f) {
        try {
            return obj.getClass().getMethod("realmGet$" + f.getName()).invoke(obj);
        } catch (ReflectiveOperationException e) {
            throw new RealmException(f.getName(), e);
        }
    }
}
