/*
 * Maps a two-string record kept in a Realm table onto Java objects and carries it between
 * unmanaged objects, JSON and database rows. Instances are managed proxies whose getters and
 * setters read and write columns of the row held in proxyState, using column keys held in
 * columnInfo. Both fields are filled by realm$injectObjectContext from a thread-local context that
 * newProxyInstance sets before construction and clears after. The static copy, insert and JSON
 * methods turn plain or foreign objects into new rows, and the identity map passed to them makes
 * an object reached more than once yield a single row or copy. createDetachedCopy works the other
 * way, from a managed row to a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;




import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kr.co.sysavan.pinkfongtv.realm.Episode_QrModel;

import org.json.JSONException;
import org.json.JSONObject;

public class kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy extends kr.co.sysavan.pinkfongtv.realm.Episode_QrModel implements RealmObjectProxy {

    private static final String NO_ALIAS = "";

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$qrScheme() {
        // Throws if the owning Realm is closed or used from the wrong thread, before any row
        // access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrSchemeColKey);
    }

    @Override
    public void realmSet$qrScheme(java.lang.String value) {
        // While the object is still being built, writes go to the table with the default flag set,
        // and are dropped entirely when the build context does not accept default values.
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue comes from the context; newProxyInstance always passes false, so
            // field initializers run during a copy never overwrite the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Both columns are declared required in the schema below, so null is rejected on both
            // paths.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrScheme' to null.");
            }
            row.getTable().setString(columnInfo.qrSchemeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrScheme' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.qrSchemeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$qrUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrUrlColKey);
    }

    @Override
    public void realmSet$qrUrl(java.lang.String value) {
        // Same construction-time rule as realmSet$qrScheme: drop the write unless defaults are
        // accepted, and flag it as a default value when kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrUrl' to null.");
            }
            row.getTable().setString(columnInfo.qrUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrUrl' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.qrUrlColKey, value);
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table name and reserves room for two persisted properties, which the two
        // calls below fill.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Episode_QrModel", false, 2, 0);
        // arguments: not a primary key, not indexed, required
        builder.addPersistedProperty("", "qrScheme", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "qrUrl", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys for this table, shared with the schema cache and set only by
     * realm$injectObjectContext.
     */
    private Episode_QrModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<kr.co.sysavan.pinkfongtv.realm.Episode_QrModel> proxyState;

    public kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy() {
        // Requires proxyState to be non-null by this point; newProxyInstance prepares the
        // thread-local object context that realm$injectObjectContext reads to fill it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless and keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever realm, row, column info and flags the caller last placed in the
        // thread-local context, so it must run while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Episode_QrModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<kr.co.sysavan.pinkfongtv.realm.Episode_QrModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Episode_QrModel";
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    @SuppressWarnings("cast")
    public static kr.co.sysavan.pinkfongtv.realm.Episode_QrModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Always creates a new row first, then fills only the keys present in the JSON; an absent
        // key leaves that column at its default.
        kr.co.sysavan.pinkfongtv.realm.Episode_QrModel obj = realm.createObjectInternal(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class, true, Collections.<String> emptyList());

        if (json.has("qrScheme")) {
            // An explicit JSON null is passed on to the setter, which rejects it for this required
            // column with IllegalArgumentException.
            if (json.isNull("qrScheme")) {
                ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrScheme(null);
            } else {
                ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrScheme((String) json.getString("qrScheme"));
            }
        }
        if (json.has("qrUrl")) {
            if (json.isNull("qrUrl")) {
                ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrUrl(null);
            } else {
                ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrUrl((String) json.getString("qrUrl"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static kr.co.sysavan.pinkfongtv.realm.Episode_QrModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills a plain, unmanaged object from the stream and only then copies it into the Realm,
        // so a parse error leaves no partial row behind.
        final kr.co.sysavan.pinkfongtv.realm.Episode_QrModel obj = new kr.co.sysavan.pinkfongtv.realm.Episode_QrModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("qrScheme")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrScheme((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the reader would stay
                    // on it and the next nextName call would fail.
                    reader.skipValue();
                    ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrScheme(null);
                }
            } else if (name.equals("qrUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) obj).realmSet$qrUrl(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy into the Realm is returned, not the unmanaged object that was parsed.
        return realm.copyToRealm(obj);
    }

    public static kr.co.sysavan.pinkfongtv.realm.Episode_QrModel copyOrUpdate(Realm realm, Episode_QrModelColumnInfo columnInfo, kr.co.sysavan.pinkfongtv.realm.Episode_QrModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are not reused directly; they fall through and are copied like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread cannot be read here, so the copy is
                // refused instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same path and thread means the object already lives in this Realm, so it is
                // returned as is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this pass, so an object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static kr.co.sysavan.pinkfongtv.realm.Episode_QrModel copy(Realm realm, Episode_QrModelColumnInfo columnInfo, kr.co.sysavan.pinkfongtv.realm.Episode_QrModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) cachedRealmObject;
        }

        Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        // Collects column values first and writes them all in one createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.qrSchemeColKey, ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) newObject).realmGet$qrScheme());
        builder.addString(columnInfo.qrUrlColKey, ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) newObject).realmGet$qrUrl());
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy so the caller gets a managed object rather than the plain
        // source.
        kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Stored after creation so later references to the same source reuse this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, kr.co.sysavan.pinkfongtv.realm.Episode_QrModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already managed by a Realm at the same path is not inserted again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        // The raw table pointer lets the native setters below write without building proxies.
        long tableNativePtr = table.getNativePtr();
        Episode_QrModelColumnInfo columnInfo = (Episode_QrModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a repeated reference to this object
        // resolves to this row.
        cache.put(object, objKey);
        String realmGet$qrScheme = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrScheme();
        // A null value is skipped, leaving the column as createRow made it.
        if (realmGet$qrScheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrSchemeColKey, objKey, realmGet$qrScheme, false);
        }
        String realmGet$qrUrl = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrUrl();
        if (realmGet$qrUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrUrlColKey, objKey, realmGet$qrUrl, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, kr.co.sysavan.pinkfongtv.realm.Episode_QrModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        long tableNativePtr = table.getNativePtr();
        Episode_QrModelColumnInfo columnInfo = (Episode_QrModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        // Like insert, this always makes a new row; the difference is in how null values are
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$qrScheme = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrScheme();
        if (realmGet$qrScheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrSchemeColKey, objKey, realmGet$qrScheme, false);
        } else {
            // Unlike insert, a null value is written explicitly rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.qrSchemeColKey, objKey, false);
        }
        String realmGet$qrUrl = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrUrl();
        if (realmGet$qrUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrUrlColKey, objKey, realmGet$qrUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrUrlColKey, objKey, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are looked up once and reused for every object in the
        // loop.
        Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        long tableNativePtr = table.getNativePtr();
        Episode_QrModelColumnInfo columnInfo = (Episode_QrModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        kr.co.sysavan.pinkfongtv.realm.Episode_QrModel object = null;
        while (objects.hasNext()) {
            object = (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) objects.next();
            // Objects already handled in this batch or in an earlier call with the same cache are
            // skipped, so duplicates produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same Realm are recorded under their current key
                    // without adding a row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$qrScheme = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrScheme();
            if (realmGet$qrScheme != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrSchemeColKey, objKey, realmGet$qrScheme, false);
            }
            String realmGet$qrUrl = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrUrl();
            if (realmGet$qrUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrUrlColKey, objKey, realmGet$qrUrl, false);
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        long tableNativePtr = table.getNativePtr();
        Episode_QrModelColumnInfo columnInfo = (Episode_QrModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        kr.co.sysavan.pinkfongtv.realm.Episode_QrModel object = null;
        while (objects.hasNext()) {
            object = (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) objects.next();
            // Same per-object rules as the batch insert above, except that null values are written
            // as explicit nulls.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$qrScheme = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrScheme();
            if (realmGet$qrScheme != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrSchemeColKey, objKey, realmGet$qrScheme, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrSchemeColKey, objKey, false);
            }
            String realmGet$qrUrl = ((kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) object).realmGet$qrUrl();
            if (realmGet$qrUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrUrlColKey, objKey, realmGet$qrUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Depth starts at the caller's level and grows by one per nested link; beyond maxDepth, or for
     * a null object, null is returned.
     */
    public static kr.co.sysavan.pinkfongtv.realm.Episode_QrModel createDetachedCopy(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 4 with maxDepth 3 returns null at once and nothing is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        kr.co.sysavan.pinkfongtv.realm.Episode_QrModel unmanagedObject;
        // First visit: make a fresh plain object and record it with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new kr.co.sysavan.pinkfongtv.realm.Episode_QrModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel)cachedObject.object;
            }
            unmanagedObject = (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface unmanagedCopy = (kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) unmanagedObject;
        kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface realmSource = (kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so a closed Realm or wrong thread throws
        // here.
        unmanagedCopy.realmSet$qrScheme(realmSource.realmGet$qrScheme());
        unmanagedCopy.realmSet$qrUrl(realmSource.realmGet$qrUrl());
        return unmanagedObject;
    }

    public static kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context that the constructor uses through
        // realm$injectObjectContext, with defaults not accepted and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class), false, Collections.<String> emptyList());
        kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy obj = new kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy();
        // Cleared right away so no later proxy built on this thread picks up this row.
        objectContext.clear();
        return obj;
    }

    public static Episode_QrModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Episode_QrModelColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed message instead of reading columns that
        // cannot be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("Episode_QrModel = proxy[").append("{qrScheme:")
                .append(realmGet$qrScheme()).append("}").append(",").append("{qrUrl:").append(realmGet$qrUrl()).append("}")
                .append("]").toString();
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, the same identity equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves; for example key 5 gives 5 ^ 0 =
        // 5, and key 2^32 gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain Episode_QrModel never equals a proxy, even with the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy aKr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy = (kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aKr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies match only when their Realm files, frozen states and Realm versions all
        // match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = realm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // Proxies pointing at the same row but read at different versions of the Realm are not
        // equal.
        boolean sameSharedRealm = realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        if (!sameSharedRealm) { return false; }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key within the same Realm version identifies the same row.
        return proxyState.getRow$realm().getObjectKey() == aKr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Holds the two column keys for this table, resolved by property name from the schema read at
     * runtime.
     */
    public static final class Episode_QrModelColumnInfo extends ColumnInfo {
        public long qrSchemeColKey;
        public long qrUrlColKey;

        public Episode_QrModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the number of columns added in this constructor.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Episode_QrModel");
            this.qrSchemeColKey = addColumnDetails("qrScheme", "qrScheme", objectSchemaInfo);
            this.qrUrlColKey = addColumnDetails("qrUrl", "qrUrl", objectSchemaInfo);
        }

        public Episode_QrModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the key fields, which the base constructor does not set for this subclass.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new Episode_QrModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Episode_QrModelColumnInfo src = (Episode_QrModelColumnInfo) rawSrc;
            final Episode_QrModelColumnInfo dst = (Episode_QrModelColumnInfo) rawDst;
            dst.qrSchemeColKey = src.qrSchemeColKey;
            dst.qrUrlColKey = src.qrUrlColKey;
        }
    }
}
