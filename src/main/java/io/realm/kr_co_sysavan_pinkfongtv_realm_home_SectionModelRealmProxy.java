/*
 * Maps SectionModel objects onto rows of a Realm table that holds two ordered lists of links (to
 * HomeEpisodeModel and HomeChannelModel rows), two single links (to Section_BannerModel and
 * ImageModel rows) and two required strings. Each accessor reads or writes the row through the
 * proxy's ProxyState, and column positions come from SectionModelColumnInfo. Static helpers move
 * data into the Realm: JSON import, copying an unmanaged graph (copy/copyOrUpdate) and raw row
 * writing (insert/insertOrUpdate). Each of these hands linked objects to the matching helpers of
 * the other model proxies and shares one identity cache with them, so a repeated or cyclic
 * reference maps to a single row. createDetachedCopy goes the other way and builds unmanaged
 * copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;
import kr.co.sysavan.pinkfongtv.realm.home.SectionModel;
import kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy extends SectionModel
    implements RealmObjectProxy {

    /**
     * Pulls the Realm, Row, column info, default-value flag and exclude list from the thread-local
     * context that newProxyInstance fills. It must run before the constructor body, which
     * dereferences proxyState, and before any accessor is used.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A proxy is bound once: if proxyState is already set, a second call does nothing, so the
        // object keeps its original Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this works only on the thread that called
        // objectContext.set; read without that setup, its fields would not describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SectionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SectionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key of each of the six SectionModel properties as resolved in the open
     * Realm's schema; accessors pass these keys to the Row, so keys from a different schema would
     * address the wrong columns.
     */
    public static final class SectionModelColumnInfo extends ColumnInfo {
        public long episodesColKey;
        public long channelsColKey;
        public long bannerColKey;
        public long titleColKey;
        public long title_iconColKey;
        public long typeColKey;

        /**
         * The capacity of 6 matches the six properties looked up below and the six declared in
         * createExpectedObjectSchemaInfo; adding a property means changing all three places
         * together.
         */
        public SectionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Each addColumnDetails call resolves one property name in the table's schema info and
            // returns its column key; both name arguments are identical because no field uses an
            // alias.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SectionModel");
            this.episodesColKey = this.addColumnDetails("episodes", "episodes", objectSchemaInfo);
            this.channelsColKey = this.addColumnDetails("channels", "channels", objectSchemaInfo);
            this.bannerColKey = this.addColumnDetails("banner", "banner", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.title_iconColKey = this.addColumnDetails("title_icon", "title_icon", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the chosen mutability, then copies the six
         * keys across with copy(src, this).
         */
        public SectionModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SectionModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to SectionModelColumnInfo, so passing any other ColumnInfo
         * subtype throws ClassCastException; every key field must be listed here or the copy would
         * keep stale values.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SectionModelColumnInfo src = (SectionModelColumnInfo) rawSrc;
            final SectionModelColumnInfo dst = (SectionModelColumnInfo) rawDst;
            dst.episodesColKey = src.episodesColKey;
            dst.channelsColKey = src.channelsColKey;
            dst.bannerColKey = src.bannerColKey;
            dst.titleColKey = src.titleColKey;
            dst.title_iconColKey = src.title_iconColKey;
            dst.typeColKey = src.typeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set once in realm$injectObjectContext; every accessor reads column keys from here.
     */
    private SectionModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and tracks whether it is still being constructed,
     * which changes how the setters behave.
     */
    private ProxyState<SectionModel> proxyState;
    /**
     * Lazily filled by realmGet$episodes and then reused, so repeated calls return the same live
     * RealmList over the same native list.
     */
    private RealmList<HomeEpisodeModel> episodesRealmList;
    /**
     * Same lazy cache as episodesRealmList, filled by realmGet$channels.
     */
    private RealmList<HomeChannelModel> channelsRealmList;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, describing the
     * table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the six persisted properties: two LIST links, two OBJECT links and two STRING
     * columns; the count 6 passed to the builder must match the number of add calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SectionModel", false, 6, 0);
        builder.addPersistedLinkProperty("", "episodes", RealmFieldType.LIST, "HomeEpisodeModel");
        builder.addPersistedLinkProperty("", "channels", RealmFieldType.LIST, "HomeChannelModel");
        builder.addPersistedLinkProperty("", "banner", RealmFieldType.OBJECT, "Section_BannerModel");
        // The two string properties pass true as the last flag, which fits the setters below that
        // throw on null for title and type.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "title_icon", RealmFieldType.OBJECT, "ImageModel");
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema; callers keep the result and pass it to copy
     * and copyOrUpdate.
     */
    public static SectionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SectionModel";
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same string used for the
     * schema lookups in this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SectionModel";
    }

    /**
     * The body only marks construction finished; until then the setters take their
     * isUnderConstruction branch, which writes with the default flag and honours
     * acceptDefaultValue and the exclude list.
     */
    @SuppressWarnings("cast")
    public kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the Realm is still open and on the right thread, then wraps the row's native link
     * list in a RealmList the first time; the wrapper is live, so later changes to the row show
     * through the cached list.
     */
    @Override
    public RealmList<HomeEpisodeModel> realmGet$episodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (episodesRealmList != null) {
            return episodesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.episodesColKey);
            episodesRealmList = new RealmList<HomeEpisodeModel>(HomeEpisodeModel.class, osList, proxyState.getRealm$realm());
            return episodesRealmList;
        }
    }

    /**
     * Replaces the row's episode list with the given elements. While the object is still being
     * built, default values are applied only when accepted and the field is not excluded, and
     * unmanaged items are first stored with copyToRealmOrUpdate so every element has a row key.
     */
    @Override
    public void realmSet$episodes(RealmList<HomeEpisodeModel> value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, any value assigned in the model's constructor is
            // dropped, leaving the list as the row already has it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("episodes")) {
                return;
            }
            // An unmanaged list is rebuilt into a fresh list: null and already managed items are
            // kept as they are, others are copied in, so the loops below can read an object key
            // from each element.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<HomeEpisodeModel> original = value;
                value = new RealmList<HomeEpisodeModel>();
                for (HomeEpisodeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The rest also serves calls after construction: the Realm is checked first, and
        // checkValidObject below rejects each element that is not usable in this Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.episodesColKey);
        int objects = (value == null) ? 0 : value.size();
        // When sizes differ or value is null the native list is emptied and refilled; for example
        // a 2-item value against a 3-item stored list clears it and adds 2 keys, and null leaves
        // the list empty.
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Equal sizes overwrite each slot in place; a 3-item value against a 3-item stored list
        // calls setRow for indexes 0, 1 and 2 without removing anything.
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Works like realmGet$episodes but for the channels column, caching its RealmList in
     * channelsRealmList.
     */
    @Override
    public RealmList<HomeChannelModel> realmGet$channels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (channelsRealmList != null) {
            return channelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelsColKey);
            channelsRealmList = new RealmList<HomeChannelModel>(HomeChannelModel.class, osList, proxyState.getRealm$realm());
            return channelsRealmList;
        }
    }

    /**
     * Same rules as realmSet$episodes applied to the channels column: construction-time defaults
     * are filtered, unmanaged items are copied in, and the stored list is cleared and refilled
     * unless the sizes match.
     */
    @Override
    public void realmSet$channels(RealmList<HomeChannelModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<HomeChannelModel> original = value;
                value = new RealmList<HomeChannelModel>();
                for (HomeChannelModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channelsColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns null when the link column is empty; otherwise it asks the Realm for a proxy of the
     * linked Section_BannerModel row by its object key, so each call builds a new proxy object for
     * the same row.
     */
    @Override
    public Section_BannerModel realmGet$banner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bannerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Section_BannerModel.class, proxyState.getRow$realm().getLink(columnInfo.bannerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links the row to a banner row or clears the link. During construction an unmanaged banner is
     * stored with copyToRealm first, so a default banner created in the model's constructor
     * becomes its own new row.
     */
    @Override
    public void realmSet$banner(Section_BannerModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("banner")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bannerColKey);
                return;
            }

            proxyState.checkValidObject(value);
            // During construction the link is written through the Table with the last argument
            // true, marking it as a default value, while the later branch uses a plain
            // Row.setLink.
            row.getTable().setLink(columnInfo.bannerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction an unmanaged banner is not copied in; checkValidObject must accept
        // the value before its object key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bannerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bannerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the string straight from the row each time; nothing is cached, so the result reflects
     * the current transaction state.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * The title column is required: null throws IllegalArgumentException both during and after
     * construction, and unlike the link setters the exclude list is not checked here.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // The final true marks the construction-time write as a default value, mirroring the
            // link setters.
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
     * Same as realmGet$banner but for the ImageModel link in title_icon; an empty link returns
     * null.
     */
    @Override
    public ImageModel realmGet$title_icon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.title_iconColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageModel.class, proxyState.getRow$realm().getLink(columnInfo.title_iconColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$banner for the title_icon link: an unmanaged ImageModel given during
     * construction is copied into the Realm, and null clears the link.
     */
    @Override
    public void realmSet$title_icon(ImageModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("title_icon")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.title_iconColKey);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.title_iconColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.title_iconColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.title_iconColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the required type string from the row on every call.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same rules as realmSet$title for the type column: null always throws
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Creates one new managed SectionModel and fills it from a JSONObject; keys that are absent
     * leave the column as construction left it, while a key with JSON null clears lists and links
     * but makes the string setters throw. Nested objects are built by the other proxies'
     * createOrUpdateUsingJsonObject, and update is passed down to them.
     */
    public static SectionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only the link and list keys present in the JSON go in the exclude list; the link setters
        // skip excluded fields during construction, so model defaults are not written for values
        // the JSON replaces.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("episodes")) {
            excludeFields.add("episodes");
        }
        if (json.has("channels")) {
            excludeFields.add("channels");
        }
        if (json.has("banner")) {
            excludeFields.add("banner");
        }
        if (json.has("title_icon")) {
            excludeFields.add("title_icon");
        }
        // The true argument asks for constructor defaults to be accepted, apart from the excluded
        // fields listed above.
        SectionModel obj = realm.createObjectInternal(SectionModel.class, true, excludeFields);
        if (json.has("episodes")) {
            // A JSON null calls the setter with null, which on a finished proxy empties the stored
            // list.
            if (json.isNull("episodes")) {
                obj.realmSet$episodes(null);
            } else {
                // The list is cleared first so the JSON array fully replaces it; an empty array
                // leaves it empty, and each element must be a JSON object or getJSONObject throws
                // JSONException.
                obj.realmGet$episodes().clear();
                JSONArray array = json.getJSONArray("episodes");
                for (int i = 0; i < array.length(); i++) {
                    HomeEpisodeModel item = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$episodes().add(item);
                }
            }
        }
        if (json.has("channels")) {
            if (json.isNull("channels")) {
                obj.realmSet$channels(null);
            } else {
                obj.realmGet$channels().clear();
                JSONArray array = json.getJSONArray("channels");
                for (int i = 0; i < array.length(); i++) {
                    HomeChannelModel item = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$channels().add(item);
                }
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                obj.realmSet$banner(null);
            } else {
                // The nested object becomes a new row via the banner proxy and is then linked; a
                // non-object value under "banner" makes getJSONObject throw.
                Section_BannerModel bannerObj = kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("banner"), update);
                obj.realmSet$banner(bannerObj);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // Passing null to a required string setter throws IllegalArgumentException, so a
                // JSON null for title aborts the import.
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("title_icon")) {
            if (json.isNull("title_icon")) {
                obj.realmSet$title_icon(null);
            } else {
                ImageModel titleIconObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("title_icon"), update);
                obj.realmSet$title_icon(titleIconObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SectionModel, then copies it into
     * the Realm at the end; keys are handled in stream order, so a repeated key overwrites the
     * earlier value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SectionModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain SectionModel, not a proxy, so setters here write Java fields and nothing touches
        // the Realm until copyToRealm.
        SectionModel obj = new SectionModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("episodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$episodes(null);
                } else {
                    // A fresh list is assigned before reading the array, so an empty array yields
                    // an empty list rather than null.
                    obj.realmSet$episodes(new RealmList<HomeEpisodeModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the episode proxy's stream reader, which
                        // consumes exactly one JSON object from the same reader.
                        HomeEpisodeModel item = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$episodes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("channels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$channels(null);
                } else {
                    obj.realmSet$channels(new RealmList<HomeChannelModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HomeChannelModel item = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$channels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$banner(null);
                } else {
                    Section_BannerModel bannerObj = kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$banner(bannerObj);
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("title_icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title_icon(null);
                } else {
                    ImageModel titleIconObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$title_icon(titleIconObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole unmanaged graph is copied in one call; any exception the copy raises reaches
        // the caller, and the returned object is the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * The only path that builds a proxy: it places the Realm, row and column info on the thread's
     * object context, runs the constructor (which reads that context through
     * realm$injectObjectContext) and then clears the context.
     */
    public static kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and empty list mean no constructor defaults are accepted and nothing is
        // excluded, so the proxy exposes the row exactly as stored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SectionModel.class), false, Collections.<String>emptyList());
        kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy obj = new kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy();
        // Clearing keeps this context from leaking into the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input when it is a live, unfrozen managed object of the same Realm file, rejects
     * one owned by a Realm on another thread, and otherwise copies it, reusing an entry in cache
     * if this object was already copied in the current operation.
     */
    public static SectionModel copyOrUpdate(Realm realm, SectionModelColumnInfo columnInfo, SectionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen or unmanaged objects fail this test and fall through to a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means same Realm, so no copy is made; a different path means another
            // Realm file and the object is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies, so an object reached twice in one graph
        // is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SectionModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject: the two strings are written through OsObjectBuilder in one
     * step, then links and lists are filled by recursing into the other proxies with the same
     * cache, update flag and import flags.
     */
    public static SectionModel copy(Realm realm, SectionModelColumnInfo columnInfo, SectionModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SectionModel) cachedRealmObject;
        }

        Table table = realm.getTable(SectionModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        // Both values come from the source object's getters; a null title or type goes to a
        // required column here.
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());

        // Create the underlying object and cache it before setting any object/objectlist references
        kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are set lets a cycle back to newObject resolve to managedCopy
        // instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<HomeEpisodeModel> episodesUnmanagedList = newObject.realmGet$episodes();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // rebuilt in source order, duplicates included.
        if (episodesUnmanagedList != null) {
            RealmList<HomeEpisodeModel> episodesManagedList = managedCopy.realmGet$episodes();
            episodesManagedList.clear();
            for (int i = 0; i < episodesUnmanagedList.size(); i++) {
                HomeEpisodeModel episodesUnmanagedItem = episodesUnmanagedList.get(i);
                // An element already copied in this operation is reused, so two references to one
                // episode end up as two links to one row.
                HomeEpisodeModel cacheepisodes = (HomeEpisodeModel) cache.get(episodesUnmanagedItem);
                if (cacheepisodes != null) {
                    episodesManagedList.add(cacheepisodes);
                } else {
                    episodesManagedList.add(kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.HomeEpisodeModelColumnInfo) realm.getSchema().getColumnInfo(HomeEpisodeModel.class), episodesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Channels follow the same pattern as episodes, using the channel proxy's copyOrUpdate for
        // elements not yet in the cache.
        RealmList<HomeChannelModel> channelsUnmanagedList = newObject.realmGet$channels();
        if (channelsUnmanagedList != null) {
            RealmList<HomeChannelModel> channelsManagedList = managedCopy.realmGet$channels();
            channelsManagedList.clear();
            for (int i = 0; i < channelsUnmanagedList.size(); i++) {
                HomeChannelModel channelsUnmanagedItem = channelsUnmanagedList.get(i);
                HomeChannelModel cachechannels = (HomeChannelModel) cache.get(channelsUnmanagedItem);
                if (cachechannels != null) {
                    channelsManagedList.add(cachechannels);
                } else {
                    channelsManagedList.add(kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.HomeChannelModelColumnInfo) realm.getSchema().getColumnInfo(HomeChannelModel.class), channelsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // A null banner clears the link; otherwise the cached copy or a fresh copyOrUpdate result
        // is linked.
        Section_BannerModel bannerObj = newObject.realmGet$banner();
        if (bannerObj == null) {
            managedCopy.realmSet$banner(null);
        } else {
            Section_BannerModel cachebanner = (Section_BannerModel) cache.get(bannerObj);
            if (cachebanner != null) {
                managedCopy.realmSet$banner(cachebanner);
            } else {
                managedCopy.realmSet$banner(kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.Section_BannerModelColumnInfo) realm.getSchema().getColumnInfo(Section_BannerModel.class), bannerObj, update, cache, flags));
            }
        }

        // title_icon is linked the same way as banner, through the ImageModel proxy.
        ImageModel title_iconObj = newObject.realmGet$title_icon();
        if (title_iconObj == null) {
            managedCopy.realmSet$title_icon(null);
        } else {
            ImageModel cachetitle_icon = (ImageModel) cache.get(title_iconObj);
            if (cachetitle_icon != null) {
                managedCopy.realmSet$title_icon(cachetitle_icon);
            } else {
                managedCopy.realmSet$title_icon(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(ImageModel.class), title_iconObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight into a new table row without building proxies and returns its
     * object key; a managed object of the same Realm is not written again and its existing key is
     * returned.
     */
    public static long insert(Realm realm, SectionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SectionModel.class);
        long tableNativePtr = table.getNativePtr();
        SectionModelColumnInfo columnInfo = (SectionModelColumnInfo) realm.getSchema().getColumnInfo(SectionModel.class);
        // The key is cached right after the row exists so cyclic references from linked objects
        // resolve to this row.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        RealmList<HomeEpisodeModel> episodesList = object.realmGet$episodes();
        if (episodesList != null) {
            // The OsList wraps the new row's list column; each element's key comes from the cache
            // or from inserting that element first, so nested objects are written before they are
            // linked.
            OsList episodesOsList = new OsList(table.getUncheckedRow(key), columnInfo.episodesColKey);
            for (HomeEpisodeModel episodesItem : episodesList) {
                Long cacheItemIndexepisodes = cache.get(episodesItem);
                if (cacheItemIndexepisodes == null) {
                    cacheItemIndexepisodes = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insert(realm, episodesItem, cache);
                }
                episodesOsList.addRow(cacheItemIndexepisodes);
            }
        }

        RealmList<HomeChannelModel> channelsList = object.realmGet$channels();
        if (channelsList != null) {
            OsList channelsOsList = new OsList(table.getUncheckedRow(key), columnInfo.channelsColKey);
            for (HomeChannelModel channelsItem : channelsList) {
                Long cacheItemIndexchannels = cache.get(channelsItem);
                if (cacheItemIndexchannels == null) {
                    cacheItemIndexchannels = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insert(realm, channelsItem, cache);
                }
                channelsOsList.addRow(cacheItemIndexchannels);
            }
        }

        Section_BannerModel bannerObj = object.realmGet$banner();
        // A null banner writes nothing, leaving the link as the new row has it; the same holds for
        // null strings below.
        if (bannerObj != null) {
            Long cacheitem_banner = cache.get(bannerObj);
            if (cacheitem_banner == null) {
                cacheitem_banner = kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insert(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, key, cacheitem_banner, false);
        }
        String titleStr = object.realmGet$title();
        if (titleStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, titleStr, false);
        }
        ImageModel title_iconObj = object.realmGet$title_icon();
        if (title_iconObj != null) {
            Long cacheitem_title_icon = cache.get(title_iconObj);
            if (cacheitem_title_icon == null) {
                cacheitem_title_icon = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, title_iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.title_iconColKey, key, cacheitem_title_icon, false);
        }
        String typeStr = object.realmGet$type();
        if (typeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, key, typeStr, false);
        }
        return key;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single insert, sharing one
     * table handle and one cache; objects already in the cache are skipped, so a duplicate in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SectionModel.class);
        long tableNativePtr = table.getNativePtr();
        SectionModelColumnInfo columnInfo = (SectionModelColumnInfo) realm.getSchema().getColumnInfo(SectionModel.class);
        SectionModel object = null;
        while (objects.hasNext()) {
            object = (SectionModel) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm is not written; its existing key is recorded so
                // later links to it resolve.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                RealmList<HomeEpisodeModel> episodesList = object.realmGet$episodes();
                if (episodesList != null) {
                    OsList episodesOsList = new OsList(table.getUncheckedRow(key), columnInfo.episodesColKey);
                    for (HomeEpisodeModel episodesItem : episodesList) {
                        Long cacheItemIndexepisodes = cache.get(episodesItem);
                        if (cacheItemIndexepisodes == null) {
                            cacheItemIndexepisodes = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insert(realm, episodesItem, cache);
                        }
                        episodesOsList.addRow(cacheItemIndexepisodes);
                    }
                }

                RealmList<HomeChannelModel> channelsList = object.realmGet$channels();
                if (channelsList != null) {
                    OsList channelsOsList = new OsList(table.getUncheckedRow(key), columnInfo.channelsColKey);
                    for (HomeChannelModel channelsItem : channelsList) {
                        Long cacheItemIndexchannels = cache.get(channelsItem);
                        if (cacheItemIndexchannels == null) {
                            cacheItemIndexchannels = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insert(realm, channelsItem, cache);
                        }
                        channelsOsList.addRow(cacheItemIndexchannels);
                    }
                }

                Section_BannerModel bannerObj = object.realmGet$banner();
                if (bannerObj != null) {
                    Long cacheitem_banner = cache.get(bannerObj);
                    if (cacheitem_banner == null) {
                        cacheitem_banner = kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insert(realm, bannerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, key, cacheitem_banner, false);
                }
                String titleStr = object.realmGet$title();
                if (titleStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, titleStr, false);
                }
                ImageModel title_iconObj = object.realmGet$title_icon();
                if (title_iconObj != null) {
                    Long cacheitem_title_icon = cache.get(title_iconObj);
                    if (cacheitem_title_icon == null) {
                        cacheitem_title_icon = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, title_iconObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.title_iconColKey, key, cacheitem_title_icon, false);
                }
                String typeStr = object.realmGet$type();
                if (typeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, key, typeStr, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: null links are nullified and null
     * strings are set to null, and each list either has its slots overwritten when the sizes match
     * or is emptied and refilled.
     */
    public static long insertOrUpdate(Realm realm, SectionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SectionModel.class);
        long tableNativePtr = table.getNativePtr();
        SectionModelColumnInfo columnInfo = (SectionModelColumnInfo) realm.getSchema().getColumnInfo(SectionModel.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // Nested objects go through the other proxies' insertOrUpdate, not insert, so update
        // semantics carry down the graph.
        OsList episodesOsList = new OsList(table.getUncheckedRow(key), columnInfo.episodesColKey);
        RealmList<HomeEpisodeModel> episodesList = object.realmGet$episodes();
        // For example a 3-item source against a 3-item stored list overwrites slots 0 to 2; a null
        // source list falls to the else branch and leaves the stored list empty.
        if (episodesList != null && episodesList.size() == episodesOsList.size()) {
            // For lists of equal lengths, each element is set in place instead of clearing the list.
            int objects = episodesList.size();
            for (int i = 0; i < objects; i++) {
                HomeEpisodeModel episodesItem = episodesList.get(i);
                Long cacheItemIndexepisodes = cache.get(episodesItem);
                if (cacheItemIndexepisodes == null) {
                    cacheItemIndexepisodes = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                }
                episodesOsList.setRow(i, cacheItemIndexepisodes);
            }
        } else {
            episodesOsList.removeAll();
            if (episodesList != null) {
                for (HomeEpisodeModel episodesItem : episodesList) {
                    Long cacheItemIndexepisodes = cache.get(episodesItem);
                    if (cacheItemIndexepisodes == null) {
                        cacheItemIndexepisodes = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                    }
                    episodesOsList.addRow(cacheItemIndexepisodes);
                }
            }
        }

        OsList channelsOsList = new OsList(table.getUncheckedRow(key), columnInfo.channelsColKey);
        RealmList<HomeChannelModel> channelsList = object.realmGet$channels();
        if (channelsList != null && channelsList.size() == channelsOsList.size()) {
            // For lists of equal lengths, each element is set in place instead of clearing the list.
            int objects = channelsList.size();
            for (int i = 0; i < objects; i++) {
                HomeChannelModel channelsItem = channelsList.get(i);
                Long cacheItemIndexchannels = cache.get(channelsItem);
                if (cacheItemIndexchannels == null) {
                    cacheItemIndexchannels = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
                }
                channelsOsList.setRow(i, cacheItemIndexchannels);
            }
        } else {
            channelsOsList.removeAll();
            if (channelsList != null) {
                for (HomeChannelModel channelsItem : channelsList) {
                    Long cacheItemIndexchannels = cache.get(channelsItem);
                    if (cacheItemIndexchannels == null) {
                        cacheItemIndexchannels = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
                    }
                    channelsOsList.addRow(cacheItemIndexchannels);
                }
            }
        }

        Section_BannerModel bannerObj = object.realmGet$banner();
        if (bannerObj != null) {
            Long cacheitem_banner = cache.get(bannerObj);
            if (cacheitem_banner == null) {
                cacheitem_banner = kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insertOrUpdate(realm, bannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, key, cacheitem_banner, false);
        } else {
            // Unlike insert, a null banner actively clears the link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerColKey, key);
        }
        String titleStr = object.realmGet$title();
        if (titleStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, titleStr, false);
        } else {
            // A null title is written as null rather than left unwritten, which differs from
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, key, false);
        }
        ImageModel title_iconObj = object.realmGet$title_icon();
        if (title_iconObj != null) {
            Long cacheitem_title_icon = cache.get(title_iconObj);
            if (cacheitem_title_icon == null) {
                cacheitem_title_icon = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, title_iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.title_iconColKey, key, cacheitem_title_icon, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.title_iconColKey, key);
        }
        String typeStr = object.realmGet$type();
        if (typeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, key, typeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, key, false);
        }
        return key;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator, sharing one table handle and cache; objects
     * already cached are skipped, and managed objects of this Realm only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SectionModel.class);
        long tableNativePtr = table.getNativePtr();
        SectionModelColumnInfo columnInfo = (SectionModelColumnInfo) realm.getSchema().getColumnInfo(SectionModel.class);
        SectionModel object = null;
        while (objects.hasNext()) {
            object = (SectionModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                // objects2 is used inside because the name objects already holds the iterator.
                OsList episodesOsList = new OsList(table.getUncheckedRow(key), columnInfo.episodesColKey);
                RealmList<HomeEpisodeModel> episodesList = object.realmGet$episodes();
                if (episodesList != null && episodesList.size() == episodesOsList.size()) {
                    // For lists of equal lengths, each element is set in place instead of clearing the list.
                    int objects2 = episodesList.size();
                    for (int i = 0; i < objects2; i++) {
                        HomeEpisodeModel episodesItem = episodesList.get(i);
                        Long cacheItemIndexepisodes = cache.get(episodesItem);
                        if (cacheItemIndexepisodes == null) {
                            cacheItemIndexepisodes = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                        }
                        episodesOsList.setRow(i, cacheItemIndexepisodes);
                    }
                } else {
                    episodesOsList.removeAll();
                    if (episodesList != null) {
                        for (HomeEpisodeModel episodesItem : episodesList) {
                            Long cacheItemIndexepisodes = cache.get(episodesItem);
                            if (cacheItemIndexepisodes == null) {
                                cacheItemIndexepisodes = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insertOrUpdate(realm, episodesItem, cache);
                            }
                            episodesOsList.addRow(cacheItemIndexepisodes);
                        }
                    }
                }

                OsList channelsOsList = new OsList(table.getUncheckedRow(key), columnInfo.channelsColKey);
                RealmList<HomeChannelModel> channelsList = object.realmGet$channels();
                if (channelsList != null && channelsList.size() == channelsOsList.size()) {
                    // For lists of equal lengths, each element is set in place instead of clearing the list.
                    int objects2 = channelsList.size();
                    for (int i = 0; i < objects2; i++) {
                        HomeChannelModel channelsItem = channelsList.get(i);
                        Long cacheItemIndexchannels = cache.get(channelsItem);
                        if (cacheItemIndexchannels == null) {
                            cacheItemIndexchannels = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
                        }
                        channelsOsList.setRow(i, cacheItemIndexchannels);
                    }
                } else {
                    channelsOsList.removeAll();
                    if (channelsList != null) {
                        for (HomeChannelModel channelsItem : channelsList) {
                            Long cacheItemIndexchannels = cache.get(channelsItem);
                            if (cacheItemIndexchannels == null) {
                                cacheItemIndexchannels = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insertOrUpdate(realm, channelsItem, cache);
                            }
                            channelsOsList.addRow(cacheItemIndexchannels);
                        }
                    }
                }

                Section_BannerModel bannerObj = object.realmGet$banner();
                if (bannerObj != null) {
                    Long cacheitem_banner = cache.get(bannerObj);
                    if (cacheitem_banner == null) {
                        cacheitem_banner = kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insertOrUpdate(realm, bannerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bannerColKey, key, cacheitem_banner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bannerColKey, key);
                }
                String titleStr = object.realmGet$title();
                if (titleStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, key, titleStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, key, false);
                }
                ImageModel title_iconObj = object.realmGet$title_icon();
                if (title_iconObj != null) {
                    Long cacheitem_title_icon = cache.get(title_iconObj);
                    if (cacheitem_title_icon == null) {
                        cacheitem_title_icon = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, title_iconObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.title_iconColKey, key, cacheitem_title_icon, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.title_iconColKey, key);
                }
                String typeStr = object.realmGet$type();
                if (typeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, key, typeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, key, false);
                }
            }
        }
    }

    /**
     * Builds unmanaged copies of a managed SectionModel graph down to maxDepth, using the cache to
     * return one copy per managed object. It returns null once currentDepth exceeds maxDepth or
     * when realmObject is null.
     */
    public static SectionModel createDetachedCopy(SectionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cache entry made at a deeper level may have had its lists cut off, so it is refilled
        // when reached again at a shallower depth; otherwise the cached copy is returned
        // unchanged.
        SectionModel unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached before its fields are filled so cycles back to realmObject return
            // this same object.
            unmanagedObject = new SectionModel();
            // Cache the new unmanaged object together with its depth
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy was made at a greater depth and has to be filled again
            if (currentDepth < cachedObject.minDepth) {
                // For example an entry first made at depth 2 and now reached at depth 1 is reused
                // and its fields are filled again with one more level of room.
                unmanagedObject = (SectionModel) cachedObject.object;
                // Reset min depth to current to track that we have updated it
                cachedObject.minDepth = currentDepth;
            } else {
                // Object in cache is already up to date, so just return it
                return (SectionModel) cachedObject.object;
            }
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit both lists are set to null rather than copied; for example with
        // maxDepth 0 a top-level copy holds only strings and links.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$episodes(null);
        } else {
            RealmList<HomeEpisodeModel> managedepisodesList = realmObject.realmGet$episodes();
            // A new list is attached before its elements are copied, and each element is copied
            // one level deeper by the episode proxy.
            RealmList<HomeEpisodeModel> unmanagedepisodesList = new RealmList<HomeEpisodeModel>();
            unmanagedObject.realmSet$episodes(unmanagedepisodesList);
            int nextDepth = currentDepth + 1;
            int size = managedepisodesList.size();
            for (int i = 0; i < size; i++) {
                HomeEpisodeModel item = kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.createDetachedCopy(managedepisodesList.get(i), nextDepth, maxDepth, cache);
                unmanagedepisodesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$channels(null);
        } else {
            RealmList<HomeChannelModel> managedchannelsList = realmObject.realmGet$channels();
            RealmList<HomeChannelModel> unmanagedchannelsList = new RealmList<HomeChannelModel>();
            unmanagedObject.realmSet$channels(unmanagedchannelsList);
            int nextDepth = currentDepth + 1;
            int size = managedchannelsList.size();
            for (int i = 0; i < size; i++) {
                HomeChannelModel item = kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.createDetachedCopy(managedchannelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchannelsList.add(item);
            }
        }

        // Single links are copied one level deeper too; with currentDepth equal to maxDepth they
        // receive currentDepth plus 1, which exceeds maxDepth.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$banner(kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.createDetachedCopy(realmObject.realmGet$banner(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$title_icon(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createDetachedCopy(realmObject.realmGet$title_icon(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Describes the object without following links: lists show only their size, links only whether
     * they are set, strings their value; an invalid object prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SectionModel = proxy[");
        stringBuilder.append("{episodes:");
        // realmGet$episodes builds and caches the list wrapper on first use, so printing has that
        // side effect.
        stringBuilder.append("RealmList<HomeEpisodeModel>[").append(realmGet$episodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channels:");
        stringBuilder.append("RealmList<HomeChannelModel>[").append(realmGet$channels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? "Section_BannerModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title_icon:");
        stringBuilder.append(realmGet$title_icon() != null ? "ImageModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row key with the 17 and 31 scheme, so proxies for
     * the same row of the same file share a hash whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XOR of its halves; for a key of 5 the high half is
        // 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy aSectionModel = (kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSectionModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two proxies whose Realms both report null paths pass
        // this step.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen proxy and a live one, or two frozen at different versions, are unequal even for
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSectionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key comparison decides the result once Realm and table match.
        if (proxyState.getRow$realm().getObjectKey() !=
                aSectionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
