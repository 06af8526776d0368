/*
 * Maps HomeTabModel onto a Realm table with an integer primary key "id" and two link lists,
 * main_banners and sections. Each proxy instance wraps one table row through ProxyState, and its
 * realmGet$/realmSet$ accessors read and write that row instead of Java fields. The static helpers
 * describe the expected schema, resolve column keys and move objects into and out of the database:
 * JSON import, copy or update of unmanaged objects, bulk insert, and detached copies. Nested
 * Main_BannerModel and SectionModel items go to the matching helpers of their own proxy classes,
 * which share the caller's cache map so that an item already handled is linked again rather than
 * written twice. A proxy must be built while BaseRealm.objectContext holds a realm, row and column
 * info, because realm$injectObjectContext reads that context; callers set it just before
 * construction and clear it afterwards.
 */
package io.realm;


import android.annotation.TargetApi;
import android.os.Build;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel;
import kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.home.SectionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy extends HomeTabModel
    implements RealmObjectProxy {

    /**
     * Holds the native column keys of the three persisted properties, resolved by name from the
     * live schema. Accessors index rows with these keys rather than with names, so every proxy for
     * the same table shares one instance of this class.
     */
    public static final class HomeTabModelColumnInfo extends ColumnInfo {
        public long idColKey;
        public long main_bannersColKey;
        public long sectionsColKey;

        public HomeTabModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; adding a property
            // means raising it too.
            super(3);
            // Looked up by the internal name "HomeTabModel", the same string used by
            // ClassNameHelper and createExpectedObjectSchemaInfo; the three must stay in step or
            // the lookup fails.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeTabModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.main_bannersColKey = addColumnDetails("main_banners", "main_banners", objectSchemaInfo);
            this.sectionsColKey = addColumnDetails("sections", "sections", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class handles the mutability flag, then
         * copy(src, this) transfers the three keys.
         */
        public HomeTabModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new HomeTabModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume HomeTabModelColumnInfo; passing column info of another model
            // throws ClassCastException.
            final HomeTabModelColumnInfo src = (HomeTabModelColumnInfo) rawSrc;
            final HomeTabModelColumnInfo dst = (HomeTabModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.main_bannersColKey = src.main_bannersColKey;
            dst.sectionsColKey = src.sectionsColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name, the same string passed to the schema builder and to
         * getObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "HomeTabModel";
    }

    /**
     * Passed in every alias slot of the schema builder below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads it, so it must be injected
     * before any realmGet$ or realmSet$ call.
     */
    private HomeTabModelColumnInfo columnInfo;
    private ProxyState<HomeTabModel> proxyState;
    /**
     * Lazily created wrapper over the row's native link list; once set it is reused, so repeated
     * realmGet$main_banners calls return the same RealmList instance.
     */
    private RealmList<Main_BannerModel> main_bannersRealmList;
    /**
     * Same lazy caching as main_bannersRealmList, for the sections column.
     */
    private RealmList<SectionModel> sectionsRealmList;

    public kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy() {
        // Ends the construction phase. Setter calls made before this, while isUnderConstruction is
        // true, follow the default-value rules in the realmSet$ methods; calls after it write
        // straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the row and realm taken the first
        // time.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that callers such as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill in just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeTabModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeTabModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are consulted only by the setters while
        // construction is still running.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Fails if the Realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int; values written through this class come
        // from int, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the proxy is being built, any default id assigned by the model is dropped, because
        // the row's key was already fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call fails, even one that passes the value already stored.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Main_BannerModel> realmGet$main_banners() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (main_bannersRealmList != null) {
            return main_bannersRealmList;
        } else {
            // The RealmList wraps the row's native list directly, so changes made through it are
            // written to the row, and the cached wrapper keeps following the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.main_bannersColKey);
            main_bannersRealmList = new RealmList<Main_BannerModel>(Main_BannerModel.class, osList, proxyState.getRealm$realm());
            return main_bannersRealmList;
        }
    }

    @Override
    public void realmSet$main_banners(RealmList<Main_BannerModel> value) {
        // During construction a value assigned to the list is treated as a default value from the
        // model rather than a real write.
        if (proxyState.isUnderConstruction()) {
            // Proxies made over existing rows (newProxyInstance, copyOrUpdate, JSON update) pass
            // false here, so model defaults never overwrite lists already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists the fields present in the JSON here, so a
            // default is not written first and then replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("main_banners")) {
                return;
            }
            // An unmanaged default list is rebuilt with managed items only: items already managed
            // and null entries are kept, others are copied into the Realm with copyToRealm, so the
            // linking code below has rows to point at. The cast assumes a Realm rather than
            // another BaseRealm type.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Main_BannerModel> original = value;
                value = new RealmList<Main_BannerModel>();
                for (Main_BannerModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.main_bannersColKey);
        // When both lists have the same length each slot is overwritten with setRow; for example,
        // a stored list of 3 and a new list of 3 replace entries 0, 1 and 2 without shrinking the
        // list. Any other length clears the list and appends.
        if (value != null && value.size() == modelList.size()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Main_BannerModel linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this Realm, so the cast to
                // RealmObjectProxy below can reach its row and object key.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends here with the stored list empty, so null clears the link list
            // rather than leaving it unchanged.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Main_BannerModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<SectionModel> realmGet$sections() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
            sectionsRealmList = new RealmList<SectionModel>(SectionModel.class, osList, proxyState.getRealm$realm());
            return sectionsRealmList;
        }
    }

    @Override
    public void realmSet$sections(RealmList<SectionModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SectionModel> original = value;
                value = new RealmList<SectionModel>();
                for (SectionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
        // Equal lengths overwrite slot by slot; otherwise the list is emptied and, unless value is
        // null, refilled in order.
        if (value != null && value.size() == modelList.size()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SectionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SectionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder describes a table named "HomeTabModel"; false marks it as not embedded, and
        // 3 and 0 size it for three persisted and no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HomeTabModel", false, 3, 0);
        // The three flags make id the primary key, not separately indexed, and required, which is
        // why realmGet$id can read it as a plain long.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Both list properties are links to other model tables, named by their internal class
        // names.
        builder.addPersistedLinkProperty(NO_ALIAS, "main_banners", RealmFieldType.LIST, "Main_BannerModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "sections", RealmFieldType.LIST, "SectionModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the accessors and
     * static helpers read keys from.
     */
    public static HomeTabModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeTabModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HomeTabModel";
    }

    @SuppressWarnings("cast")
    public static HomeTabModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        HomeTabModel obj = null;
        if (update) {
            Table table = realm.getTable(HomeTabModel.class);
            HomeTabModelColumnInfo columnInfo = (HomeTabModelColumnInfo) realm.getSchema().getColumnInfo(HomeTabModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so in either
            // case no lookup happens and the code falls through to object creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default is false so model defaults cannot overwrite the stored lists;
                    // the finally block clears the context even if construction throws, so a stale
                    // row is not left for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeTabModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Sized for the two list fields that can be excluded; only fields the JSON actually
            // provides are excluded from defaults.
            List<String> excludeFieldsList  = new ArrayList<String>(2);
            if (json.has("main_banners")) {
                excludeFieldsList.add("main_banners");
            }
            if (json.has("sections")) {
                excludeFieldsList.add("sections");
            }

            // The primary key is mandatory: {"sections": []} with no "id" throws below, while
            // "id": null is passed on as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy) realm.createObjectInternal(HomeTabModel.class, null, true, excludeFieldsList);
                } else {
                    obj = (io.realm.kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy) realm.createObjectInternal(HomeTabModel.class, json.getInt("id"), true, excludeFieldsList);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("main_banners")) {
            // A JSON null clears the stored list through realmSet$main_banners(null).
            if (json.isNull("main_banners")) {
                obj.realmSet$main_banners(null);
            } else {
                // Clearing first makes the JSON array replace the list; a stored list of 5 banners
                // and an array of 2 ends with exactly those 2.
                obj.realmGet$main_banners().clear();
                JSONArray array = json.getJSONArray("main_banners");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is built or updated by the Main_BannerModel proxy with
                    // the same update flag, then appended as a managed object.
                    Main_BannerModel item = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$main_banners().add(item);
                }
            }
        }
        if (json.has("sections")) {
            if (json.isNull("sections")) {
                // As with main_banners, null clears the stored sections list and an array replaces
                // it entirely.
                obj.realmSet$sections(null);
            } else {
                obj.realmGet$sections().clear();
                JSONArray array = json.getJSONArray("sections");
                for (int i = 0; i < array.length(); i++) {
                    SectionModel item = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$sections().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HomeTabModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final HomeTabModel obj = new HomeTabModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Null is rejected before reading because the id column is required.
                if (reader.peek() == JsonToken.NULL) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain HomeTabModel, not this proxy, so the primary-key rule in
                    // realmSet$id above does not apply here.
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("main_banners")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader is positioned at the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$main_banners(null);
                } else {
                    // A fresh list is set before the loop so each parsed item is appended to it in
                    // stream order.
                    obj.realmSet$main_banners(new RealmList<Main_BannerModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call reads exactly one nested object from the shared reader, which
                        // keeps the array position in step with the loop.
                        Main_BannerModel item = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$main_banners().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sections(null);
                } else {
                    obj.realmSet$sections(new RealmList<SectionModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SectionModel item = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$sections().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the whole object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged graph built above is written in one step; nested items are copied or
        // updated by their own proxies.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy, with defaults not accepted and no excluded fields,
     * then clears the context so the next construction does not pick up this row.
     */
    public static kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeTabModel.class), false, Collections.<String> emptyList());
        kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy obj = new kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed HomeTabModel for object. An object already managed by a Realm at the
     * same path is returned unchanged, and one from another thread is rejected. With update true,
     * a row with the same id is rewritten through update(); otherwise, or when no such row exists,
     * copy() creates a new one. For example, update true and id 7 absent from the table falls
     * through to copy and creates row 7.
     */
    public static HomeTabModel copyOrUpdate(Realm realm, HomeTabModelColumnInfo columnInfo, HomeTabModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects managed by a Realm on another thread are rejected outright instead of
                // being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only an object from a Realm file at a different path continues past here and is
                // copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this call, so the
        // same source object is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeTabModel) cachedRealmObject;
        }

        HomeTabModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HomeTabModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No matching row means the update path is impossible, so the object is inserted
                // as new instead.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy();
                    // Cached before update() runs, so nested items that refer to this same source
                    // object resolve to this proxy instead of creating a second row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's id, wraps it in a proxy, then fills both link lists,
     * copying or updating each item through its own proxy class. A cache hit returns the proxy
     * made earlier in the same call.
     */
    public static HomeTabModel copy(Realm realm, HomeTabModelColumnInfo columnInfo, HomeTabModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeTabModel) cachedRealmObject;
        }

        // The flags are passed to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(HomeTabModel.class), flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());

        kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registered before the lists are walked, so any later lookup of newObject during the
        // nested copies returns this proxy instead of creating another row.
        cache.put(newObject, realmObject);

        RealmList<Main_BannerModel> main_banners = newObject.realmGet$main_banners();
        // A null list on the source leaves the new row's list empty.
        if (main_banners != null) {
            RealmList<Main_BannerModel> main_banners_managedCopy = realmObject.realmGet$main_banners();
            // Clearing before appending makes the stored list match the source list exactly.
            main_banners_managedCopy.clear();
            for (int i = 0; i < main_banners.size(); i++) {
                Main_BannerModel main_banners_item = main_banners.get(i);
                // An item seen earlier in this call links to its existing copy; a banner listed
                // twice therefore links one row twice.
                Main_BannerModel cachemain_banners = (Main_BannerModel) cache.get(main_banners_item);
                if (cachemain_banners != null) {
                    main_banners_managedCopy.add(cachemain_banners);
                } else {
                    main_banners_managedCopy.add(kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.Main_BannerModelColumnInfo) realm.getSchema().getColumnInfo(Main_BannerModel.class), main_banners_item, update, cache, flags));
                }
            }
        }

        RealmList<SectionModel> sections = newObject.realmGet$sections();
        if (sections != null) {
            RealmList<SectionModel> sections_managedCopy = realmObject.realmGet$sections();
            sections_managedCopy.clear();
            for (int i = 0; i < sections.size(); i++) {
                SectionModel sections_item = sections.get(i);
                SectionModel cachesections = (SectionModel) cache.get(sections_item);
                if (cachesections != null) {
                    sections_managedCopy.add(cachesections);
                } else {
                    sections_managedCopy.add(kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.SectionModelColumnInfo) realm.getSchema().getColumnInfo(SectionModel.class), sections_item, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row without building proxies and returns its object key. An object
     * already managed by a Realm at the same path just returns its key. An existing row with the
     * same id raises a duplicate-key error instead of being overwritten; insertOrUpdate is the
     * variant that reuses it. Link lists are appended item by item, each inserted through its own
     * proxy unless already in the cache.
     */
    public static long insert(Realm realm, HomeTabModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeTabModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeTabModelColumnInfo columnInfo = (HomeTabModelColumnInfo) realm.getSchema().getColumnInfo(HomeTabModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // For example, inserting id 3 when row 3 already exists throws here, and nothing is
            // written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are filled, so nested items that point back at this
        // object find its row instead of inserting it again.
        cache.put(object, rowIndex);
        long rowKey = rowIndex;

        RealmList<Main_BannerModel> main_bannersList = object.realmGet$main_banners();
        if (main_bannersList != null) {
            // The native list is opened directly on the new row, so each addRow writes a link
            // without building a RealmList wrapper.
            OsList main_bannersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.main_bannersColKey);
            for (Main_BannerModel main_bannersItem : main_bannersList) {
                Long cacheItemIndexmain_banners = cache.get(main_bannersItem);
                if (cacheItemIndexmain_banners == null) {
                    cacheItemIndexmain_banners = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insert(realm, main_bannersItem, cache);
                }
                main_bannersOsList.addRow(cacheItemIndexmain_banners);
            }
        }

        RealmList<SectionModel> sectionsList = object.realmGet$sections();
        if (sectionsList != null) {
            OsList sectionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sectionsColKey);
            for (SectionModel sectionsItem : sectionsList) {
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insert(realm, sectionsItem, cache);
                }
                sectionsOsList.addRow(cacheItemIndexsections);
            }
        }

        return rowKey;
    }

    /**
     * Bulk form of insert: table, table pointer and column info are resolved once for the whole
     * iterator. Objects already in the cache, whether inserted earlier in this call or as nested
     * items, are skipped, and objects already managed by this Realm path are only recorded with
     * their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeTabModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeTabModelColumnInfo columnInfo = (HomeTabModelColumnInfo) realm.getSchema().getColumnInfo(HomeTabModel.class);
        long pkColumnKey = columnInfo.idColKey;
        HomeTabModel object = null;
        while (objects.hasNext()) {
            object = (HomeTabModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // As in the single insert, a row that already carries this id is an error rather
                // than a target to overwrite.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long rowKey = rowIndex;

            RealmList<Main_BannerModel> main_bannersList = object.realmGet$main_banners();
            if (main_bannersList != null) {
                OsList main_bannersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.main_bannersColKey);
                for (Main_BannerModel main_bannersItem : main_bannersList) {
                    Long cacheItemIndexmain_banners = cache.get(main_bannersItem);
                    if (cacheItemIndexmain_banners == null) {
                        cacheItemIndexmain_banners = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insert(realm, main_bannersItem, cache);
                    }
                    main_bannersOsList.addRow(cacheItemIndexmain_banners);
                }
            }

            RealmList<SectionModel> sectionsList = object.realmGet$sections();
            if (sectionsList != null) {
                OsList sectionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sectionsColKey);
                for (SectionModel sectionsItem : sectionsList) {
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insert(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndexsections);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and its lists are
     * made to match the object. An equal-length list is overwritten slot by slot; any other length
     * is cleared and refilled. For example, a stored list of 4 sections and an object with 2 ends
     * with those 2.
     */
    public static long insertOrUpdate(Realm realm, HomeTabModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeTabModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeTabModelColumnInfo columnInfo = (HomeTabModelColumnInfo) realm.getSchema().getColumnInfo(HomeTabModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // A new row is created only when no row has this id; otherwise the existing row is
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        long rowKey = rowIndex;

        // The list is opened even when the object's list is null, so a null list empties the
        // stored one in the else branch.
        OsList main_bannersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.main_bannersColKey);
        RealmList<Main_BannerModel> main_bannersList = object.realmGet$main_banners();
        if (main_bannersList != null && main_bannersList.size() == main_bannersOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = main_bannersList.size();
            for (int i = 0; i < objects; i++) {
                Main_BannerModel main_bannersItem = main_bannersList.get(i);
                Long cacheItemIndexmain_banners = cache.get(main_bannersItem);
                if (cacheItemIndexmain_banners == null) {
                    // Nested items are upserted as well, so banners already present by key are
                    // updated rather than rejected.
                    cacheItemIndexmain_banners = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insertOrUpdate(realm, main_bannersItem, cache);
                }
                main_bannersOsList.setRow(i, cacheItemIndexmain_banners);
            }
        } else {
            main_bannersOsList.removeAll();
            if (main_bannersList != null) {
                for (Main_BannerModel main_bannersItem : main_bannersList) {
                    Long cacheItemIndexmain_banners = cache.get(main_bannersItem);
                    if (cacheItemIndexmain_banners == null) {
                        cacheItemIndexmain_banners = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insertOrUpdate(realm, main_bannersItem, cache);
                    }
                    main_bannersOsList.addRow(cacheItemIndexmain_banners);
                }
            }
        }

        OsList sectionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sectionsColKey);
        RealmList<SectionModel> sectionsList = object.realmGet$sections();
        if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = sectionsList.size();
            for (int i = 0; i < objects; i++) {
                SectionModel sectionsItem = sectionsList.get(i);
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                }
                sectionsOsList.setRow(i, cacheItemIndexsections);
            }
        } else {
            // The stored list is emptied first, so only items from the object remain, in the
            // object's order.
            sectionsOsList.removeAll();
            if (sectionsList != null) {
                for (SectionModel sectionsItem : sectionsList) {
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndexsections);
                }
            }
        }

        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects and
     * objects already managed at this Realm path are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeTabModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeTabModelColumnInfo columnInfo = (HomeTabModelColumnInfo) realm.getSchema().getColumnInfo(HomeTabModel.class);
        long pkColumnKey = columnInfo.idColKey;
        HomeTabModel object = null;
        while (objects.hasNext()) {
            object = (HomeTabModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            long rowKey = rowIndex;

            OsList main_bannersOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.main_bannersColKey);
            RealmList<Main_BannerModel> main_bannersList = object.realmGet$main_banners();
            if (main_bannersList != null && main_bannersList.size() == main_bannersOsList.size()) {
                // Same length: overwrite each element in place.
                int objects2 = main_bannersList.size();
                for (int i = 0; i < objects2; i++) {
                    Main_BannerModel main_bannersItem = main_bannersList.get(i);
                    Long cacheItemIndexmain_banners = cache.get(main_bannersItem);
                    if (cacheItemIndexmain_banners == null) {
                        cacheItemIndexmain_banners = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insertOrUpdate(realm, main_bannersItem, cache);
                    }
                    main_bannersOsList.setRow(i, cacheItemIndexmain_banners);
                }
            } else {
                main_bannersOsList.removeAll();
                if (main_bannersList != null) {
                    for (Main_BannerModel main_bannersItem : main_bannersList) {
                        Long cacheItemIndexmain_banners = cache.get(main_bannersItem);
                        if (cacheItemIndexmain_banners == null) {
                            cacheItemIndexmain_banners = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insertOrUpdate(realm, main_bannersItem, cache);
                        }
                        main_bannersOsList.addRow(cacheItemIndexmain_banners);
                    }
                }
            }

            OsList sectionsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.sectionsColKey);
            RealmList<SectionModel> sectionsList = object.realmGet$sections();
            if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
                // Same length: overwrite each element in place.
                int objects2 = sectionsList.size();
                for (int i = 0; i < objects2; i++) {
                    SectionModel sectionsItem = sectionsList.get(i);
                    Long cacheItemIndexsections = cache.get(sectionsItem);
                    if (cacheItemIndexsections == null) {
                        cacheItemIndexsections = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.setRow(i, cacheItemIndexsections);
                }
            } else {
                sectionsOsList.removeAll();
                if (sectionsList != null) {
                    for (SectionModel sectionsItem : sectionsList) {
                        Long cacheItemIndexsections = cache.get(sectionsItem);
                        if (cacheItemIndexsections == null) {
                            cacheItemIndexsections = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                        }
                        sectionsOsList.addRow(cacheItemIndexsections);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Objects
     * beyond maxDepth, and null, yield null. The cache maps each managed object to its copy and
     * the shallowest depth it was copied at, so a shared object becomes one shared copy.
     */
    public static HomeTabModel createDetachedCopy(HomeTabModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        HomeTabModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeTabModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is complete enough and is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeTabModel) cachedObject.object;
            }
            // Seen before only at a deeper level, so the existing copy is refilled from this
            // shallower depth. With maxDepth 2, an object first reached at depth 2 gets null
            // lists; reached again at depth 1, its minDepth becomes 1 and its lists are filled
            // with children copied at depth 2.
            unmanagedObject = (HomeTabModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain HomeTabModel, so setting id here does not hit the primary-key
        // rule of this proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of main_banners
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$main_banners(null);
        } else {
            RealmList<Main_BannerModel> managedmain_bannersList = realmObject.realmGet$main_banners();
            RealmList<Main_BannerModel> unmanagedmain_bannersList = new RealmList<Main_BannerModel>();
            unmanagedObject.realmSet$main_banners(unmanagedmain_bannersList);
            // nextDepth is at most maxDepth here, since currentDepth is below it, so every child
            // is actually copied rather than returned as null.
            int nextDepth = currentDepth + 1;
            int size = managedmain_bannersList.size();
            for (int i = 0; i < size; i++) {
                Main_BannerModel item = kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.createDetachedCopy(managedmain_bannersList.get(i), nextDepth, maxDepth, cache);
                unmanagedmain_bannersList.add(item);
            }
        }

        // Deep copy of sections
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$sections(null);
        } else {
            RealmList<SectionModel> managedsectionsList = realmObject.realmGet$sections();
            RealmList<SectionModel> unmanagedsectionsList = new RealmList<SectionModel>();
            unmanagedObject.realmSet$sections(unmanagedsectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsectionsList.size();
            for (int i = 0; i < size; i++) {
                SectionModel item = kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsectionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites the existing row of realmObject from newObject's values and returns realmObject
     * itself. Nested items are copied or updated with update forced to true, reusing cached
     * proxies first. A null source list is written as an empty list, so stored links are removed
     * rather than kept.
     */
    public static HomeTabModel update(Realm realm, HomeTabModelColumnInfo columnInfo, HomeTabModel realmObject, HomeTabModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(HomeTabModel.class), flags);
        // The id equals the key copyOrUpdate used to find this row, so writing it again matches
        // the same row.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());

        RealmList<Main_BannerModel> main_banners = newObject.realmGet$main_banners();
        if (main_banners != null) {
            RealmList<Main_BannerModel> main_banners_managedCopy = new RealmList<Main_BannerModel>();
            for (int i = 0; i < main_banners.size(); i++) {
                Main_BannerModel main_banners_item = main_banners.get(i);
                Main_BannerModel cachemain_banners = (Main_BannerModel) cache.get(main_banners_item);
                if (cachemain_banners != null) {
                    main_banners_managedCopy.add(cachemain_banners);
                } else {
                    main_banners_managedCopy.add(kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.Main_BannerModelColumnInfo) realm.getSchema().getColumnInfo(Main_BannerModel.class), main_banners_item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.main_bannersColKey, main_banners_managedCopy);
        } else {
            // Null means no links: an empty list replaces whatever the row held.
            builder.addObjectList(columnInfo.main_bannersColKey, new RealmList<Main_BannerModel>());
        }

        RealmList<SectionModel> sections = newObject.realmGet$sections();
        if (sections != null) {
            RealmList<SectionModel> sections_managedCopy = new RealmList<SectionModel>();
            for (int i = 0; i < sections.size(); i++) {
                SectionModel sections_item = sections.get(i);
                SectionModel cachesections = (SectionModel) cache.get(sections_item);
                if (cachesections != null) {
                    sections_managedCopy.add(cachesections);
                } else {
                    sections_managedCopy.add(kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.SectionModelColumnInfo) realm.getSchema().getColumnInfo(SectionModel.class), sections_item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sectionsColKey, sections_managedCopy);
        } else {
            builder.addObjectList(columnInfo.sectionsColKey, new RealmList<SectionModel>());
        }

        // Writes every value collected in the builder into the existing row matched by its primary
        // key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, is reported without touching
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by size, giving for example "HomeTabModel =
        // proxy[{id:5},{main_banners:RealmList<Main_BannerModel>[2]},{sections:RealmList<SectionModel>[3]}]".
        StringBuilder stringBuilder = new StringBuilder("HomeTabModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{main_banners:");
        stringBuilder.append("RealmList<Main_BannerModel>[").append(realmGet$main_banners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        stringBuilder.append("RealmList<SectionModel>[").append(realmGet$sections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; key 5 gives 5,
        // while two keys that differ only in their high 32 bits can hash the same.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy aHomeTabModel = (kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHomeTabModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Live and frozen views at different versions are distinct objects even for the same row,
        // so the version is part of the identity.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String rowObjectClassName = proxyState.getRow$realm().getTable().getClassName();
        String otherRowObjectClassName = aHomeTabModel.proxyState.getRow$realm().getTable().getClassName();
        if (rowObjectClassName != null ? !rowObjectClassName.equals(otherRowObjectClassName) : otherRowObjectClassName != null)
            return false;

        // The last check is the row identity itself; everything before only rules out proxies from
        // different Realms, versions or tables.
        if (proxyState.getRow$realm().getObjectKey() != aHomeTabModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
