/*
 * Maps the Main_Banner_ChannelModel class, which has one required integer field, channel_id, onto
 * a Realm table, and builds managed proxy objects that read and write that column in place. The
 * nested column-info class resolves the column key once per schema, and each proxy keeps it with a
 * ProxyState that holds its Realm and row. Static helpers copy unmanaged objects in, insert them
 * in bulk, load them from JSON, and make detached copies. Each of these shares a caller-owned
 * identity map, so an object met twice in one operation maps to a single row. Proxies are only
 * built through newProxyInstance, which stages the Realm and row in a thread-local context before
 * construction.
 */
package io.realm;


import android.annotation.TargetApi;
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

import kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel;

import org.json.JSONException;
import org.json.JSONObject;

public class kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy extends Main_Banner_ChannelModel implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. It describes a table named Main_Banner_ChannelModel whose
     * only persisted property is channel_id.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set from the thread-local context during realm$injectObjectContext. Its channel_idColKey is
     * the column key that every accessor below passes to the row.
     */
    private Main_Banner_ChannelModelColumnInfo columnInfo;
    /**
     * Still null until injection runs. The constructor dereferences it, so the context must
     * already be injected when the constructor body runs.
     */
    private ProxyState<Main_Banner_ChannelModel> proxyState;

    /**
     * Holds the resolved key of the single channel_id column, so accessors never look a column up
     * by name.
     */
    public static final class Main_Banner_ChannelModelColumnInfo extends ColumnInfo {
        public long channel_idColKey;

        public Main_Banner_ChannelModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Reserves room for one column entry, matching the one addColumnDetails call below.
            super(1);
            // Looks channel_id up in the schema entry named Main_Banner_ChannelModel. That name
            // must match INTERNAL_CLASS_NAME and the builder's class name, or the lookup fails.
            this.channel_idColKey = addColumnDetails("channel_id", "channel_id", osSchemaInfo.getObjectSchemaInfo("Main_Banner_ChannelModel"));
        }

        /**
         * Copy constructor. The flag is passed to the base class, and copy then takes over the
         * column key from the source.
         */
        public Main_Banner_ChannelModelColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        public final ColumnInfo copy(boolean z) {
            return new Main_Banner_ChannelModelColumnInfo(this, z);
        }

        /**
         * Casts both arguments, so passing column info of any other class throws
         * ClassCastException.
         */
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo = (Main_Banner_ChannelModelColumnInfo) columnInfo;
            Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo2 = (Main_Banner_ChannelModelColumnInfo) columnInfo2;
            main_Banner_ChannelModelColumnInfo2.channel_idColKey = main_Banner_ChannelModelColumnInfo.channel_idColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same table name is hard-coded in the schema builder, the column lookup and
         * getSimpleClassName, so all four must change together.
         */
        public static final String INTERNAL_CLASS_NAME = "Main_Banner_ChannelModel";
    }

    public kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * If the source was already copied earlier in this operation, the proxy recorded in map is
     * reused. For example, an unmanaged object that appears twice in a list yields one row, not
     * two. Otherwise a native object is built holding channel_id, boxed as an Integer, and then
     * wrapped in a proxy.
     */
    public static Main_Banner_ChannelModel copy(Realm realm, Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo, Main_Banner_ChannelModel main_Banner_ChannelModel, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(main_Banner_ChannelModel);
        if (realmObjectProxy != null) {
            return (Main_Banner_ChannelModel) realmObjectProxy;
        }
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Main_Banner_ChannelModel.class), set);
        osObjectBuilder.addInteger(main_Banner_ChannelModelColumnInfo.channel_idColKey, Integer.valueOf(main_Banner_ChannelModel.realmGet$channel_id()));
        kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // The source is recorded before returning, so later references to the same instance in
        // this operation resolve to this row.
        map.put(main_Banner_ChannelModel, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * A live, non-frozen proxy that already belongs to this Realm's file and thread is returned
     * unchanged. One from another thread is rejected. Nothing here searches the table for an
     * existing row, so every other input falls through to copy and gets a new row.
     */
    public static Main_Banner_ChannelModel copyOrUpdate(Realm realm, Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo, Main_Banner_ChannelModel main_Banner_ChannelModel, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((main_Banner_ChannelModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(main_Banner_ChannelModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) main_Banner_ChannelModel;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The check runs before the path comparison, so a proxy from another thread throws
                // even when it points at the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return main_Banner_ChannelModel;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy2 = map.get(main_Banner_ChannelModel);
        return realmObjectProxy2 != null ? (Main_Banner_ChannelModel) realmObjectProxy2 : copy(realm, main_Banner_ChannelModelColumnInfo, main_Banner_ChannelModel, z, map, set);
    }

    public static Main_Banner_ChannelModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new Main_Banner_ChannelModelColumnInfo(osSchemaInfo);
    }

    /**
     * i is the current depth and i2 the maximum depth. A null input, or any depth beyond the
     * maximum, yields null. The map cache holds the shallowest depth at which each source was
     * copied, so cycles and repeated references reuse one detached instance.
     */
    public static Main_Banner_ChannelModel createDetachedCopy(Main_Banner_ChannelModel main_Banner_ChannelModel, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Main_Banner_ChannelModel main_Banner_ChannelModel2;
        if (i > i2 || main_Banner_ChannelModel == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(main_Banner_ChannelModel);
        if (cacheData == null) {
            main_Banner_ChannelModel2 = new Main_Banner_ChannelModel();
            map.put(main_Banner_ChannelModel, new RealmObjectProxy.CacheData<>(i, main_Banner_ChannelModel2));
        } else {
            // Already copied at this depth or a shallower one, so the cached copy is complete. For
            // example, a copy cached at minDepth 0 is returned as-is when the object is met again
            // at i=1.
            if (i >= cacheData.minDepth) {
                return (Main_Banner_ChannelModel) cacheData.object;
            }
            Main_Banner_ChannelModel main_Banner_ChannelModel3 = (Main_Banner_ChannelModel) cacheData.object;
            // Seen before only at a deeper level, so the cached instance is refilled at the
            // shallower depth and its recorded depth is lowered.
            cacheData.minDepth = i;
            main_Banner_ChannelModel2 = main_Banner_ChannelModel3;
        }
        // The cast to RealmObjectProxy requires a managed input; an unmanaged model object makes
        // this line throw ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) main_Banner_ChannelModel).realmGet$proxyState().getRealm$realm();
        main_Banner_ChannelModel2.realmSet$channel_id(main_Banner_ChannelModel.realmGet$channel_id());
        return main_Banner_ChannelModel2;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Main_Banner_ChannelModel", false, 1, 0);
        builder.addPersistedProperty("", "channel_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * The managed row is created before the JSON is read, with default values accepted. A missing
     * channel_id key leaves the field's default. An explicit null throws after the row already
     * exists, so the enclosing transaction decides whether that row stays.
     */
    public static Main_Banner_ChannelModel createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        Main_Banner_ChannelModel main_Banner_ChannelModel = (Main_Banner_ChannelModel) realm.createObjectInternal(Main_Banner_ChannelModel.class, true, Collections.emptyList());
        if (jSONObject.has("channel_id")) {
            if (jSONObject.isNull("channel_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channel_id' to null.");
            }
            main_Banner_ChannelModel.realmSet$channel_id(jSONObject.getInt("channel_id"));
        }
        return main_Banner_ChannelModel;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "Main_Banner_ChannelModel";
    }

    /**
     * For each item not yet in map, a managed object of this same Realm file just has its existing
     * object key recorded. Any other item gets a new row, and its channel_id is written through
     * the raw table pointer. Checking map first means an instance repeated in the iterator is
     * inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Main_Banner_ChannelModel.class);
        long nativePtr = table.getNativePtr();
        Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo = (Main_Banner_ChannelModelColumnInfo) realm.getSchema().getColumnInfo(Main_Banner_ChannelModel.class);
        while (it.hasNext()) {
            Main_Banner_ChannelModel main_Banner_ChannelModel = (Main_Banner_ChannelModel) it.next();
            if (!map.containsKey(main_Banner_ChannelModel)) {
                if ((main_Banner_ChannelModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(main_Banner_ChannelModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) main_Banner_ChannelModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(main_Banner_ChannelModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(main_Banner_ChannelModel, Long.valueOf(createRow));
                // The final false writes the value as an explicit one, not a default.
                Table.nativeSetLong(nativePtr, main_Banner_ChannelModelColumnInfo.channel_idColKey, createRow, main_Banner_ChannelModel.realmGet$channel_id(), false);
            }
        }
    }

    /**
     * Runs the same steps as the bulk insert above. No existing row is looked up by value, so each
     * unmanaged item still gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Main_Banner_ChannelModel.class);
        long nativePtr = table.getNativePtr();
        Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo = (Main_Banner_ChannelModelColumnInfo) realm.getSchema().getColumnInfo(Main_Banner_ChannelModel.class);
        while (it.hasNext()) {
            Main_Banner_ChannelModel main_Banner_ChannelModel = (Main_Banner_ChannelModel) it.next();
            if (!map.containsKey(main_Banner_ChannelModel)) {
                if ((main_Banner_ChannelModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(main_Banner_ChannelModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) main_Banner_ChannelModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(main_Banner_ChannelModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(main_Banner_ChannelModel, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, main_Banner_ChannelModelColumnInfo.channel_idColKey, createRow, main_Banner_ChannelModel.realmGet$channel_id(), false);
            }
        }
    }

    /**
     * Sets the thread-local context, then constructs, then clears. The constructor's injection
     * reads the Realm, row and column info from that context. Clearing it keeps a later
     * construction on this thread from picking up this row.
     */
    public static kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Main_Banner_ChannelModel.class), false, Collections.emptyList());
        kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy kr_co_sysavan_pinkfongtv_realm_home_main_banner_channelmodelrealmproxy = new kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy();
        realmObjectContext.clear();
        return kr_co_sysavan_pinkfongtv_realm_home_main_banner_channelmodelrealmproxy;
    }

    /**
     * Unlike the JSONObject variant, the object is built unmanaged, and only copied into the Realm
     * after the whole JSON object is consumed. A parse error or a null channel_id therefore leaves
     * no row behind. Keys other than channel_id are skipped.
     */
    @TargetApi(11)
    public static Main_Banner_ChannelModel createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Main_Banner_ChannelModel main_Banner_ChannelModel = new Main_Banner_ChannelModel();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (!jsonReader.nextName().equals("channel_id")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channel_id' to null.");
            } else {
                main_Banner_ChannelModel.realmSet$channel_id(jsonReader.nextInt());
            }
        }
        jsonReader.endObject();
        return (Main_Banner_ChannelModel) realm.copyToRealm(main_Banner_ChannelModel);
    }

    /**
     * Returns the existing key for a managed, non-frozen object of this Realm file. Otherwise it
     * creates a row, records it in map and returns its key. map is written here but not read.
     */
    public static long insert(Realm realm, Main_Banner_ChannelModel main_Banner_ChannelModel, Map<RealmModel, Long> map) {
        if ((main_Banner_ChannelModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(main_Banner_ChannelModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) main_Banner_ChannelModel;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Main_Banner_ChannelModel.class);
        long nativePtr = table.getNativePtr();
        Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo = (Main_Banner_ChannelModelColumnInfo) realm.getSchema().getColumnInfo(Main_Banner_ChannelModel.class);
        long createRow = OsObject.createRow(table);
        map.put(main_Banner_ChannelModel, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, main_Banner_ChannelModelColumnInfo.channel_idColKey, createRow, main_Banner_ChannelModel.realmGet$channel_id(), false);
        return createRow;
    }

    /**
     * Runs the same steps as single insert. Nothing looks up an existing row, so an unmanaged
     * object always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, Main_Banner_ChannelModel main_Banner_ChannelModel, Map<RealmModel, Long> map) {
        if ((main_Banner_ChannelModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(main_Banner_ChannelModel)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) main_Banner_ChannelModel;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Main_Banner_ChannelModel.class);
        long nativePtr = table.getNativePtr();
        Main_Banner_ChannelModelColumnInfo main_Banner_ChannelModelColumnInfo = (Main_Banner_ChannelModelColumnInfo) realm.getSchema().getColumnInfo(Main_Banner_ChannelModel.class);
        long createRow = OsObject.createRow(table);
        map.put(main_Banner_ChannelModel, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, main_Banner_ChannelModelColumnInfo.channel_idColKey, createRow, main_Banner_ChannelModel.realmGet$channel_id(), false);
        return createRow;
    }

    /**
     * Equal only when both proxies share the Realm path, the frozen state, the shared Realm
     * version, the table name and the object key. Two proxies for one row read at different
     * versions are not equal.
     */
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy kr_co_sysavan_pinkfongtv_realm_home_main_banner_channelmodelrealmproxy = (kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy) obj;
            BaseRealm realm$realm = this.proxyState.getRealm$realm();
            BaseRealm realm$realm2 = kr_co_sysavan_pinkfongtv_realm_home_main_banner_channelmodelrealmproxy.proxyState.getRealm$realm();
            String path = realm$realm.getPath();
            String path2 = realm$realm2.getPath();
            if (path == null) {
                if (path2 != null) {
                    return false;
                }
            } else if (!path.equals(path2)) {
                return false;
            }
            if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                return false;
            }
            String b = this.proxyState.getRow$realm().getTable().getName();
            String b2 = kr_co_sysavan_pinkfongtv_realm_home_main_banner_channelmodelrealmproxy.proxyState.getRow$realm().getTable().getName();
            if (b == null) {
                if (b2 != null) {
                    return false;
                }
            } else if (!b.equals(b2)) {
                return false;
            }
            if (this.proxyState.getRow$realm().getObjectKey() == kr_co_sysavan_pinkfongtv_realm_home_main_banner_channelmodelrealmproxy.proxyState.getRow$realm().getObjectKey()) {
                z = true;
            }
            return z;
        }
        return false;
    }

    /**
     * Built from the path, the table name and the object key. Objects equal under equals share all three,
     * so their hash codes match.
     */
    public int hashCode() {
        int i;
        String path = this.proxyState.getRealm$realm().getPath();
        String b = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        if (path != null) {
            i = path.hashCode();
        } else {
            i = 0;
        }
        // Starts from 17 * 31 = 527 and folds in each part with factor 31. For example, a null
        // path, a null table name and key 5 give 527 * 31 = 16337, and then 16337 * 31 + 5 =
        // 506452.
        int i2 = ((i + 527) * 31) + (b != null ? b.hashCode() : 0);
        // XORs the high half of the key into the low half before narrowing to int. For example,
        // key 1L << 32 contributes 1.
        return (i2 * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    public String toString() {
        // A deleted object, or one whose Realm is closed, prints as "Invalid object" instead of
        // touching the row. A valid one with channel_id 7 prints "Main_Banner_ChannelModel =
        // proxy[{channel_id:7}]".
        if (RealmObject.isValid(this)) {
            StringBuilder b = new StringBuilder("Main_Banner_ChannelModel = proxy[").append("{channel_id:");
            b.append(realmGet$channel_id());
            b.append("}");
            b.append("]");
            return b.toString();
        }
        return "Invalid object";
    }

    /**
     * Runs at most once. A proxy that already has a ProxyState keeps it, so a second call cannot
     * rebind it to another row.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (Main_Banner_ChannelModelColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<Main_Banner_ChannelModel> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public int realmGet$channel_id() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. Values outside the int range would
        // wrap, but this class only ever writes ints.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.channel_idColKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realmSet$channel_id(int i) {
        // After construction, writes go straight to the row. During construction the value is
        // written only when default values are accepted, and it is flagged as a default. Otherwise
        // the call does nothing.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.channel_idColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setLong(this.columnInfo.channel_idColKey, row$realm.getObjectKey(), i, true);
        }
    }
}
