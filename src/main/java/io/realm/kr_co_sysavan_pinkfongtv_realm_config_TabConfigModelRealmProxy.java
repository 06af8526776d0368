/*
 * Binds the TabConfigModel entity to Realm storage. The class is a managed subclass whose getters
 * and setters read and write a native row. That row holds a nullable string primary key uid and a
 * list of links to TabConfigOrder rows, stored under the column name intro_videos. Static helpers
 * copy, update or insert unmanaged objects into a Realm, build managed objects from org.json
 * objects or an Android JsonReader stream, and make depth-limited unmanaged copies. Helpers that
 * handle orders pass each entry to the matching static method of the TabConfigOrder proxy and
 * share one identity map, so a source object reached twice is written once. Proxies get their
 * realm, row and column info from BaseRealm.objectContext, which callers set just before
 * construction and clear after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;



import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel;
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one TabConfigModel row. The accessors go through proxyState's row, so reads and
 * writes hit storage rather than fields inherited from TabConfigModel.
 */
public class kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy extends TabConfigModel
        implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy belongs to. They are taken from the object context in
     * realm$injectObjectContext and used by the accessors to address cells of the row.
     */
    private TabConfigModelColumnInfo columnInfo;
    /**
     * Lazily created wrapper around the native orders list. realmGet$orders caches it so repeated
     * calls return the same RealmList instance.
     */
    private RealmList<TabConfigOrder> ordersRealmList;
    /**
     * Holds the owning Realm, the backing row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<TabConfigModel> proxyState;

    /**
     * Holds the column keys for the two persisted fields, so the proxy can address cells by key on
     * each access instead of looking columns up by name.
     */
    public static final class TabConfigModelColumnInfo extends ColumnInfo {
        public long uidColKey;
        public long ordersColKey;

        public TabConfigModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sizes the base column map for two columns, matching the two properties declared in
            // createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            // The Java field orders is persisted under the column name intro_videos, so the stored
            // table uses that name while the model API uses orders.
            this.ordersColKey = addColumnDetails("orders", "intro_videos", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutability flag,
         * and copy(ColumnInfo, ColumnInfo) then carries over both column keys.
         */
        public TabConfigModelColumnInfo(ColumnInfo columnInfo, boolean isMutable) {
            super(columnInfo, isMutable);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean isMutable) {
            return new TabConfigModelColumnInfo(this, isMutable);
        }

        /**
         * Copies only this class's two keys. Both arguments must be TabConfigModelColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            TabConfigModelColumnInfo src = (TabConfigModelColumnInfo) columnInfo;
            TabConfigModelColumnInfo dst = (TabConfigModelColumnInfo) columnInfo2;
            dst.uidColKey = src.uidColKey;
            dst.ordersColKey = src.ordersColKey;
        }
    }

    /**
     * Expects proxyState to exist already. The factories in this class put realm, row and column
     * info into BaseRealm.objectContext before calling this constructor, and
     * realm$injectObjectContext fills proxyState from that context. Marking construction finished
     * here ends the window in which the setters ignore or copy values.
     */
    public kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Because of the null check this runs at most once per proxy. It reads the thread-local
        // context, so the proxy is only bound correctly while a caller has set that context and
        // not yet cleared it.
        if (proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            columnInfo = (TabConfigModelColumnInfo) context.getColumnInfo();
            proxyState = new ProxyState<>(this);
            proxyState.setRealm$realm(context.getRealm());
            proxyState.setRow$realm(context.getRow());
            proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public String realmGet$uid() {
        // checkIfValid runs before the row is touched, so using a closed Realm fails here instead
        // of reading from a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidColKey);
    }

    @Override
    public void realmSet$uid(String str) {
        // While the object is still being built the call is silently ignored, because the primary
        // key was already written when the row was created. After construction any change is
        // rejected.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public RealmList<TabConfigOrder> realmGet$orders() {
        proxyState.getRealm$realm().checkIfValid();
        RealmList<TabConfigOrder> realmList = ordersRealmList;
        if (realmList != null) {
            return realmList;
        }
        // On first use this wraps the native link list taken from the row. Later calls return the
        // cached wrapper.
        RealmList<TabConfigOrder> realmList2 = new RealmList<>(TabConfigOrder.class, proxyState.getRow$realm().getModelList(columnInfo.ordersColKey), proxyState.getRealm$realm());
        ordersRealmList = realmList2;
        return ordersRealmList;
    }

    /**
     * Replaces the links in the orders column with the given list, keeping its order.
     */
    @Override
    public void realmSet$orders(RealmList<TabConfigOrder> list) {
        if (proxyState.isUnderConstruction()) {
            // During construction the value is applied only when default values are accepted and
            // orders is not in the exclude set. Otherwise it is dropped, so a value set later, for
            // example from JSON, is the one kept.
            if (proxyState.getAcceptDefaultValue$realm() && !proxyState.getExcludeFields$realm().contains("orders")) {
                // Unmanaged elements are copied into the Realm first so each non-null element is
                // backed by a row. Null and already managed elements pass through unchanged.
                if (list != null && !list.isManaged()) {
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    RealmList<TabConfigOrder> list2 = new RealmList<>();
                    Iterator<TabConfigOrder> it = list.iterator();
                    while (it.hasNext()) {
                        TabConfigOrder next = it.next();
                        if (next == null || RealmObject.isManaged(next)) {
                            list2.add(next);
                        } else {
                            list2.add((TabConfigOrder) realm.copyToRealm(next));
                        }
                    }
                    list = list2;
                }
            } else {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.ordersColKey);
        int i = 0;
        // When the lengths differ or the list is null, the links are cleared and re-appended.
        // Example: 3 stored links and a new list of 2 give 3 removals and 2 appends. A null list
        // just leaves the column empty.
        if (list == null || ((long) list.size()) != modelList.size()) {
            modelList.removeAll();
            if (list != null) {
                int size = list.size();
                while (i < size) {
                    RealmModel realmModel = (RealmModel) list.get(i);
                    // Each element is checked to be a valid managed object of this Realm before
                    // its object key is read.
                    proxyState.checkValidObject(realmModel);
                    modelList.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        // With equal lengths the links are overwritten by position instead of being cleared.
        // Example: 3 stored and 3 new set indices 0, 1 and 2 to the new elements' keys.
        int size2 = list.size();
        while (i < size2) {
            RealmModel realmModel2 = (RealmModel) list.get(i);
            proxyState.checkValidObject(realmModel2);
            modelList.setRow((long) i, ((RealmObjectProxy) realmModel2).realmGet$proxyState().getRow$realm().getObjectKey());
            i++;
        }
    }

    @Override
    public String toString() {
        String str;
        // A deleted or closed object prints as Invalid object instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as TabConfigModel =
        // proxy[{uid:abc},{orders:RealmList<TabConfigOrder>[2]}]. Only the list size is shown, not
        // its elements.
        StringBuilder sb = new StringBuilder();
        sb.append("TabConfigModel = proxy[");
        sb.append("{uid:");
        if (realmGet$uid() != null) {
            str = realmGet$uid();
        } else {
            str = "null";
        }
        sb.append(str).append("}").append(",").append("{orders:");
        sb.append("RealmList<TabConfigOrder>[");
        sb.append(realmGet$orders().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String name = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        // Identity comes from the Realm path, the table name and the object key, not from field
        // values, so two proxies on the same row hash alike. 527 is 17*31. The key is folded to an
        // int by XORing its high and low halves: key 0x100000002 gives 1 ^ 0x100000002 =
        // 0x100000003, which casts to 3.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Two proxies are equal only if they view the same row in the same file, at the same Realm
     * version and frozen state. Field contents are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy other = (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy) obj;
        String path = proxyState.getRealm$realm().getPath();
        String path2 = other.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (proxyState.getRealm$realm().isFrozen() != other.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // The version check keeps a proxy from one snapshot from matching a proxy on another
        // version of the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String name = proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Creates a new row from an object not managed by this Realm. The primary key goes in first
     * through OsObjectBuilder, then the list is filled. The map is checked first, so an object
     * already copied in this operation returns the same proxy.
     */
    public static TabConfigModel copy(Realm realm, TabConfigModelColumnInfo columnInfo, TabConfigModel obj, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy cachedProxy = map.get(obj);
        if (cachedProxy != null) {
            return (TabConfigModel) cachedProxy;
        }
        Table table = realm.getTable(TabConfigModel.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(columnInfo.uidColKey, obj.realmGet$uid());
        kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy proxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Registered before the orders are copied, so any later reference to obj in the same
        // operation resolves to this proxy instead of creating a second row.
        map.put(obj, proxy);
        RealmList<TabConfigOrder> orders = obj.realmGet$orders();
        if (orders != null) {
            RealmList<TabConfigOrder> proxyOrders = proxy.realmGet$orders();
            // Clearing makes sure the new row's list starts empty before the source entries are
            // appended in order.
            proxyOrders.clear();
            for (int i = 0; i < orders.size(); i++) {
                TabConfigOrder tabConfigOrder = (TabConfigOrder) orders.get(i);
                // Entries already copied in this operation are reused. The others go through the
                // TabConfigOrder copyOrUpdate with the same update flag, map and import flags.
                TabConfigOrder tabConfigOrder2 = (TabConfigOrder) map.get(tabConfigOrder);
                if (tabConfigOrder2 != null) {
                    proxyOrders.add(tabConfigOrder2);
                } else {
                    proxyOrders.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.TabConfigOrderColumnInfo) realm.getSchema().getColumnInfo(TabConfigOrder.class), tabConfigOrder, update, map, set));
                }
            }
        }
        return proxy;
    }

    /**
     * Returns a managed TabConfigModel for obj, either obj itself, an existing row updated from
     * it, or a new copy.
     */
    public static TabConfigModel copyOrUpdate(Realm realm, TabConfigModelColumnInfo columnInfo, TabConfigModel obj, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A live managed object of this same Realm file needs no copy and is returned as is.
        // Frozen objects skip this shortcut and are handled like unmanaged ones.
        if ((obj instanceof RealmObjectProxy) && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy proxy = (RealmObjectProxy) obj;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object bound to a Realm on another thread is rejected with
                // IllegalArgumentException before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return obj;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(obj);
        if (cachedProxy != null) {
            return (TabConfigModel) cachedProxy;
        }
        kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy existingProxy = null;
        boolean canUpdate = update;
        // With update set, the row is found by primary key, using findFirstNull for a null uid. A
        // result of -1 means no such row, so the call falls back to copy, which creates one.
        if (canUpdate) {
            Table table = realm.getTable(TabConfigModel.class);
            long uidColKey = columnInfo.uidColKey;
            String uid = obj.realmGet$uid();
            long objectKey = uid == null ? table.findFirstNull(uidColKey) : table.findFirstString(uidColKey, uid);
            if (objectKey == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only while the constructor binds the proxy to the found
                    // row. It is cleared in finally, so a failure does not leave it set for later
                    // constructions on this thread.
                    context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy();
                    // Mapped before update runs, so references back to obj during the update
                    // resolve to the existing row.
                    map.put(obj, existingProxy);
                } finally {
                    context.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, existingProxy, obj, map, set) : copy(realm, columnInfo, obj, update, map, set);
    }

    public static TabConfigModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TabConfigModelColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * i is the depth of this object and i2 the maximum depth; past i2, or for a null input,
     * nothing is copied. The map remembers each source's copy and the shallowest depth it was made
     * at.
     */
    public static TabConfigModel createDetachedCopy(TabConfigModel tabConfigModel, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        TabConfigModel detachedCopy;
        if (i > i2 || tabConfigModel == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(tabConfigModel);
        if (cacheData == null) {
            detachedCopy = new TabConfigModel();
            map.put(tabConfigModel, new RealmObjectProxy.CacheData<>(i, detachedCopy));
        } else if (i >= cacheData.minDepth) {
            return (TabConfigModel) cacheData.object;
        } else {
            TabConfigModel object = (TabConfigModel) cacheData.object;
            cacheData.minDepth = i;
            detachedCopy = object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) tabConfigModel).realmGet$proxyState().getRealm$realm();
        detachedCopy.realmSet$uid(tabConfigModel.realmGet$uid());
        // At the maximum depth the list is left null, not empty. Example with i2 = 1: the top
        // object at depth 0 passes its orders to the TabConfigOrder copy at depth 1, while a model
        // reached at depth 1 gets null orders.
        if (i == i2) {
            detachedCopy.realmSet$orders(null);
        } else {
            RealmList<TabConfigOrder> orders = tabConfigModel.realmGet$orders();
            RealmList<TabConfigOrder> realmList = new RealmList<>();
            detachedCopy.realmSet$orders(realmList);
            int i3 = i + 1;
            int size = orders.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.createDetachedCopy((TabConfigOrder) orders.get(i4), i3, i2, map));
            }
        }
        return detachedCopy;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares an embedded flag of false, room for two persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TabConfigModel", false, 2, 0);
        // uid is a string primary key that is not required, so null is a valid key value. The
        // lookups in this file cover that case with findFirstNull.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // orders is a list of links to TabConfigOrder, stored under the column name intro_videos.
        builder.addPersistedLinkProperty("orders", "intro_videos", RealmFieldType.LIST, "TabConfigOrder");
        return builder.build();
    }

    /**
     * Creates or, with update, finds the object by uid from a JSON object, then applies its
     * orders.
     */
    public static TabConfigModel createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy tabConfigModelRealmProxy;
        // Lists fields that must not receive default values when the object is created. orders is
        // added when the JSON supplies it, so the JSON value set below is the one kept.
        ArrayList arrayList = new ArrayList(1);
        if (update) {
            Table table = realm.getTable(TabConfigModel.class);
            long uidColKey = ((TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class)).uidColKey;
            // org.json isNull is also true when the key is absent, so JSON without uid is matched
            // against the row whose uid is null.
            long findFirstNull = jSONObject.isNull("uid") ? table.findFirstNull(uidColKey) : table.findFirstString(uidColKey, jSONObject.getString("uid"));
            if (findFirstNull != -1) {
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    context.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(TabConfigModel.class), false, Collections.emptyList());
                    tabConfigModelRealmProxy = new kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy();
                } finally {
                    context.clear();
                }
            } else {
                tabConfigModelRealmProxy = null;
            }
        } else {
            tabConfigModelRealmProxy = null;
        }
        // When there is no existing row, or update is off, a new object is created with the JSON
        // uid as its primary key. A JSON object without uid is rejected.
        if (tabConfigModelRealmProxy == null) {
            if (jSONObject.has("orders")) {
                arrayList.add("orders");
            }
            if (jSONObject.has("uid")) {
                tabConfigModelRealmProxy = jSONObject.isNull("uid") ? (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy) realm.createObjectInternal(TabConfigModel.class, null, true, arrayList) : (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy) realm.createObjectInternal(TabConfigModel.class, jSONObject.getString("uid"), true, arrayList);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
            }
        }
        // An absent orders key leaves the list untouched, and JSON null clears it. An array
        // replaces the contents: each element is created or updated through the TabConfigOrder
        // JSON helper with the same update flag.
        if (jSONObject.has("orders")) {
            if (jSONObject.isNull("orders")) {
                tabConfigModelRealmProxy.realmSet$orders(null);
            } else {
                tabConfigModelRealmProxy.realmGet$orders().clear();
                JSONArray jSONArray = jSONObject.getJSONArray("orders");
                for (int i = 0; i < jSONArray.length(); i++) {
                    tabConfigModelRealmProxy.realmGet$orders().add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), update));
                }
            }
        }
        return tabConfigModelRealmProxy;
    }

    /**
     * Reads the object into an unmanaged TabConfigModel, then passes it to copyToRealmOrUpdate, so
     * an existing row with the same uid is updated rather than duplicated. Unknown names are
     * skipped. The uid key must appear, though its value may be null; if it is missing,
     * IllegalArgumentException is thrown after the whole object has been consumed.
     */
    @TargetApi(11)
    public static TabConfigModel createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        TabConfigModel tabConfigModel = new TabConfigModel();
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("uid")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    tabConfigModel.realmSet$uid(jsonReader.nextString());
                } else {
                    // skipValue consumes the JSON null token so the reader stays positioned on the
                    // next name.
                    jsonReader.skipValue();
                    tabConfigModel.realmSet$uid(null);
                }
                hasPrimaryKey = true;
            } else if (nextName.equals("orders")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    tabConfigModel.realmSet$orders(null);
                } else {
                    // A fresh list is set before reading. Each array element, built by the
                    // TabConfigOrder stream helper, is then appended in document order.
                    tabConfigModel.realmSet$orders(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        tabConfigModel.realmGet$orders().add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        return realm.copyToRealmOrUpdate(tabConfigModel);
    }

    /**
     * Writes the object straight into native tables without creating proxies, and returns its
     * object key. A live managed object of the same Realm file is left untouched and only its key
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, TabConfigModel tabConfigModel, Map<RealmModel, Long> map) {
        if ((tabConfigModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(tabConfigModel)) {
            RealmObjectProxy proxy = (RealmObjectProxy) tabConfigModel;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TabConfigModel.class);
        long nativePtr = table.getNativePtr();
        TabConfigModelColumnInfo tabConfigModelColumnInfo = (TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class);
        long uidColKey = tabConfigModelColumnInfo.uidColKey;
        String uid = tabConfigModel.realmGet$uid();
        long nativeFindFirstNull = uid == null ? Table.nativeFindFirstNull(nativePtr, uidColKey) : Table.nativeFindFirstString(nativePtr, uidColKey, uid);
        // If no row has this uid yet, one is created holding only the primary key; otherwise the
        // existing row is reused. uid is the only scalar field, so nothing else needs writing.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uidColKey, uid);
        }
        // The key is stored before the orders are written, so entries that refer back to this
        // object find it in the map instead of inserting it again.
        map.put(tabConfigModel, Long.valueOf(nativeFindFirstNull));
        OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstNull), tabConfigModelColumnInfo.ordersColKey);
        RealmList<TabConfigOrder> orders = tabConfigModel.realmGet$orders();
        // A null list clears the stored links, and a list of a different length clears and
        // re-appends: 4 stored and 2 new leave 2 links. Children missing from the map are upserted
        // through the TabConfigOrder helper to get their keys.
        if (orders == null || ((long) orders.size()) != osList.size()) {
            osList.removeAll();
            if (orders != null) {
                Iterator<TabConfigOrder> it = orders.iterator();
                while (it.hasNext()) {
                    TabConfigOrder next = it.next();
                    Long l = map.get(next);
                    if (l == null) {
                        l = Long.valueOf(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insertOrUpdate(realm, next, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            // Same length: overwrite the existing rows in place.
            int size = orders.size();
            for (int i = 0; i < size; i++) {
                TabConfigOrder tabConfigOrder = orders.get(i);
                Long l2 = map.get(tabConfigOrder);
                if (l2 == null) {
                    l2 = Long.valueOf(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insertOrUpdate(realm, tabConfigOrder, map));
                }
                osList.setRow((long) i, l2.longValue());
            }
        }
        return nativeFindFirstNull;
    }

    /**
     * Binds a new proxy to row by setting the thread-local context around the constructor, which
     * reads it through realm$injectObjectContext. The context is cleared afterwards so the next
     * construction on this thread starts clean.
     */
    public static kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, (ColumnInfo) baseRealm.getSchema().getColumnInfo(TabConfigModel.class), false, Collections.emptyList());
        kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy proxy = new kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy();
        context.clear();
        return proxy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Overwrites the existing row behind obj with newObj's values and returns obj, the proxy
     * already bound to that row.
     */
    public static TabConfigModel update(Realm realm, TabConfigModelColumnInfo columnInfo, TabConfigModel obj, TabConfigModel newObj, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(TabConfigModel.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(columnInfo.uidColKey, newObj.realmGet$uid());
        RealmList<TabConfigOrder> orders = newObj.realmGet$orders();
        // Each entry reuses a proxy already made in this operation, or is upserted with update
        // forced to true. A null list on newObj is written as an empty list, so the stored links
        // are cleared.
        if (orders != null) {
            RealmList realmList = new RealmList();
            for (int i = 0; i < orders.size(); i++) {
                TabConfigOrder tabConfigOrder = (TabConfigOrder) orders.get(i);
                TabConfigOrder tabConfigOrder2 = (TabConfigOrder) map.get(tabConfigOrder);
                if (tabConfigOrder2 != null) {
                    realmList.add(tabConfigOrder2);
                } else {
                    realmList.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.TabConfigOrderColumnInfo) realm.getSchema().getColumnInfo(TabConfigOrder.class), tabConfigOrder, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(columnInfo.ordersColKey, realmList);
        } else {
            osObjectBuilder.addObjectList(columnInfo.ordersColKey, new RealmList());
        }
        // Applies all collected values to the existing object in one step; nothing is written to
        // the row before this call.
        osObjectBuilder.updateExistingTopLevelObject();
        return obj;
    }

    /**
     * Like insertOrUpdate, but for new objects only: an existing row with the same uid makes
     * throwDuplicatePrimaryKeyException throw, so nothing is overwritten.
     */
    public static long insert(Realm realm, TabConfigModel tabConfigModel, Map<RealmModel, Long> map) {
        TabConfigModel tabConfigModel2 = tabConfigModel;
        RealmModel realmModel = tabConfigModel;
        if ((tabConfigModel2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
            RealmObjectProxy proxy = (RealmObjectProxy) tabConfigModel2;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TabConfigModel.class);
        long nativePtr = table.getNativePtr();
        TabConfigModelColumnInfo columnInfo = (TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class);
        long uidColKey = columnInfo.uidColKey;
        String uid = tabConfigModel.realmGet$uid();
        long nativeFindFirstNull = uid == null ? Table.nativeFindFirstNull(nativePtr, uidColKey) : Table.nativeFindFirstString(nativePtr, uidColKey, uid);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uidColKey, uid);
        } else {
            Table.throwDuplicatePrimaryKeyException(uid);
        }
        map.put(realmModel, Long.valueOf(nativeFindFirstNull));
        RealmList<TabConfigOrder> orders = tabConfigModel.realmGet$orders();
        // The row is new, so its list starts empty and entries are simply appended. Children
        // missing from the map are inserted through the TabConfigOrder insert to get their keys.
        if (orders != null) {
            OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstNull), columnInfo.ordersColKey);
            Iterator<TabConfigOrder> it = orders.iterator();
            while (it.hasNext()) {
                TabConfigOrder next = it.next();
                Long l = map.get(next);
                if (l == null) {
                    l = Long.valueOf(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insert(realm, next, map));
                }
                osList.addRow(l.longValue());
            }
        }
        return nativeFindFirstNull;
    }

    /**
     * Inserts each object from the iterator by the same rules as the single insert. The table,
     * native pointer and column keys are resolved once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(TabConfigModel.class);
        long nativePtr = table.getNativePtr();
        TabConfigModelColumnInfo columnInfo = (TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class);
        long uidColKey = columnInfo.uidColKey;
        while (it.hasNext()) {
            TabConfigModel tabConfigModel = (TabConfigModel) it.next();
            // Objects already written earlier in this operation, including those reached through
            // another object's orders, are skipped.
            if (map.containsKey(tabConfigModel)) {
                continue;
            }
            if ((tabConfigModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(tabConfigModel)) {
                RealmObjectProxy proxy = (RealmObjectProxy) tabConfigModel;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Live managed objects of this Realm are recorded with their existing key and
                    // not written again.
                    map.put(tabConfigModel, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            String uid = tabConfigModel.realmGet$uid();
            long nativeFindFirstNull = uid == null ? Table.nativeFindFirstNull(nativePtr, uidColKey) : Table.nativeFindFirstString(nativePtr, uidColKey, uid);
            if (nativeFindFirstNull == -1) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, uidColKey, uid);
            } else {
                Table.throwDuplicatePrimaryKeyException(uid);
            }
            map.put(tabConfigModel, Long.valueOf(nativeFindFirstNull));
            RealmList<TabConfigOrder> orders = tabConfigModel.realmGet$orders();
            if (orders != null) {
                OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstNull), columnInfo.ordersColKey);
                Iterator<TabConfigOrder> it2 = orders.iterator();
                while (it2.hasNext()) {
                    TabConfigOrder next = it2.next();
                    Long l = map.get(next);
                    if (l == null) {
                        l = Long.valueOf(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insert(realm, next, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        }
    }

    /**
     * Upserts each object from the iterator by the same rules as the single insertOrUpdate,
     * looking up the table and column keys once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objectKey;
        Table table = realm.getTable(TabConfigModel.class);
        long nativePtr = table.getNativePtr();
        TabConfigModelColumnInfo tabConfigModelColumnInfo = (TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class);
        long uidColKey = tabConfigModelColumnInfo.uidColKey;
        while (it.hasNext()) {
            TabConfigModel tabConfigModel = (TabConfigModel) it.next();
            // Objects already in the map were written earlier in this operation and are skipped.
            if (!map.containsKey(tabConfigModel)) {
                if ((tabConfigModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(tabConfigModel)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) tabConfigModel;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(tabConfigModel, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String uid = tabConfigModel.realmGet$uid();
                if (uid == null) {
                    objectKey = Table.nativeFindFirstNull(nativePtr, uidColKey);
                } else {
                    objectKey = Table.nativeFindFirstString(nativePtr, uidColKey, uid);
                }
                if (objectKey == -1) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, uidColKey, uid);
                }
                map.put(tabConfigModel, Long.valueOf(objectKey));
                OsList osList = new OsList(table.getUncheckedRow(objectKey), tabConfigModelColumnInfo.ordersColKey);
                RealmList orders = tabConfigModel.realmGet$orders();
                // A null list clears the links, and a different length clears and re-appends, so
                // the stored order follows the source list.
                if (orders == null || ((long) orders.size()) != osList.size()) {
                    osList.removeAll();
                    if (orders != null) {
                        Iterator it2 = orders.iterator();
                        while (it2.hasNext()) {
                            TabConfigOrder order = (TabConfigOrder) it2.next();
                            Long l = map.get(order);
                            if (l == null) {
                                l = Long.valueOf(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insertOrUpdate(realm, order, map));
                            }
                            osList.addRow(l.longValue());
                        }
                    }
                } else {
                    // Same length: overwrite the existing rows in place.
                    int size = orders.size();
                    for (int i = 0; i < size; i++) {
                        TabConfigOrder tabConfigOrder = (TabConfigOrder) orders.get(i);
                        Long l2 = map.get(tabConfigOrder);
                        if (l2 == null) {
                            l2 = Long.valueOf(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insertOrUpdate(realm, tabConfigOrder, map));
                        }
                        osList.setRow((long) i, l2.longValue());
                    }
                }
            }
        }
    }

    /**
     * Holds the internal table name that the column info uses to find this class's schema and that
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TabConfigModel";
    }
}
