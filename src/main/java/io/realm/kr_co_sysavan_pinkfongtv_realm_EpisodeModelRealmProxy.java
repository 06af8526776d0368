/*
 * Backs EpisodeModel objects with rows of the Realm "EpisodeModel" table. Each proxy instance
 * binds to one row through its ProxyState and column keys, and its realmGet$/realmSet$ accessors
 * read and write that row directly. Static helpers describe the table schema, turn JSON objects or
 * streams into stored rows, copy object graphs into the Realm through copyOrUpdate, copy and
 * update, write rows in bulk through insert and insertOrUpdate, and make detached copies. A proxy
 * can only be built after BaseRealm.objectContext is set on the current thread, and the context is
 * cleared right after. The cache maps passed through the copy and insert helpers make each source
 * object be written once, which also lets circular references resolve.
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

import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel;
import kr.co.sysavan.pinkfongtv.realm.Episode_QrModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for a single EpisodeModel row. Each field getter first checks that the owning Realm is
 * still usable. Identity in equals and hashCode comes from the Realm path, the table and the
 * object key, not from field values.
 */
@SuppressWarnings("all")
public class kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy extends EpisodeModel
    implements RealmObjectProxy {

    /**
     * Column keys for the nine persisted EpisodeModel properties, resolved from the live schema,
     * so that accessors address columns by key instead of by name.
     */
    public static final class EpisodeModelColumnInfo extends ColumnInfo {
        public long e_typeColKey;
        public long isFreeColKey;
        public long idColKey;
        public long imagesColKey;
        public long isPromoteColKey;
        public long titleColKey;
        public long uuidColKey;
        public long e_noColKey;
        public long qrModelColKey;

        /**
         * Looks up each property by name in the "EpisodeModel" object schema, and super(9) sizes
         * the map for the nine persisted columns. The bundles backlink is registered on its own
         * because it is computed from BundleModel.episodes and has no stored column here.
         */
        public EpisodeModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EpisodeModel");
            this.e_typeColKey = addColumnDetails("e_type", "e_type", objectSchemaInfo);
            this.isFreeColKey = addColumnDetails("isFree", "isFree", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.isPromoteColKey = addColumnDetails("isPromote", "isPromote", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.e_noColKey = addColumnDetails("e_no", "e_no", objectSchemaInfo);
            this.qrModelColKey = addColumnDetails("qrModel", "qrModel", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "bundles", "BundleModel", "episodes");
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to the base class, and the
         * keys come over through copy(src, this).
         */
        public EpisodeModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new EpisodeModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be EpisodeModelColumnInfo, or the casts throw ClassCastException.
         * All nine key fields are overwritten, so a new column has to be added here as well as in
         * the schema constructor.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EpisodeModelColumnInfo src = (EpisodeModelColumnInfo) rawSrc;
            final EpisodeModelColumnInfo dst = (EpisodeModelColumnInfo) rawDst;
            dst.e_typeColKey = src.e_typeColKey;
            dst.isFreeColKey = src.isFreeColKey;
            dst.idColKey = src.idColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.isPromoteColKey = src.isPromoteColKey;
            dst.titleColKey = src.titleColKey;
            dst.uuidColKey = src.uuidColKey;
            dst.e_noColKey = src.e_noColKey;
            dst.qrModelColKey = src.qrModelColKey;
        }
    }

    /**
     * Passed as the alias argument in every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Until then both this and proxyState are null,
     * and any accessor called earlier would throw NullPointerException.
     */
    private EpisodeModelColumnInfo columnInfo;
    private ProxyState<EpisodeModel> proxyState;
    /**
     * Lazily created wrapper for the images list, reused by later realmGet$images calls so that
     * every caller gets one RealmList instance.
     */
    private RealmList<Episode_ImagesModel> imagesRealmList;
    /**
     * Lazily created backlink result, kept for the life of the proxy once realmGet$bundles first
     * builds it.
     */
    private RealmResults<BundleModel> bundlesBacklinks;

    /**
     * proxyState must already be non-null when this body runs, since realm$injectObjectContext is
     * the only place it is assigned. Each creation site in this class sets BaseRealm.objectContext
     * before calling new and clears it afterwards. Marking construction finished moves every
     * setter from its under-construction branch to its normal branch.
     */
    public kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column keys, default-value policy and excluded fields
     * held in the thread's current object context. The early return makes a second call a no-op,
     * so the first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EpisodeModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EpisodeModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string from the row on every call, with no copy kept in the proxy. checkIfValid on
     * the owning Realm runs first, so a closed Realm fails before the row is touched.
     */
    @Override
    public String realmGet$e_no() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e_noColKey);
    }

    /**
     * There are two paths. While the proxy is still being constructed, the value is a field
     * default: it is written only if the context accepts defaults. After construction it is a
     * normal write on a valid Realm. Null is rejected on both paths because the column is
     * required, so realmSet$e_no(null) throws IllegalArgumentException.
     */
    @Override
    public void realmSet$e_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'e_no' to null.");
            }
            // The trailing true flags this write as a default value and not as an ordinary change.
            row.getTable().setString(columnInfo.e_noColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'e_no' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.e_noColKey, value);
    }

    /**
     * Same row read as realmGet$e_no, for the e_type column.
     */
    @Override
    public String realmGet$e_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e_typeColKey);
    }

    /**
     * Same two-path pattern as realmSet$e_no, for the required e_type column. A null value throws
     * in either path.
     */
    @Override
    public void realmSet$e_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'e_type' to null.");
            }
            row.getTable().setString(columnInfo.e_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'e_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.e_typeColKey, value);
    }

    /**
     * The column holds a long; the cast keeps its low 32 bits, which matches the int type of the
     * field.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * After construction this throws even when value equals the stored id. The id reaches the row
     * only when the row is created, through createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the row's live OsList and caches it. Later calls return that same list
     * without touching the row again.
     */
    @Override
    public RealmList<Episode_ImagesModel> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            // The RealmList is backed by the row's OsList, so adds and removes through it go
            // straight to the stored links.
            imagesRealmList = new RealmList<Episode_ImagesModel>(Episode_ImagesModel.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * During construction an unmanaged list is first rebuilt: each unmanaged item is copied in
     * with copyToRealm, while null and already-managed items are kept as they are. The call is
     * dropped if defaults are refused or if images is in the exclude list. Otherwise both paths
     * fall through to rewriting the stored link list.
     */
    @Override
    public void realmSet$images(RealmList<Episode_ImagesModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Episode_ImagesModel> original = value;
                value = new RealmList<Episode_ImagesModel>();
                for (Episode_ImagesModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The row's link list is fetched directly and not through imagesRealmList, so the write
        // does not depend on whether the getter ran before.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        int objects = (value == null) ? 0 : value.size();
        // A new list with as many items as the stored one is overwritten slot by slot with setRow;
        // any other size empties the stored list and rebuilds it with addRow. For example, with 3
        // stored and 3 given there are three setRow calls; with 3 stored and 2 given, removeAll
        // runs and then two addRow calls.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects anything that is not a valid managed object of this
                // Realm. After construction, an unmanaged item therefore fails here instead of
                // being copied in.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            // removeAll has already run, so a null value leaves the stored list empty rather than
            // null.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the boolean straight from the row after the Realm validity check.
     */
    @Override
    public boolean realmGet$isFree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFreeColKey);
    }

    /**
     * Booleans have no null case; otherwise this follows the same construction and
     * post-construction paths as the string setters, including the default-write flag.
     */
    @Override
    public void realmSet$isFree(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFreeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFreeColKey, value);
    }

    /**
     * Reads the isPromote boolean from the row, after the same validity check as the other
     * getters.
     */
    @Override
    public boolean realmGet$isPromote() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPromoteColKey);
    }

    /**
     * Same two-path pattern as realmSet$isFree, for the isPromote column.
     */
    @Override
    public void realmSet$isPromote(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPromoteColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPromoteColKey, value);
    }

    /**
     * checkIfAttached requires the row to still exist. The result lists the BundleModel objects
     * whose episodes list links to this row. It is computed by the database, so the proxy has no
     * setter for it.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmResults<BundleModel> realmGet$bundles() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (bundlesBacklinks == null) {
            // Built on the first call only; later calls return the same live result object.
            bundlesBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), BundleModel.class, "episodes");
        }
        return bundlesBacklinks;
    }

    /**
     * Row read for the title column, after the Realm validity check.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-path pattern as realmSet$e_no, for the required title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Row read for the indexed uuid column.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    /**
     * Same two-path pattern as realmSet$e_no, for the required uuid column.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            row.getTable().setString(columnInfo.uuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uuidColKey, value);
    }

    /**
     * A null link returns null. Otherwise a fresh proxy for the linked Episode_QrModel row is
     * built on every call, with defaults refused and nothing excluded. Unlike images, it is not
     * kept in a field.
     */
    @SuppressWarnings("cast")
    @Override
    public Episode_QrModel realmGet$qrModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.qrModelColKey)) {
            return null;
        }
        // The link column stores the target's object key, and realm.get turns that key into an
        // object of the given class.
        return proxyState.getRealm$realm().get(Episode_QrModel.class, proxyState.getRow$realm().getLink(columnInfo.qrModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, nothing is written when defaults are refused or when qrModel is in the
     * exclude list, which makes useTransactionManager false. After construction the value must
     * already be a valid managed object of this Realm, and null clears the link.
     */
    @Override
    public void realmSet$qrModel(Episode_QrModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            boolean useTransactionManager = !proxyState.getExcludeFields$realm().contains("qrModel");
            if (useTransactionManager) {
                // A link can only point at a stored row, so an unmanaged default is copied into
                // the Realm before it is linked.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.qrModelColKey);
                    return;
                }
                proxyState.checkValidObject(value);
                // The link stores the target row's object key, and the trailing true marks it as a
                // default write.
                row.getTable().setLink(columnInfo.qrModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.qrModelColKey);
                return;
            }
            // An unmanaged or foreign value fails this check instead of being copied in, unlike
            // the construction branch above.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.qrModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects: nine persisted properties and one computed one,
     * matching the builder's size arguments. In addPersistedProperty the three booleans are
     * primary key, indexed and required. So id is the primary key, uuid is indexed, and every
     * scalar column is required. images is a list link and qrModel a single link, both to other
     * model tables. bundles is the computed backlink over BundleModel.episodes.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EpisodeModel", false, 9, 1);
        builder.addPersistedProperty(NO_ALIAS, "e_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isFree", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "images", RealmFieldType.LIST, "Episode_ImagesModel");
        builder.addPersistedProperty(NO_ALIAS, "isPromote", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "e_no", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "qrModel", RealmFieldType.OBJECT, "Episode_QrModel");
        builder.addComputedLinkProperty("bundles", "BundleModel", "episodes");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; no new schema description is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the keys are read once, in the
     * constructor.
     */
    public static EpisodeModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EpisodeModelColumnInfo(schemaInfo);
    }

    /**
     * Same table name that the schema builder and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "EpisodeModel";
    }

    /**
     * Internal table name, kept equal to the name passed to the schema builder and to
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EpisodeModel";
    }

    /**
     * Applies a JSONObject to a stored EpisodeModel. With update, an existing row with the JSON id
     * is reused; without update, or when no row matches, a new row is created with that id. Only
     * keys present in the JSON are written, so on update any absent key keeps its stored value. A
     * missing id key throws IllegalArgumentException, and so does a null for a required field.
     */
    @SuppressWarnings("cast")
    public static EpisodeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                             boolean update)
        throws JSONException {
        // Fields listed here are skipped as defaults while the new object is constructed. This
        // keeps images and qrModel defaults from being stored when the JSON values below will
        // replace them.
        final List<String> excludeFields = new ArrayList<String>(2);
        kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EpisodeModel.class);
            long pkColumnKey = ((EpisodeModelColumnInfo) realm.getSchema().getColumnInfo(EpisodeModel.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so a missing or null id skips the
            // lookup. For example, with update and no "id" key, rowIndex stays NO_MATCH and the
            // create branch below then throws for the missing key.
            if (!json.isNull("id")) {
                // findFirstLong gives the key of the first row whose id equals the JSON value, or
                // NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row with defaults refused. The finally
                    // block clears the thread-local context even if construction throws, so no
                    // later creation can pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EpisodeModel.class), false, Collections.<String> emptyList());
                    obj = new kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no stored row has the JSON id.
        if (obj == null) {
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("qrModel")) {
                excludeFields.add("qrModel");
            }
            if (json.has("id")) {
                // An explicit JSON null is passed on as a null primary key; createObjectInternal
                // decides whether that is accepted.
                if (json.isNull("id")) {
                    obj = (kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy) realm.createObjectInternal(EpisodeModel.class, null, true, excludeFields);
                } else {
                    obj = (kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy) realm.createObjectInternal(EpisodeModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("e_type")) {
            if (json.isNull("e_type")) {
                obj.realmSet$e_type(null);
            } else {
                obj.realmSet$e_type(json.getString("e_type"));
            }
        }
        if (json.has("isFree")) {
            // Checked here because the primitive boolean setter cannot receive null.
            if (json.isNull("isFree")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFree' to null.");
            } else {
                obj.realmSet$isFree(json.getBoolean("isFree"));
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                obj.realmSet$images(null);
            } else {
                // The stored list is cleared and refilled in array order, one entry per array
                // element. Each element becomes a managed Episode_ImagesModel through that proxy's
                // own JSON method, with the same update flag.
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Episode_ImagesModel item = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        if (json.has("isPromote")) {
            if (json.isNull("isPromote")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPromote' to null.");
            } else {
                obj.realmSet$isPromote(json.getBoolean("isPromote"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid(json.getString("uuid"));
            }
        }
        if (json.has("e_no")) {
            if (json.isNull("e_no")) {
                obj.realmSet$e_no(null);
            } else {
                obj.realmSet$e_no(json.getString("e_no"));
            }
        }
        if (json.has("qrModel")) {
            if (json.isNull("qrModel")) {
                obj.realmSet$qrModel(null);
            } else {
                // The nested object is stored or updated first and then linked. realmSet$qrModel
                // runs on a finished proxy, so it takes the post-construction path, which needs
                // the managed object returned here.
                Episode_QrModel qrModelObj = kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("qrModel"), update);
                obj.realmSet$qrModel(qrModelObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged EpisodeModel and then stores it with
     * copyToRealmOrUpdate, so a stored row with the same id is updated rather than duplicated.
     * Keys may come in any order, and unknown keys are skipped. If no id appears,
     * IllegalArgumentException is thrown only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static EpisodeModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        EpisodeModel obj = new EpisodeModel();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("e_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$e_type(reader.nextString());
                } else {
                    // The null token is consumed with skipValue so that the next nextName call
                    // starts at the following key.
                    reader.skipValue();
                    obj.realmSet$e_type(null);
                }
            } else if (name.equals("isFree")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The exception is thrown here; the reader is left on the null token.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFree' to null.");
                } else {
                    obj.realmSet$isFree(reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null id throws before foundPrimaryKey is set.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain EpisodeModel, so this is the model's own setter and not the
                    // proxy's, and the proxy's refusal to change a primary key does not apply.
                    obj.realmSet$id(reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // Starts from an empty list and appends items as the nested parser reads them.
                    // Each loop pass must consume exactly one array element, or hasNext will no
                    // longer line up with the array.
                    obj.realmSet$images(new RealmList<Episode_ImagesModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Episode_ImagesModel item = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isPromote")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromote' to null.");
                } else {
                    obj.realmSet$isPromote(reader.nextBoolean());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
            } else if (name.equals("e_no")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$e_no(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$e_no(null);
                }
            } else if (name.equals("qrModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$qrModel(null);
                } else {
                    // The nested parser reads the whole qrModel object from the same reader, and
                    // the result is attached to the parent before the parent is stored.
                    Episode_QrModel qrModelObj = kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$qrModel(qrModelObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has already moved past this object when the call
        // fails.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The parsed object is written by copyToRealmOrUpdate, which reaches copyOrUpdate with
        // update set, so a stored row with the same id is updated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed EpisodeModel for object. An unfrozen proxy already in this Realm file
     * comes back as it is, and one from another thread is rejected. An object already handled in
     * this operation comes back from cache. Otherwise, with update and a stored row of the same
     * id, that row is overwritten through update(); in every other case a new row is made through
     * copy().
     */
    public static EpisodeModel copyOrUpdate(Realm realm, EpisodeModelColumnInfo columnInfo, EpisodeModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread fails even
                // when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so no
                // copy is made. A frozen proxy skips this block and is copied like an unmanaged
                // object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this operation. This keeps
        // a graph with shared or circular references from being written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EpisodeModel) cachedRealmObject;
        }

        kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EpisodeModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the stored row by the source's id.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            // No row has this id, so update is dropped and copy() creates one. For example, if id
            // 12 is absent copy() runs; if it is present, update() runs on that row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy();
                    // The source is cached against the bound proxy before update() runs, so
                    // references back to this object met while updating resolve to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy() gets the caller's original update flag, not canUpdate, so linked objects can
        // still be updated when this one is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject's values onto the stored row realmObject is bound to (the row with the same
     * id); links and lists are copied or updated first, as in copy().
     */
    static EpisodeModel update(Realm realm, EpisodeModelColumnInfo columnInfo, EpisodeModel realmObject, EpisodeModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target is the proxy that copyOrUpdate bound to the stored row, and newObject is read
        // only through its accessors; the target is what gets returned.
        kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxyInterface realmObjectTarget = (kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxyInterface) realmObject;
        kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxyInterface realmObjectSource = (kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxyInterface) newObject;
        Table table = realm.getTable(EpisodeModel.class);
        // The builder gathers every column value and writes them all in the single
        // updateExistingTopLevelObject call below. The caller's import flags go with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.isFreeColKey, realmObjectSource.realmGet$isFree());
        builder.addBoolean(columnInfo.isPromoteColKey, realmObjectSource.realmGet$isPromote());
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.e_typeColKey, realmObjectSource.realmGet$e_type());
        builder.addString(columnInfo.e_noColKey, realmObjectSource.realmGet$e_no());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());

        Episode_QrModel qrModelObj = realmObjectSource.realmGet$qrModel();
        // Null clears the link. Otherwise the linked object is taken from cache or passed through
        // copyOrUpdate with update forced to true.
        if (qrModelObj == null) {
            builder.addNull(columnInfo.qrModelColKey);
        } else {
            Episode_QrModel cacheqrModel = (Episode_QrModel) cache.get(qrModelObj);
            if (cacheqrModel != null) {
                builder.addObject(columnInfo.qrModelColKey, cacheqrModel);
            } else {
                builder.addObject(columnInfo.qrModelColKey, kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.Episode_QrModelColumnInfo) realm.getSchema().getColumnInfo(Episode_QrModel.class), qrModelObj, true, cache, flags));
            }
        }

        RealmList<Episode_ImagesModel> imagesUnmanagedList = realmObjectSource.realmGet$images();
        // Items are resolved like qrModel, one by one in list order, into a new list that replaces
        // the stored one.
        if (imagesUnmanagedList != null) {
            RealmList<Episode_ImagesModel> imagesManagedCopy = new RealmList<Episode_ImagesModel>();
            for (int i = 0; i < imagesUnmanagedList.size(); i++) {
                Episode_ImagesModel imagesItem = imagesUnmanagedList.get(i);
                Episode_ImagesModel cacheimages = (Episode_ImagesModel) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.Episode_ImagesModelColumnInfo) realm.getSchema().getColumnInfo(Episode_ImagesModel.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
        } else {
            // A null source list is written as an empty list, so an update with null images
            // removes every stored link.
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<Episode_ImagesModel>());
        }
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());

        // None of the values above reach this row before this call. The bound proxy is returned,
        // not newObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row for newObject. A source already copied in this operation returns its
     * earlier copy, so an object shared by several parents becomes one row.
     */
    @SuppressWarnings("cast")
    public static EpisodeModel copy(Realm realm, EpisodeModelColumnInfo columnInfo, EpisodeModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EpisodeModel) cachedRealmObject;
        }

        Table table = realm.getTable(EpisodeModel.class);
        // Scalar columns, including the primary key, go into the builder so that createNewObject
        // creates the row with all of them at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e_typeColKey, newObject.realmGet$e_type());
        builder.addBoolean(columnInfo.isFreeColKey, newObject.realmGet$isFree());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isPromoteColKey, newObject.realmGet$isPromote());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.e_noColKey, newObject.realmGet$e_no());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is bound with defaults refused and construction finished, so the setters
        // used below take the post-construction path.
        kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Episode_ImagesModel> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            RealmList<Episode_ImagesModel> imagesRealmList = realmObjectCopy.realmGet$images();
            // The fresh row's list is cleared before filling, then gets one entry per source item
            // in order.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Episode_ImagesModel imagesItem = imagesList.get(i);
                Episode_ImagesModel cacheimages = (Episode_ImagesModel) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    // An uncached item goes through the image proxy's copyOrUpdate with the
                    // caller's update flag, and that call also records it in cache.
                    imagesRealmList.add(kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.Episode_ImagesModelColumnInfo) realm.getSchema().getColumnInfo(Episode_ImagesModel.class), imagesItem, update, cache, flags));
                }
            }
        }

        // qrModel is set through the proxy setter, which needs a managed value: what it receives
        // is either a cached proxy or what the Episode_QrModel copyOrUpdate returns.
        Episode_QrModel qrModelObj = newObject.realmGet$qrModel();
        if (qrModelObj == null) {
            realmObjectCopy.realmSet$qrModel(null);
        } else {
            Episode_QrModel cachequrModel = (Episode_QrModel) cache.get(qrModelObj);
            if (cachequrModel != null) {
                realmObjectCopy.realmSet$qrModel(cachequrModel);
            } else {
                kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.Episode_QrModelColumnInfo qrModelColumnInfo = (kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.Episode_QrModelColumnInfo) realm.getSchema().getColumnInfo(Episode_QrModel.class);
                Episode_QrModel qrModel = kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.copyOrUpdate(realm, qrModelColumnInfo, qrModelObj, update, cache, flags);
                realmObjectCopy.realmSet$qrModel(qrModel);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies and returns the row's object key. An
     * object already managed by this Realm file returns its key unchanged. An id that already
     * exists throws, so inserting id 7 twice fails on the second call. Null strings are not
     * written, and linked objects are stored through the related proxies' insert, reusing keys
     * already in cache.
     */
    public static long insert(Realm realm, EpisodeModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EpisodeModel.class);
        long tableNativePtr = table.getNativePtr();
        EpisodeModelColumnInfo columnInfo = (EpisodeModelColumnInfo) realm.getSchema().getColumnInfo(EpisodeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the id column through the table's native pointer for a row holding this id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key first and then cached before any link is
            // written, so circular references back to this object resolve to this key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // throwDuplicatePrimaryKeyException throws, so the code below runs only for a newly
            // created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$e_type = object.realmGet$e_type();
        if (realmGet$e_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e_typeColKey, rowIndex, realmGet$e_type, false);
        }
        // Booleans are always written, since a primitive has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, rowIndex, object.realmGet$isFree(), false);
        RealmList<Episode_ImagesModel> imagesList = object.realmGet$images();
        if (imagesList != null) {
            // Items are appended in list order. Each item's key comes from cache or from inserting
            // it, so an image shared by several episodes is stored once per operation.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (Episode_ImagesModel imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromoteColKey, rowIndex, object.realmGet$isPromote(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
        }
        String realmGet$e_no = object.realmGet$e_no();
        if (realmGet$e_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e_noColKey, rowIndex, realmGet$e_no, false);
        }

        Episode_QrModel qrModelObj = object.realmGet$qrModel();
        if (qrModelObj != null) {
            Long cacheqrModel = cache.get(qrModelObj);
            if (cacheqrModel == null) {
                cacheqrModel = kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insert(realm, qrModelObj, cache);
            }
            // The link stores the key of the inserted or cached Episode_QrModel row; a null
            // qrModel leaves the link unwritten.
            Table.nativeSetLink(tableNativePtr, columnInfo.qrModelColKey, rowIndex, cacheqrModel, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column keys are looked up once, and then each
     * object is handled like the single insert. The iterator must yield EpisodeModel objects, or
     * the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EpisodeModel.class);
        long tableNativePtr = table.getNativePtr();
        EpisodeModelColumnInfo columnInfo = (EpisodeModelColumnInfo) realm.getSchema().getColumnInfo(EpisodeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        EpisodeModel object = null;
        while (objects.hasNext()) {
            object = (EpisodeModel) objects.next();
            // Objects already written earlier in this operation, whether by this loop or by a
            // link, are skipped, so a repeated object yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is only recorded with its existing key;
                    // nothing is written for it.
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
                // A duplicate id throws and ends the loop, after the rows for earlier objects in
                // this call have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$e_type = object.realmGet$e_type();
            if (realmGet$e_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e_typeColKey, rowIndex, realmGet$e_type, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, rowIndex, object.realmGet$isFree(), false);
            RealmList<Episode_ImagesModel> imagesList = object.realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                for (Episode_ImagesModel imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromoteColKey, rowIndex, object.realmGet$isPromote(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$uuid = object.realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
            }
            String realmGet$e_no = object.realmGet$e_no();
            if (realmGet$e_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e_noColKey, rowIndex, realmGet$e_no, false);
            }

            Episode_QrModel qrModelObj = object.realmGet$qrModel();
            if (qrModelObj != null) {
                Long cacheqrModel = cache.get(qrModelObj);
                if (cacheqrModel == null) {
                    cacheqrModel = kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insert(realm, qrModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrModelColKey, rowIndex, cacheqrModel, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused and overwritten instead of raising
     * an error. Every non-key column is written: null strings become null and a null qrModel
     * clears the link, so the stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, EpisodeModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EpisodeModel.class);
        long tableNativePtr = table.getNativePtr();
        EpisodeModelColumnInfo columnInfo = (EpisodeModelColumnInfo) realm.getSchema().getColumnInfo(EpisodeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has this id; an existing row is reused as it
            // is.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$e_type = object.realmGet$e_type();
        if (realmGet$e_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e_typeColKey, rowIndex, realmGet$e_type, false);
        } else {
            // The explicit null overwrites any value left from an earlier write of this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.e_typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, rowIndex, object.realmGet$isFree(), false);
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<Episode_ImagesModel> imagesList = object.realmGet$images();
        // Same-size lists are overwritten position by position; otherwise the stored list is
        // emptied and rebuilt, and a null list leaves it empty. For example, with 4 stored and 4
        // given there are four setRow calls; with 4 stored and 6 given, removeAll runs and then
        // six addRow calls.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objectCount = imagesList.size();
            for (int i = 0; i < objectCount; i++) {
                Episode_ImagesModel imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Uncached children go through insertOrUpdate as well, and their keys land in
                    // cache for later references.
                    cacheItemIndeximages = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Episode_ImagesModel imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromoteColKey, rowIndex, object.realmGet$isPromote(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, rowIndex, false);
        }
        String realmGet$e_no = object.realmGet$e_no();
        if (realmGet$e_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e_noColKey, rowIndex, realmGet$e_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e_noColKey, rowIndex, false);
        }

        Episode_QrModel qrModelObj = object.realmGet$qrModel();
        if (qrModelObj != null) {
            Long cacheqrModel = cache.get(qrModelObj);
            if (cacheqrModel == null) {
                cacheqrModel = kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insertOrUpdate(realm, qrModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrModelColKey, rowIndex, cacheqrModel, false);
        } else {
            // Clears a link left by an earlier write when the object has no qrModel.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.qrModelColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same steps for each object. Objects already in cache
     * are skipped, so an object repeated in the iterator is written once. The cast requires the
     * iterator to yield EpisodeModel objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EpisodeModel.class);
        long tableNativePtr = table.getNativePtr();
        EpisodeModelColumnInfo columnInfo = (EpisodeModelColumnInfo) realm.getSchema().getColumnInfo(EpisodeModel.class);
        long pkColumnKey = columnInfo.idColKey;
        EpisodeModel object = null;
        while (objects.hasNext()) {
            object = (EpisodeModel) objects.next();
            if(cache.containsKey(object)) {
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
            // An existing id reuses its row here, where the bulk insert loop would throw.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$e_type = object.realmGet$e_type();
            if (realmGet$e_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e_typeColKey, rowIndex, realmGet$e_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e_typeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeColKey, rowIndex, object.realmGet$isFree(), false);
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            RealmList<Episode_ImagesModel> imagesList = object.realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                int objectCount = imagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Episode_ImagesModel imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    // Overwrites slot i in place, used only when the stored and given lists are
                    // the same size.
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Episode_ImagesModel imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromoteColKey, rowIndex, object.realmGet$isPromote(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$uuid = object.realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, rowIndex, false);
            }
            String realmGet$e_no = object.realmGet$e_no();
            if (realmGet$e_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e_noColKey, rowIndex, realmGet$e_no, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e_noColKey, rowIndex, false);
            }

            Episode_QrModel qrModelObj = object.realmGet$qrModel();
            if (qrModelObj != null) {
                Long cacheqrModel = cache.get(qrModelObj);
                if (cacheqrModel == null) {
                    cacheqrModel = kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insertOrUpdate(realm, qrModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrModelColKey, rowIndex, cacheqrModel, false);
            } else {
                // A null qrModel clears any link stored for this row before.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.qrModelColKey, rowIndex);
            }
        }
    }

    /**
     * Binds a new proxy to an existing row.
     */
    @SuppressWarnings("cast")
    public static kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The exclude list is empty, and defaults are refused through the false flag.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EpisodeModel.class), false, Collections.<String>emptyList());
        kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy obj = new kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy();
        // The constructor has already read the thread-local context, so it is cleared at once to
        // keep it from leaking into the next creation on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed EpisodeModel, following links down to maxDepth. It
     * returns null when currentDepth is past maxDepth or the object is null. The cache maps each
     * managed object to its copy and the shallowest depth it was copied at, so a shared object
     * yields one copy.
     */
    public static EpisodeModel createDetachedCopy(EpisodeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EpisodeModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EpisodeModel();
            // A new copy records the depth it was first made at, for the comparison below.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as it is.
            // Reached now at a shallower depth, the same instance is refilled deeper. For example,
            // with maxDepth 2 an object first met at depth 2 gets null images; met again at depth
            // 1, minDepth 2 is above 1, so it is refilled with images copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (EpisodeModel) cachedObject.object;
            }
            unmanagedObject = (EpisodeModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm originRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        EpisodeModel unmanagedCopy = unmanagedObject;
        EpisodeModel realmSource = realmObject;
        unmanagedCopy.realmSet$e_type(realmSource.realmGet$e_type());
        unmanagedCopy.realmSet$isFree(realmSource.realmGet$isFree());
        // The unmanaged copy's own setter takes the id, so the primary-key lock on the proxy
        // setter does not apply here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At maxDepth images becomes null, not an empty list; with maxDepth 0, for example,
            // the copy keeps only scalar fields and images is null.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Episode_ImagesModel> managedimagesList = realmSource.realmGet$images();
            RealmList<Episode_ImagesModel> unmanagedimagesList = new RealmList<Episode_ImagesModel>();
            // The new list is attached before it is filled, and each item is copied at
            // currentDepth + 1 by the image proxy's createDetachedCopy.
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Episode_ImagesModel item = kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        // The remaining scalar fields are copied after the list, one getter and setter pair at a
        // time.
        unmanagedCopy.realmSet$isPromote(realmSource.realmGet$isPromote());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$e_no(realmSource.realmGet$e_no());

        // Deep copy of qrModel
        unmanagedCopy.realmSet$qrModel(kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.createDetachedCopy(realmSource.realmGet$qrModel(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * An invalid or deleted object prints "Invalid object" instead of throwing. Otherwise each
     * field is printed in schema order: images only by its size, for example
     * {images:RealmList<Episode_ImagesModel>[3]}, and qrModel only as its class name or null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EpisodeModel = proxy[");
        stringBuilder.append("{e_type:");
        stringBuilder.append(realmGet$e_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFree:");
        stringBuilder.append(realmGet$isFree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Only the size is printed, so the linked items are not turned into objects.
        stringBuilder.append("RealmList<Episode_ImagesModel>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPromote:");
        stringBuilder.append(realmGet$isPromote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{e_no:");
        stringBuilder.append(realmGet$e_no());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrModel:");
        stringBuilder.append(realmGet$qrModel() != null ? "Episode_QrModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding, so helpers such as copyOrUpdate and insert can read this object's
     * Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 factors, so
     * proxies that equals treats as equal hash alike. The 64-bit key is folded by XORing its high
     * and low halves: key 5 gives 5, and key 4294967296 (1L << 32) gives 1. Field values play no
     * part, so changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, with the same version and frozen state; field values are never compared. A
     * frozen snapshot and the live object for one row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain unmanaged EpisodeModel never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy aEpisodeModel = (kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy)o;

        BaseRealm otherRealm = aEpisodeModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions count as distinct, even when they point at the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEpisodeModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key identify the same row, once path, frozen state and
        // version have matched.
        if (proxyState.getRow$realm().getObjectKey() != aEpisodeModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
