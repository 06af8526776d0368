/*
 * Maps the ChannelModel entity onto a Realm table: each proxy instance wraps one stored row, and
 * every realmGet$/realmSet$ accessor reads or writes that row through the column keys in
 * ChannelModelColumnInfo instead of Java fields. The static half moves data into and out of the
 * database. JSON objects and streams are parsed into rows; copy/copyOrUpdate/update turn unmanaged
 * objects into managed ones; insert/insertOrUpdate write rows by key without building proxies;
 * createDetachedCopy goes the other way, to depth-limited unmanaged copies. Proxies are only built
 * after the thread-local BaseRealm.objectContext has been filled with realm, row and column info,
 * and it is cleared right after construction. Identity maps passed through every recursive call
 * make each source object map to one row, so shared and cyclic references among banners, bundles,
 * icon and main image resolve to the same row.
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

import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_IconModel;
import kr.co.sysavan.pinkfongtv.realm.TabModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor starts by checking the owning Realm and then works directly on the underlying
 * Row, so values are never held in Java fields and always reflect the current row contents. The
 * two list fields and the backlink field are the only cached state, and they cache live wrappers
 * rather than data.
 */
@SuppressWarnings("all")
public class kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy extends ChannelModel
    implements RealmObjectProxy {

    /**
     * Resolves the eleven persisted property names to the column keys of the current schema, so
     * accessors can address columns by key instead of looking names up on each read or write. An
     * instance is obtained from the Realm schema or copied from one, and every proxy of the same
     * Realm shares it through the object context.
     */
    public static final class ChannelModelColumnInfo extends ColumnInfo {
        /**
         * Each key field holds the column key of the property named by its prefix. They are filled
         * once by the schema constructor and otherwise only change through copy(ColumnInfo,
         * ColumnInfo).
         */
        public long badgeColKey;
        public long bannersColKey;
        public long bgmColKey;
        public long channel_bundleModelsColKey;
        public long copyrightColKey;
        public long headlineColKey;
        public long headline_colorColKey;
        public long iconColKey;
        public long idColKey;
        public long main_img_urlColKey;
        public long nameColKey;

        /**
         * Looks up the "ChannelModel" object schema and records, for each property, the key found
         * under its internal name, which here always equals its public name.
         */
        public ChannelModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the number of persisted columns registered below, one per key field; the
            // computed "tabs" backlink is registered separately and is not part of that count.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChannelModel");
            this.badgeColKey = addColumnDetails("badge", "badge", objectSchemaInfo);
            this.bannersColKey = addColumnDetails("banners", "banners", objectSchemaInfo);
            this.bgmColKey = addColumnDetails("bgm", "bgm", objectSchemaInfo);
            this.channel_bundleModelsColKey = addColumnDetails("channel_bundleModels", "channel_bundleModels", objectSchemaInfo);
            this.copyrightColKey = addColumnDetails("copyright", "copyright", objectSchemaInfo);
            this.headlineColKey = addColumnDetails("headline", "headline", objectSchemaInfo);
            this.headline_colorColKey = addColumnDetails("headline_color", "headline_color", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.main_img_urlColKey = addColumnDetails("main_img_url", "main_img_url", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            // Registers the inverse relation: "tabs" on this class is derived from the "channels"
            // link property of TabModel, so it has no column of its own and is read through
            // realmGet$tabs.
            addBacklinkDetails(schemaInfo, "tabs", "TabModel", "channels");
        }

        /**
         * Copy constructor used by copy(boolean); it hands the mutability flag to the base class
         * and then duplicates all eleven keys through copy(src, this).
         */
        public ChannelModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChannelModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must actually be ChannelModelColumnInfo instances, otherwise the casts
         * throw ClassCastException; every key field is copied one by one, so a new column added to
         * the class must also be added here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChannelModelColumnInfo src = (ChannelModelColumnInfo) rawSrc;
            final ChannelModelColumnInfo dst = (ChannelModelColumnInfo) rawDst;
            dst.badgeColKey = src.badgeColKey;
            dst.bannersColKey = src.bannersColKey;
            dst.bgmColKey = src.bgmColKey;
            dst.channel_bundleModelsColKey = src.channel_bundleModelsColKey;
            dst.copyrightColKey = src.copyrightColKey;
            dst.headlineColKey = src.headlineColKey;
            dst.headline_colorColKey = src.headline_colorColKey;
            dst.iconColKey = src.iconColKey;
            dst.idColKey = src.idColKey;
            dst.main_img_urlColKey = src.main_img_urlColKey;
            dst.nameColKey = src.nameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so the expected schema description is not rebuilt on each
     * request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with these keys.
     */
    private ChannelModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded field names; it
     * stays null until realm$injectObjectContext runs, and all accessors dereference it.
     */
    private ProxyState<ChannelModel> proxyState;
    /**
     * Lazily created by realmGet$tabs and reused afterwards; because RealmResults are live query
     * results, caching the wrapper does not freeze its contents.
     */
    private RealmResults<TabModel> tabsBacklinks;
    /**
     * Cache for the managed list wrapper returned by realmGet$banners; it wraps the row's list
     * column, so later changes to that list are still visible through it.
     */
    private RealmList<Channel_BannerModel> bannersRealmList;
    /**
     * Same caching rule as bannersRealmList, for the channel_bundleModels list column.
     */
    private RealmList<Channel_BundleModel> channel_bundleModelsRealmList;

    /**
     * proxyState must already be non-null here. The only assignment shown is in
     * realm$injectObjectContext, which reads the thread-local context that newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject fill just before calling this constructor and
     * clear just after. Marking construction finished switches the setters from their
     * default-value path to normal writes.
     */
    public kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field list out of the
     * thread-local object context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guard so that a second call cannot replace the state of an already bound proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.set on this thread; otherwise the
        // values read below are not those of the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChannelModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChannelModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$badge() {
        // Throws if the owning Realm can no longer be used from here (for example after it was
        // closed), so the row is never read through a stale handle.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.badgeColKey);
    }

    /**
     * Setter pattern shared by all six string fields. While the proxy is still being constructed,
     * the value is written only if default values are accepted, and it is flagged as a default
     * through the trailing true argument. After construction, it validates the Realm and writes
     * normally. Both paths reject null, because the schema declares these columns required.
     */
    @Override
    public void realmSet$badge(String value) {
        if (proxyState.isUnderConstruction()) {
            // When a proxy is built over an existing row (copyOrUpdate, newProxyInstance) the
            // context passes false, so values assigned during construction are dropped and the
            // stored value is not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'badge' to null.");
            }
            row.getTable().setString(columnInfo.badgeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path; it only runs after setConstructionFinished and needs an open Realm,
        // which checkIfValid enforces before the null check and the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'badge' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.badgeColKey, value);
    }

    /**
     * Returns a live list bound to the row's banners column; the first call creates the wrapper
     * and later calls return the same instance from bannersRealmList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Channel_BannerModel> realmGet$banners() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bannersRealmList != null) {
            return bannersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
            bannersRealmList = new RealmList<Channel_BannerModel>(Channel_BannerModel.class, osList, proxyState.getRealm$realm());
            return bannersRealmList;
        }
    }

    /**
     * List setter pattern shared with channel_bundleModels. During construction it may skip the
     * write, or first turn an unmanaged list into one whose elements are all managed. It then
     * replaces the stored list contents with the given objects' row keys.
     */
    @Override
    public void realmSet$banners(RealmList<Channel_BannerModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are ones the caller will fill itself
            // (createOrUpdateUsingJsonObject adds "banners" when the JSON has that key), so a
            // default assigned during construction must not be written first.
            if (proxyState.getExcludeFields$realm().contains("banners")) {
                return;
            }
            // An unmanaged list may hold unmanaged items; each such item is copied into this Realm
            // with copyToRealm, while null and already managed items are kept as they are, so the
            // loop below can take row keys from every non-null element.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Channel_BannerModel> original = value;
                value = new RealmList<Channel_BannerModel>();
                for (Channel_BannerModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Unlike the string setters, the construction path does not return here; both paths fall
        // through to the same validated write.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
        // Sizes are compared so that equal-length lists are rewritten position by position.
        // Example: stored 3 items and new list of 3, so positions 0..2 are overwritten with
        // setRow; new list of 2, so the stored list is emptied and the 2 keys are appended.
        if (value != null && value.size() == modelList.size()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Channel_BannerModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value also lands here: the stored list is emptied and the method returns, so
            // null clears the relation instead of leaving the old contents.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Channel_BannerModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm before its row key is
                // taken; the cast to RealmObjectProxy below depends on that.
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same getter pattern as realmGet$badge, reading the bgm column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$bgm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgmColKey);
    }

    /**
     * Same rules as realmSet$badge for the bgm column: null is rejected on both paths and
     * construction-time writes are flagged as defaults.
     */
    @Override
    public void realmSet$bgm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bgm' to null.");
            }
            row.getTable().setString(columnInfo.bgmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'bgm' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.bgmColKey, value);
    }

    /**
     * Same caching as realmGet$banners: the first call wraps the channel_bundleModels list column
     * and later calls reuse channel_bundleModelsRealmList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Channel_BundleModel> realmGet$channel_bundleModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (channel_bundleModelsRealmList != null) {
            return channel_bundleModelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channel_bundleModelsColKey);
            channel_bundleModelsRealmList = new RealmList<Channel_BundleModel>(Channel_BundleModel.class, osList, proxyState.getRealm$realm());
            return channel_bundleModelsRealmList;
        }
    }

    /**
     * Same logic as realmSet$banners for the channel_bundleModels column: exclusion check, copy of
     * unmanaged items into the Realm, in-place overwrite when sizes match, otherwise clear and
     * append.
     */
    @Override
    public void realmSet$channel_bundleModels(RealmList<Channel_BundleModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channel_bundleModels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Channel_BundleModel> original = value;
                value = new RealmList<Channel_BundleModel>();
                for (Channel_BundleModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.channel_bundleModelsColKey);
        if (value != null && value.size() == modelList.size()) {
            // Same size: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Channel_BundleModel linkedObject = value.get(i);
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
                Channel_BundleModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$copyright() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.copyrightColKey);
    }

    @Override
    public void realmSet$copyright(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'copyright' to null.");
            }
            row.getTable().setString(columnInfo.copyrightColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'copyright' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.copyrightColKey, value);
    }

    /**
     * Same getter pattern as realmGet$badge, reading the headline column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$headline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headlineColKey);
    }

    /**
     * Same rules as realmSet$badge for the headline column.
     */
    @Override
    public void realmSet$headline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headline' to null.");
            }
            row.getTable().setString(columnInfo.headlineColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'headline' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.headlineColKey, value);
    }

    /**
     * Same getter pattern as realmGet$badge, reading the headline_color column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$headline_color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headline_colorColKey);
    }

    /**
     * Same rules as realmSet$badge for the headline_color column.
     */
    @Override
    public void realmSet$headline_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headline_color' to null.");
            }
            row.getTable().setString(columnInfo.headline_colorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'headline_color' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.headline_colorColKey, value);
    }

    /**
     * Single-object link getter: a null link gives null, otherwise the Realm builds a proxy for
     * the linked Channel_IconModel row. A new proxy is created on each call, so two calls return
     * equal but not identical objects.
     */
    @SuppressWarnings("cast")
    @Override
    public Channel_IconModel realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconColKey)) {
            return null;
        }
        // Passes false and an empty exclusion list, so building the linked proxy does not accept
        // default values and cannot overwrite the linked row's stored fields.
        return (Channel_IconModel) proxyState.getRealm$realm().get(Channel_IconModel.class, proxyState.getRow$realm().getLink(columnInfo.iconColKey), false, Collections.<String> emptyList());
    }

    /**
     * Link setter shared in shape with realmSet$main_img_url. During construction, an unmanaged
     * value is first copied into the Realm and the link is written as a default. Afterwards, null
     * clears the link and any other value must already be a valid managed object of this Realm.
     */
    @Override
    public void realmSet$icon(Channel_IconModel value) {
        // The cast assumes the owning Realm is a Realm, not another BaseRealm subtype; it is only
        // needed for copyToRealm on the construction path, but it runs on every call.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            // copyToRealm gives the unmanaged icon its own row so that a row key exists to link
            // to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink is used here instead of a flagged default write, so a null default
                // clears the link outright.
                row.nullifyLink(columnInfo.iconColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Post-construction path: unlike the construction path, an unmanaged value is not copied
        // here; checkValidObject below is left to reject it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.iconColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * id is the primary key column; the stored value is a long and is narrowed to int, matching
     * the int field type.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be set when the row is created: during construction the value is
     * silently ignored, and afterwards any call throws RealmException, even if the new value
     * equals the current one.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same link getter pattern as realmGet$icon, reading the main_img_url link to an ImageModel
     * row.
     */
    @SuppressWarnings("cast")
    @Override
    public ImageModel realmGet$main_img_url() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.main_img_urlColKey)) {
            return null;
        }
        return (ImageModel) proxyState.getRealm$realm().get(ImageModel.class, proxyState.getRow$realm().getLink(columnInfo.main_img_urlColKey), false, Collections.<String> emptyList());
    }

    /**
     * Same rules as realmSet$icon for the main_img_url link: copy unmanaged values during
     * construction, nullify on null, validate the target otherwise.
     */
    @Override
    public void realmSet$main_img_url(ImageModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("main_img_url")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.main_img_urlColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.main_img_urlColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.main_img_urlColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.main_img_urlColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same getter pattern as realmGet$badge, reading the name column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same rules as realmSet$badge for the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Returns the TabModel rows whose "channels" list points at this row; the result is computed
     * by Realm from that inverse relation, so it has no setter and cannot be written from this
     * side.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmResults<TabModel> realmGet$tabs() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        final Row row = proxyState.getRow$realm();
        // A backlink query needs a row that is still attached to its table, so a proxy whose row
        // was deleted fails here instead of building a query for a missing row.
        row.checkIfAttached();
        // Created once per proxy; the RealmResults object stays live, so the cached instance keeps
        // reflecting changes to TabModel.channels.
        if (tabsBacklinks == null) {
            tabsBacklinks = RealmResults.createBacklinkResults(realm, row, TabModel.class, "channels");
        }
        return (RealmResults<TabModel>) tabsBacklinks;
    }

    /**
     * Builds a one-line summary without following any relations: strings and the id are printed as
     * values, list fields only as their size, and link fields only as their type name or "null".
     * Example: two banners print "RealmList<Channel_BannerModel>[2]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed marker for a deleted row or closed Realm, so the getters below, which
        // would otherwise throw, are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChannelModel = proxy[");
        stringBuilder.append("{badge:");
        stringBuilder.append(realmGet$badge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banners:");
        stringBuilder.append("RealmList<Channel_BannerModel>[").append(realmGet$banners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgm:");
        stringBuilder.append(realmGet$bgm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel_bundleModels:");
        stringBuilder.append("RealmList<Channel_BundleModel>[").append(realmGet$channel_bundleModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{copyright:");
        stringBuilder.append(realmGet$copyright());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headline:");
        stringBuilder.append(realmGet$headline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headline_color:");
        stringBuilder.append(realmGet$headline_color());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? "Channel_IconModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{main_img_url:");
        stringBuilder.append(realmGet$main_img_url() != null ? "ImageModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance ProxyState; the static helpers use it to read another proxy's Realm
     * and row key when copying, inserting or linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes on the Realm file path, table name and row key, so two proxies for the same stored
     * row give the same hash even though they are different Java objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. Example: key 5 gives 5, while
        // key 4294967297 (high half 1, low half 1) gives 1 XOR 1 = 0 in the low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, Realm version,
     * table name and row key; Java identity is the fast path.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so an unmanaged ChannelModel is never equal to a proxy with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;
        kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy aChannelModel = (kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChannelModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept unequal even when the path, table and
        // key match.
        if (proxyState.getRealm$realm().isFrozen() != aChannelModel.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies read at different Realm versions are unequal even for the same row, so equality
        // holds only for the same snapshot.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aChannelModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChannelModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once path, version and table are known to match, because row keys are
        // only meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != aChannelModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Describes the schema this class expects: eleven persisted properties and one computed
     * backlink, matching the counts passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 11 and 1 are the numbers of persisted and computed properties added below;
        // they must change together with the properties listed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChannelModel", false, 11, 1);
        // The three flags are primary key, indexed and required; all string columns are required,
        // which is why their setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "badge", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "banners", RealmFieldType.LIST, "Channel_BannerModel");
        builder.addPersistedProperty(NO_ALIAS, "bgm", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "channel_bundleModels", RealmFieldType.LIST, "Channel_BundleModel");
        builder.addPersistedProperty(NO_ALIAS, "copyright", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "headline", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "headline_color", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "icon", RealmFieldType.OBJECT, "Channel_IconModel");
        // id is the only primary key property; copyOrUpdate, insert and the JSON readers all find
        // rows by this column.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "main_img_url", RealmFieldType.OBJECT, "ImageModel");
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        // Registers the inverse of TabModel.channels as "tabs"; ChannelModelColumnInfo registers
        // the same backlink with addBacklinkDetails.
        builder.addComputedLinkProperty("tabs", "TabModel", "channels");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation; it is not copied, so callers get a
     * shared object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from the actual schema, giving a fresh ChannelModelColumnInfo per call.
     */
    public static ChannelModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelModelColumnInfo(schemaInfo);
    }

    /**
     * Must equal the table name used in the schema builder and in ChannelModelColumnInfo,
     * "ChannelModel".
     */
    public static String getSimpleClassName() {
        return "ChannelModel";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChannelModel";
    }

    /**
     * Builds or updates a managed ChannelModel from a JSONObject. With update true it reuses the
     * row whose id matches; otherwise it creates a row with the JSON id. It then applies every key
     * present in the JSON, recursing into nested lists and objects with the same update flag. Keys
     * that are absent leave the field as it was (update) or at its default (create).
     */
    @SuppressWarnings("cast")
    public static ChannelModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Initial capacity 4 matches the four relation fields that may be added below: banners,
        // channel_bundleModels, icon and main_img_url.
        final ArrayList<String> excludeFields = new ArrayList<String>(4);
        kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChannelModel.class);
            ChannelModelColumnInfo columnInfo = (ChannelModelColumnInfo) realm.getSchema().getColumnInfo(ChannelModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or null id leaves rowIndex at NO_MATCH, so the code falls through to
            // creating a new object instead of updating one.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // The context for the existing row passes false for default values, so ChannelModel's
            // construction cannot overwrite stored fields; the finally block clears the context
            // even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChannelModel.class), false, Collections.<String> emptyList());
                    obj = new kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has the JSON id; a new row is created with the id
        // as primary key.
        if (obj == null) {
            // Relations present in the JSON are excluded from construction-time defaults, since
            // they are filled from the JSON below and any default objects would only be built and
            // then replaced.
            if (json.has("banners")) {
                excludeFields.add("banners");
            }
            if (json.has("channel_bundleModels")) {
                excludeFields.add("channel_bundleModels");
            }
            if (json.has("icon")) {
                excludeFields.add("icon");
            }
            if (json.has("main_img_url")) {
                excludeFields.add("main_img_url");
            }
            // A missing id key throws before any row is created; an explicit null id is passed to
            // createObjectInternal as a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy) realm.createObjectInternal(ChannelModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy) realm.createObjectInternal(ChannelModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Pattern for every string key: a JSON null calls the setter with null, which throws
        // IllegalArgumentException because these columns are required; a non-null value is read as
        // a string and stored.
        if (json.has("badge")) {
            if (json.isNull("badge")) {
                obj.realmSet$badge(null);
            } else {
                obj.realmSet$badge((String) json.getString("badge"));
            }
        }
        if (json.has("banners")) {
            if (json.isNull("banners")) {
                obj.realmSet$banners(null);
            } else {
                // The managed list is cleared first, so the JSON array replaces the stored banners
                // instead of being appended to them; an empty array leaves the list empty.
                obj.realmGet$banners().clear();
                JSONArray array = json.getJSONArray("banners");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is built or updated by the banner class's own JSON reader
                    // with the same update flag, then appended in array order.
                    Channel_BannerModel item = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$banners().add(item);
                }
            }
        }
        if (json.has("bgm")) {
            if (json.isNull("bgm")) {
                obj.realmSet$bgm(null);
            } else {
                obj.realmSet$bgm((String) json.getString("bgm"));
            }
        }
        if (json.has("channel_bundleModels")) {
            if (json.isNull("channel_bundleModels")) {
                obj.realmSet$channel_bundleModels(null);
            } else {
                obj.realmGet$channel_bundleModels().clear();
                JSONArray array = json.getJSONArray("channel_bundleModels");
                for (int i = 0; i < array.length(); i++) {
                    Channel_BundleModel item = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$channel_bundleModels().add(item);
                }
            }
        }
        if (json.has("copyright")) {
            if (json.isNull("copyright")) {
                obj.realmSet$copyright(null);
            } else {
                obj.realmSet$copyright((String) json.getString("copyright"));
            }
        }
        if (json.has("headline")) {
            if (json.isNull("headline")) {
                obj.realmSet$headline(null);
            } else {
                obj.realmSet$headline((String) json.getString("headline"));
            }
        }
        if (json.has("headline_color")) {
            if (json.isNull("headline_color")) {
                obj.realmSet$headline_color(null);
            } else {
                obj.realmSet$headline_color((String) json.getString("headline_color"));
            }
        }
        // A JSON null unlinks the icon; a JSON object is turned into a managed Channel_IconModel
        // by its own reader, then linked.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                Channel_IconModel iconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                obj.realmSet$icon(iconObj);
            }
        }
        if (json.has("main_img_url")) {
            if (json.isNull("main_img_url")) {
                obj.realmSet$main_img_url(null);
            } else {
                ImageModel main_img_urlObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("main_img_url"), update);
                obj.realmSet$main_img_url(main_img_urlObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        // obj is never null here: either an existing row was found, or the code above created a
        // row or threw.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ChannelModel, then stores it with
     * copyToRealmOrUpdate. An existing row with the same id is therefore updated, not duplicated.
     * The reader must be positioned at the start of the object and is left just after its end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ChannelModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ChannelModel, not a proxy, collects the values, so no row exists until the final
        // copyToRealmOrUpdate call.
        ChannelModel obj = new ChannelModel();
        boolean hasId = false;
        reader.beginObject();
        // Keys may come in any order; each branch must consume exactly one value, or the reader
        // would be left in the middle of a value when the next nextName is called.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("badge")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$badge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$badge(null);
                }
            } else if (name.equals("banners")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$banners(null);
                } else {
                    // A fresh list is set before the array is read, so an empty JSON array yields
                    // an empty list rather than a null one.
                    obj.realmSet$banners(new RealmList<Channel_BannerModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested reader consumes one complete array element from the same
                        // stream and returns the item that is appended.
                        Channel_BannerModel item = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$banners().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("bgm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bgm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bgm(null);
                }
            } else if (name.equals("channel_bundleModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$channel_bundleModels(null);
                } else {
                    obj.realmSet$channel_bundleModels(new RealmList<Channel_BundleModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Channel_BundleModel item = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$channel_bundleModels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("copyright")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$copyright((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$copyright(null);
                }
            } else if (name.equals("headline")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headline(null);
                }
            } else if (name.equals("headline_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headline_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$headline_color(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                } else {
                    Channel_IconModel iconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$icon(iconObj);
                }
            } else if (name.equals("id")) {
                // A null id is rejected at once, since the primary key is required.
                if (reader.peek() == JsonToken.NULL) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Records that the primary key was seen; the check after endObject depends on it.
                hasId = true;
            } else if (name.equals("main_img_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$main_img_url(null);
                } else {
                    ImageModel main_img_urlObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$main_img_url(main_img_urlObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else {
                // Unknown keys are skipped value and all, so extra JSON fields are ignored instead
                // of causing an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, so the stream is left positioned after
        // the object even when the id is missing.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Performs the insert-or-update in one step, keyed on the id just read.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ChannelModel for the given object. An object already managed by this Realm
     * is returned as is. With update true and an existing row for its id, that row is overwritten
     * by update(); otherwise copy() creates a new row. The cache maps source objects to their
     * managed results across the whole recursive copy.
     */
    public static ChannelModel copyOrUpdate(Realm realm, ChannelModelColumnInfo columnInfo, ChannelModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when managed, so they go through the copy or
        // update path like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected before any data is
                // read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this copy (for example through a cycle)
        // yields the same managed result, so it is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChannelModel) cachedRealmObject;
        }

        kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy obj = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, which
        // turns the call into a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(ChannelModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built over the existing row without accepting defaults, and the
                    // finally block clears the thread-local context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy();
                    // The proxy is cached before update() runs, so nested objects that point back
                    // at this channel resolve to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() overwrites the existing row; copy() gets the original flag, so nested objects
        // can still be updated by their own primary keys.
        return (canUpdate) ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the scalar fields, caches the new proxy, then fills the two lists
     * and two links. Each related object comes from the cache if it was already handled, or from
     * its own class's copyOrUpdate otherwise.
     */
    public static ChannelModel copy(Realm realm, ChannelModelColumnInfo columnInfo, ChannelModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChannelModel) cachedRealmObject;
        }

        Table table = realm.getTable(ChannelModel.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.badgeColKey, newObject.realmGet$badge());
        builder.addString(columnInfo.bgmColKey, newObject.realmGet$bgm());
        builder.addString(columnInfo.copyrightColKey, newObject.realmGet$copyright());
        builder.addString(columnInfo.headlineColKey, newObject.realmGet$headline());
        builder.addString(columnInfo.headline_colorColKey, newObject.realmGet$headline_color());
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched instead of clearing it.
        RealmList<Channel_BannerModel> bannersList = newObject.realmGet$banners();
        if (bannersList != null) {
            RealmList<Channel_BannerModel> bannersRealmList = realmObjectCopy.realmGet$banners();
            // Clears the new row's list before filling it, so it ends up holding exactly the
            // source items in source order.
            bannersRealmList.clear();
            for (int i = 0; i < bannersList.size(); i++) {
                Channel_BannerModel bannersItem = bannersList.get(i);
                // Looks up the cache first, so an item seen earlier in this copy (including one
                // reachable through several lists) gets the same managed object.
                Channel_BannerModel cacheBanners = (Channel_BannerModel) cache.get(bannersItem);
                if (cacheBanners != null) {
                    bannersRealmList.add(cacheBanners);
                } else {
                    bannersRealmList.add(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.Channel_BannerModelColumnInfo) realm.getSchema().getColumnInfo(Channel_BannerModel.class), bannersItem, update, cache, flags));
                }
            }
        }

        RealmList<Channel_BundleModel> channel_bundleModelsList = newObject.realmGet$channel_bundleModels();
        if (channel_bundleModelsList != null) {
            RealmList<Channel_BundleModel> channel_bundleModelsRealmList = realmObjectCopy.realmGet$channel_bundleModels();
            channel_bundleModelsRealmList.clear();
            for (int i = 0; i < channel_bundleModelsList.size(); i++) {
                Channel_BundleModel channel_bundleModelsItem = channel_bundleModelsList.get(i);
                Channel_BundleModel cachechannel_bundleModels = (Channel_BundleModel) cache.get(channel_bundleModelsItem);
                if (cachechannel_bundleModels != null) {
                    channel_bundleModelsRealmList.add(cachechannel_bundleModels);
                } else {
                    channel_bundleModelsRealmList.add(kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.Channel_BundleModelColumnInfo) realm.getSchema().getColumnInfo(Channel_BundleModel.class), channel_bundleModelsItem, update, cache, flags));
                }
            }
        }

        // A null icon is written through the proxy's own setter, which, once construction is
        // finished, clears the link.
        Channel_IconModel iconObj = newObject.realmGet$icon();
        if (iconObj == null) {
            realmObjectCopy.realmSet$icon(null);
        } else {
            Channel_IconModel cacheiconObj = (Channel_IconModel) cache.get(iconObj);
            if (cacheiconObj != null) {
                realmObjectCopy.realmSet$icon(cacheiconObj);
            } else {
                realmObjectCopy.realmSet$icon(kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.Channel_IconModelColumnInfo) realm.getSchema().getColumnInfo(Channel_IconModel.class), iconObj, update, cache, flags));
            }
        }

        ImageModel main_img_urlObj = newObject.realmGet$main_img_url();
        if (main_img_urlObj == null) {
            realmObjectCopy.realmSet$main_img_url(null);
        } else {
            ImageModel cachemain_img_urlObj = (ImageModel) cache.get(main_img_urlObj);
            if (cachemain_img_urlObj != null) {
                realmObjectCopy.realmSet$main_img_url(cachemain_img_urlObj);
            } else {
                realmObjectCopy.realmSet$main_img_url(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(ImageModel.class), main_img_urlObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row key without creating a proxy.
     * A row with the same id makes it throw, null strings leave their columns untouched, and
     * related objects are inserted recursively through the shared cache.
     */
    public static long insert(Realm realm, ChannelModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not inserted again; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelModelColumnInfo columnInfo = (ChannelModelColumnInfo) realm.getSchema().getColumnInfo(ChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        // The int id is boxed here; the null check therefore only matters for the lookup that
        // follows.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // rowIndex -1 means no row has this id, so a row is created with it; a match makes
        // throwDuplicatePrimaryKeyException fail, since plain insert never overwrites.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is written before relations are processed, so a related object that
        // links back to this one finds this row key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$badge = object.realmGet$badge();
        // Null strings are skipped rather than written, leaving the column as the new row created
        // it.
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
        }

        RealmList<Channel_BannerModel> realmGet$banners = object.realmGet$banners();
        if (realmGet$banners != null) {
            // The list column of the new row is wrapped directly by row key and column key; items
            // are appended in source order.
            OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
            for (Channel_BannerModel bannersItem : realmGet$banners) {
                // An item already in the cache reuses its row key; otherwise the banner class's
                // insert creates its row and returns the key.
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insert(realm, bannersItem, cache);
                }
                bannersOsList.addRow(cacheItemIndexbanners);
            }
        }

        String realmGet$bgm = object.realmGet$bgm();
        if (realmGet$bgm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmColKey, rowIndex, realmGet$bgm, false);
        }

        RealmList<Channel_BundleModel> realmGet$channel_bundleModels = object.realmGet$channel_bundleModels();
        if (realmGet$channel_bundleModels != null) {
            OsList channel_bundleModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channel_bundleModelsColKey);
            for (Channel_BundleModel channel_bundleModelsItem : realmGet$channel_bundleModels) {
                Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                if (cacheItemIndexchannel_bundleModels == null) {
                    cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insert(realm, channel_bundleModelsItem, cache);
                }
                channel_bundleModelsOsList.addRow(cacheItemIndexchannel_bundleModels);
            }
        }

        String realmGet$copyright = object.realmGet$copyright();
        if (realmGet$copyright != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.copyrightColKey, rowIndex, realmGet$copyright, false);
        }

        String realmGet$headline = object.realmGet$headline();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, rowIndex, realmGet$headline, false);
        }

        String realmGet$headline_color = object.realmGet$headline_color();
        if (realmGet$headline_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headline_colorColKey, rowIndex, realmGet$headline_color, false);
        }

        Channel_IconModel iconObj = object.realmGet$icon();
        if (iconObj != null) {
            Long cacheiconIndex = cache.get(iconObj);
            if (cacheiconIndex == null) {
                cacheiconIndex = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insert(realm, iconObj, cache);
            }
            // The trailing false appears to be the default-value flag, so the link is stored as an
            // explicit value.
            Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconIndex, false);
        }

        ImageModel main_img_urlObj = object.realmGet$main_img_url();
        if (main_img_urlObj != null) {
            Long cachemain_img_urlIndex = cache.get(main_img_urlObj);
            if (cachemain_img_urlIndex == null) {
                cachemain_img_urlIndex = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, main_img_urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlIndex, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        return rowIndex;
    }

    /**
     * Batch version of insert: the table, native pointer and column keys are looked up once for
     * all objects. Objects already in the cache are skipped, and objects managed by this Realm are
     * only recorded with their row key. The per-object steps then match the single-object insert,
     * including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelModelColumnInfo columnInfo = (ChannelModelColumnInfo) realm.getSchema().getColumnInfo(ChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        ChannelModel object = null;
        while (objects.hasNext()) {
            object = (ChannelModel) objects.next();
            // Skips objects handled earlier in this batch or reached through another object's
            // relations, so each object gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are cached with their existing key so that later
            // relations to them resolve without inserting again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$badge = object.realmGet$badge();
            if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
            }

            RealmList<Channel_BannerModel> realmGet$banners = object.realmGet$banners();
            if (realmGet$banners != null) {
                OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
                for (Channel_BannerModel bannersItem : realmGet$banners) {
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insert(realm, bannersItem, cache);
                    }
                    bannersOsList.addRow(cacheItemIndexbanners);
                }
            }

            String realmGet$bgm = object.realmGet$bgm();
            if (realmGet$bgm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgmColKey, rowIndex, realmGet$bgm, false);
            }

            RealmList<Channel_BundleModel> realmGet$channel_bundleModels = object.realmGet$channel_bundleModels();
            if (realmGet$channel_bundleModels != null) {
                OsList channel_bundleModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channel_bundleModelsColKey);
                for (Channel_BundleModel channel_bundleModelsItem : realmGet$channel_bundleModels) {
                    Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                    if (cacheItemIndexchannel_bundleModels == null) {
                        cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insert(realm, channel_bundleModelsItem, cache);
                    }
                    channel_bundleModelsOsList.addRow(cacheItemIndexchannel_bundleModels);
                }
            }

            String realmGet$copyright = object.realmGet$copyright();
            if (realmGet$copyright != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.copyrightColKey, rowIndex, realmGet$copyright, false);
            }

            String realmGet$headline = object.realmGet$headline();
            if (realmGet$headline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, rowIndex, realmGet$headline, false);
            }

            String realmGet$headline_color = object.realmGet$headline_color();
            if (realmGet$headline_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headline_colorColKey, rowIndex, realmGet$headline_color, false);
            }

            Channel_IconModel iconObj = object.realmGet$icon();
            if (iconObj != null) {
                Long cacheiconIndex = cache.get(iconObj);
                if (cacheiconIndex == null) {
                    cacheiconIndex = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insert(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconIndex, false);
            }

            ImageModel main_img_urlObj = object.realmGet$main_img_url();
            if (main_img_urlObj != null) {
                Long cachemain_img_urlIndex = cache.get(main_img_urlObj);
                if (cachemain_img_urlIndex == null) {
                    cachemain_img_urlIndex = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, main_img_urlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlIndex, false);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Every
     * column is written: null strings set nulls, null links are cleared, and list columns are
     * rewritten to match the source. Returns the row key of the inserted or updated row.
     */
    public static long insertOrUpdate(Realm realm, ChannelModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelModelColumnInfo columnInfo = (ChannelModelColumnInfo) realm.getSchema().getColumnInfo(ChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only creates a row when no row has the id; unlike insert, a match is kept and its fields
        // are overwritten below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        String realmGet$badge = object.realmGet$badge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
        } else {
            // Writes an explicit null so that the old value of a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeColKey, rowIndex, false);
        }

        // The existing list column is compared with the source list. Example: stored 2 items and
        // source 2 items, so positions 0 and 1 are overwritten with setRow; source 4 items, so the
        // column is emptied and all 4 keys are appended.
        OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
        RealmList<Channel_BannerModel> realmGet$banners = object.realmGet$banners();
        if (realmGet$banners != null && realmGet$banners.size() == bannersOsList.size()) {
            // Same size: overwrite each element in place.
            int objects = realmGet$banners.size();
            for (int i = 0; i < objects; i++) {
                Channel_BannerModel bannersItem = realmGet$banners.get(i);
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                }
                bannersOsList.setRow(i, cacheItemIndexbanners);
            }
        } else {
            // Reached for a null source list too; the column is then emptied and stays empty.
            bannersOsList.removeAll();
            if (realmGet$banners != null) {
                for (Channel_BannerModel bannersItem : realmGet$banners) {
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                    }
                    bannersOsList.addRow(cacheItemIndexbanners);
                }
            }
        }

        String realmGet$bgm = object.realmGet$bgm();
        if (realmGet$bgm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bgmColKey, rowIndex, realmGet$bgm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bgmColKey, rowIndex, false);
        }

        OsList channel_bundleModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channel_bundleModelsColKey);
        RealmList<Channel_BundleModel> realmGet$channel_bundleModels = object.realmGet$channel_bundleModels();
        if (realmGet$channel_bundleModels != null && realmGet$channel_bundleModels.size() == channel_bundleModelsOsList.size()) {
            // Same size: overwrite each element in place.
            int objects = realmGet$channel_bundleModels.size();
            for (int i = 0; i < objects; i++) {
                Channel_BundleModel channel_bundleModelsItem = realmGet$channel_bundleModels.get(i);
                Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                if (cacheItemIndexchannel_bundleModels == null) {
                    cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, channel_bundleModelsItem, cache);
                }
                channel_bundleModelsOsList.setRow(i, cacheItemIndexchannel_bundleModels);
            }
        } else {
            channel_bundleModelsOsList.removeAll();
            if (realmGet$channel_bundleModels != null) {
                for (Channel_BundleModel channel_bundleModelsItem : realmGet$channel_bundleModels) {
                    Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                    if (cacheItemIndexchannel_bundleModels == null) {
                        cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, channel_bundleModelsItem, cache);
                    }
                    channel_bundleModelsOsList.addRow(cacheItemIndexchannel_bundleModels);
                }
            }
        }

        String realmGet$copyright = object.realmGet$copyright();
        if (realmGet$copyright != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.copyrightColKey, rowIndex, realmGet$copyright, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.copyrightColKey, rowIndex, false);
        }

        String realmGet$headline = object.realmGet$headline();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, rowIndex, realmGet$headline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headlineColKey, rowIndex, false);
        }

        String realmGet$headline_color = object.realmGet$headline_color();
        if (realmGet$headline_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headline_colorColKey, rowIndex, realmGet$headline_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headline_colorColKey, rowIndex, false);
        }

        Channel_IconModel iconObj = object.realmGet$icon();
        if (iconObj != null) {
            Long cacheiconIndex = cache.get(iconObj);
            if (cacheiconIndex == null) {
                cacheiconIndex = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insertOrUpdate(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconIndex, false);
        } else {
            // A null icon removes any link the reused row still had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconColKey, rowIndex);
        }

        ImageModel main_img_urlObj = object.realmGet$main_img_url();
        if (main_img_urlObj != null) {
            Long cachemain_img_urlIndex = cache.get(main_img_urlObj);
            if (cachemain_img_urlIndex == null) {
                cachemain_img_urlIndex = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, main_img_urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate: skips cached objects, records objects already managed by
     * this Realm, and upserts each remaining object with the same per-column rules as the
     * single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelModelColumnInfo columnInfo = (ChannelModelColumnInfo) realm.getSchema().getColumnInfo(ChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        ChannelModel object = null;
        while (objects.hasNext()) {
            object = (ChannelModel) objects.next();
            // Each object is processed at most once per batch; the cache is shared with nested
            // insertOrUpdate calls on related classes.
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
            long rowIndex = -1;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
            }
            cache.put(object, rowIndex);
            String realmGet$badge = object.realmGet$badge();
            if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeColKey, rowIndex, false);
            }

            OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
            RealmList<Channel_BannerModel> realmGet$banners = object.realmGet$banners();
            if (realmGet$banners != null && realmGet$banners.size() == bannersOsList.size()) {
                // Same size: overwrite each element in place.
                int objectsize = realmGet$banners.size();
                for (int i = 0; i < objectsize; i++) {
                    Channel_BannerModel bannersItem = realmGet$banners.get(i);
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                    }
                    bannersOsList.setRow(i, cacheItemIndexbanners);
                }
            } else {
                bannersOsList.removeAll();
                if (realmGet$banners != null) {
                    for (Channel_BannerModel bannersItem : realmGet$banners) {
                        Long cacheItemIndexbanners = cache.get(bannersItem);
                        if (cacheItemIndexbanners == null) {
                            cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                        }
                        bannersOsList.addRow(cacheItemIndexbanners);
                    }
                }
            }

            String realmGet$bgm = object.realmGet$bgm();
            if (realmGet$bgm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bgmColKey, rowIndex, realmGet$bgm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bgmColKey, rowIndex, false);
            }

            OsList channel_bundleModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channel_bundleModelsColKey);
            RealmList<Channel_BundleModel> realmGet$channel_bundleModels = object.realmGet$channel_bundleModels();
            if (realmGet$channel_bundleModels != null && realmGet$channel_bundleModels.size() == channel_bundleModelsOsList.size()) {
                // Same size: overwrite each element in place.
                int objectsize = realmGet$channel_bundleModels.size();
                for (int i = 0; i < objectsize; i++) {
                    Channel_BundleModel channel_bundleModelsItem = realmGet$channel_bundleModels.get(i);
                    Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                    if (cacheItemIndexchannel_bundleModels == null) {
                        cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, channel_bundleModelsItem, cache);
                    }
                    channel_bundleModelsOsList.setRow(i, cacheItemIndexchannel_bundleModels);
                }
            } else {
                channel_bundleModelsOsList.removeAll();
                if (realmGet$channel_bundleModels != null) {
                    for (Channel_BundleModel channel_bundleModelsItem : realmGet$channel_bundleModels) {
                        Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                        if (cacheItemIndexchannel_bundleModels == null) {
                            cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, channel_bundleModelsItem, cache);
                        }
                        channel_bundleModelsOsList.addRow(cacheItemIndexchannel_bundleModels);
                    }
                }
            }

            String realmGet$copyright = object.realmGet$copyright();
            if (realmGet$copyright != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.copyrightColKey, rowIndex, realmGet$copyright, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.copyrightColKey, rowIndex, false);
            }

            String realmGet$headline = object.realmGet$headline();
            if (realmGet$headline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headlineColKey, rowIndex, realmGet$headline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headlineColKey, rowIndex, false);
            }

            String realmGet$headline_color = object.realmGet$headline_color();
            if (realmGet$headline_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headline_colorColKey, rowIndex, realmGet$headline_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headline_colorColKey, rowIndex, false);
            }

            Channel_IconModel iconObj = object.realmGet$icon();
            if (iconObj != null) {
                Long cacheiconIndex = cache.get(iconObj);
                if (cacheiconIndex == null) {
                    cacheiconIndex = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insertOrUpdate(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconColKey, rowIndex);
            }

            ImageModel main_img_urlObj = object.realmGet$main_img_url();
            if (main_img_urlObj != null) {
                Long cachemain_img_urlIndex = cache.get(main_img_urlObj);
                if (cachemain_img_urlIndex == null) {
                    cachemain_img_urlIndex = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, main_img_urlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context has to be filled for the
     * constructor, whose proxyState comes from it, and is then cleared.
     */
    public static kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChannelModel.class), false, Collections.<String>emptyList());
        kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy obj = new kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy();
        // Cleared straight after construction so that a later proxy on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Produces an unmanaged copy of a managed ChannelModel, following relations down to maxDepth
     * levels. The cache, keyed by source object, gives shared and cyclic references one copy each
     * and records the shallowest depth at which each copy was filled.
     */
    public static ChannelModel createDetachedCopy(ChannelModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null; link fields of an object at
        // maxDepth therefore come out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit creates the copy and records its depth. A revisit at the same or greater
        // depth returns the cached copy as is. A revisit at a shallower depth refills the same
        // copy, because it can now hold more levels.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChannelModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChannelModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChannelModel)cachedObject.object;
            }
            unmanagedObject = (ChannelModel)cachedObject.object;
            // The shallower depth is recorded before filling, so a later visit at this depth
            // returns the copy instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        ChannelModel unmanagedCopy = unmanagedObject;
        ChannelModel realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$badge(realmSource.realmGet$badge());

        // Deep copy of banners
        if (currentDepth == maxDepth) {
            // At maxDepth the list is not followed at all; the copy holds null, not an empty list.
            // Example: maxDepth 0 gives a channel with scalar fields only, null lists and null
            // links.
            unmanagedCopy.realmSet$banners(null);
        } else {
            RealmList<Channel_BannerModel> managedbannersList = realmSource.realmGet$banners();
            RealmList<Channel_BannerModel> unmanagedbannersList = new RealmList<Channel_BannerModel>();
            unmanagedCopy.realmSet$banners(unmanagedbannersList);
            // List items are copied one level deeper; each item's own relations are cut off once
            // that deeper level reaches maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedbannersList.size();
            for (int i = 0; i < size; i++) {
                Channel_BannerModel item = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.createDetachedCopy(managedbannersList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannersList.add(item);
            }
        }

        unmanagedCopy.realmSet$bgm(realmSource.realmGet$bgm());

        // Deep copy of channel_bundleModels
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$channel_bundleModels(null);
        } else {
            RealmList<Channel_BundleModel> managedchannel_bundleModelsList = realmSource.realmGet$channel_bundleModels();
            RealmList<Channel_BundleModel> unmanagedchannel_bundleModelsList = new RealmList<Channel_BundleModel>();
            unmanagedCopy.realmSet$channel_bundleModels(unmanagedchannel_bundleModelsList);
            int nextDepth = currentDepth + 1;
            int size = managedchannel_bundleModelsList.size();
            for (int i = 0; i < size; i++) {
                Channel_BundleModel item = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.createDetachedCopy(managedchannel_bundleModelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedchannel_bundleModelsList.add(item);
            }
        }

        unmanagedCopy.realmSet$copyright(realmSource.realmGet$copyright());
        unmanagedCopy.realmSet$headline(realmSource.realmGet$headline());
        unmanagedCopy.realmSet$headline_color(realmSource.realmGet$headline_color());

        // Deep copy of icon
        unmanagedCopy.realmSet$icon(kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createDetachedCopy(realmSource.realmGet$icon(), currentDepth + 1, maxDepth, cache));
        // Calls the setter on the unmanaged copy, where the primary-key restriction of the proxy
        // setter does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of main_img_url
        unmanagedCopy.realmSet$main_img_url(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createDetachedCopy(realmSource.realmGet$main_img_url(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Returns the cached copy object, which is the same object as unmanagedCopy.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, using one
     * OsObjectBuilder. Lists and links are first turned into managed objects, and null lists
     * become empty lists. Returns the proxy passed in, which copyOrUpdate created over the
     * matching row.
     */
    public static ChannelModel update(Realm realm, ChannelModelColumnInfo columnInfo, ChannelModel realmObject, ChannelModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ChannelModel.class);
        // All values, including relations, are collected in the builder and written together by
        // updateExistingTopLevelObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.badgeColKey, newObject.realmGet$badge());
        // Builds a new standalone list of managed items and hands the whole list to the builder,
        // so the stored list is replaced by exactly these items in this order.
        RealmList<Channel_BannerModel> bannersList = newObject.realmGet$banners();
        if (bannersList != null) {
            RealmList<Channel_BannerModel> bannersManagedCopy = new RealmList<Channel_BannerModel>();
            for (int i = 0; i < bannersList.size(); i++) {
                Channel_BannerModel bannersItem = bannersList.get(i);
                Channel_BannerModel cachebanners = (Channel_BannerModel) cache.get(bannersItem);
                if (cachebanners != null) {
                    bannersManagedCopy.add(cachebanners);
                } else {
                    // Nested items are always copied with update true here, so related banners
                    // that already exist by primary key are overwritten too.
                    bannersManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.Channel_BannerModelColumnInfo) realm.getSchema().getColumnInfo(Channel_BannerModel.class), bannersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bannersColKey, bannersManagedCopy);
        } else {
            // A null source list is stored as an empty list, clearing the relation on the existing
            // row.
            builder.addObjectList(columnInfo.bannersColKey, new RealmList<Channel_BannerModel>());
        }
        builder.addString(columnInfo.bgmColKey, newObject.realmGet$bgm());
        RealmList<Channel_BundleModel> channel_bundleModelsList = newObject.realmGet$channel_bundleModels();
        if (channel_bundleModelsList != null) {
            RealmList<Channel_BundleModel> channel_bundleModelsManagedCopy = new RealmList<Channel_BundleModel>();
            for (int i = 0; i < channel_bundleModelsList.size(); i++) {
                Channel_BundleModel channel_bundleModelsItem = channel_bundleModelsList.get(i);
                Channel_BundleModel cachechannel_bundleModels = (Channel_BundleModel) cache.get(channel_bundleModelsItem);
                if (cachechannel_bundleModels != null) {
                    channel_bundleModelsManagedCopy.add(cachechannel_bundleModels);
                } else {
                    channel_bundleModelsManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.Channel_BundleModelColumnInfo) realm.getSchema().getColumnInfo(Channel_BundleModel.class), channel_bundleModelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.channel_bundleModelsColKey, channel_bundleModelsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.channel_bundleModelsColKey, new RealmList<Channel_BundleModel>());
        }
        builder.addString(columnInfo.copyrightColKey, newObject.realmGet$copyright());
        builder.addString(columnInfo.headlineColKey, newObject.realmGet$headline());
        builder.addString(columnInfo.headline_colorColKey, newObject.realmGet$headline_color());
        Channel_IconModel iconObj = newObject.realmGet$icon();
        if (iconObj == null) {
            // A null link is written as an explicit null, so the existing row loses any previous
            // icon link.
            builder.addNull(columnInfo.iconColKey);
        } else {
            Channel_IconModel cacheiconObj = (Channel_IconModel) cache.get(iconObj);
            if (cacheiconObj != null) {
                builder.addObject(columnInfo.iconColKey, cacheiconObj);
            } else {
                builder.addObject(columnInfo.iconColKey, kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.Channel_IconModelColumnInfo) realm.getSchema().getColumnInfo(Channel_IconModel.class), iconObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        ImageModel main_img_urlObj = newObject.realmGet$main_img_url();
        if (main_img_urlObj == null) {
            builder.addNull(columnInfo.main_img_urlColKey);
        } else {
            ImageModel cachemain_img_urlObj = (ImageModel) cache.get(main_img_urlObj);
            if (cachemain_img_urlObj != null) {
                builder.addObject(columnInfo.main_img_urlColKey, cachemain_img_urlObj);
            } else {
                builder.addObject(columnInfo.main_img_urlColKey, kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(ImageModel.class), main_img_urlObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());

        // Writes every collected value onto the existing object in one step; the id added above is
        // the value the row already has, since copyOrUpdate found the row by it.
        builder.updateExistingTopLevelObject();
        // The proxy passed in already wraps the updated row, so it is returned without building a
        // new one.
        return realmObject;
    }

}
