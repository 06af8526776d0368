/*
 * Backs the HomeChannelModel database type with a proxy that reads and writes one stored row. It
 * also supplies the static routines that build, copy, insert, update and detach these objects.
 * HomeChannelModelColumnInfo resolves the eleven column keys once per schema, and every accessor
 * then goes through proxyState, which holds the owning Realm and the row. A proxy must be
 * constructed while the thread-local BaseRealm.objectContext is filled, because
 * realm$injectObjectContext takes its Realm, row and column map from there. Writes to linked
 * objects recurse into the proxies for Channel_BannerModel, Channel_BundleModel, Channel_IconModel
 * and ImageModel, sharing one identity cache per operation so an object reached twice maps to one
 * row.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel;
import kr.co.sysavan.pinkfongtv.realm.Channel_IconModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.ImageModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides each realmGet$ and realmSet$ accessor of the model, so code holding a HomeChannelModel
 * reference reads and writes database columns. Setters behave in two ways: while proxyState
 * reports the object as under construction they only store default values; afterwards they
 * validate the Realm and write straight to the row.
 */
public class kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy extends HomeChannelModel implements
        RealmObjectProxy {

    /**
     * Maps each persisted property of HomeChannelModel to its column key in the open schema. Keys
     * are looked up by property name rather than by position, so the accessors stay correct
     * whatever column order the stored table has.
     */
    public static final class HomeChannelModelColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque longs taken from the schema, not indexes. They are set in the
         * schema constructor and afterwards only copied between maps.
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
         * super(11) sizes the base for the eleven columns registered below. Each addColumnDetails
         * call resolves one property's key from the HomeChannelModel object schema, passing the
         * Java field name and the stored name, which are identical here.
         */
        public HomeChannelModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeChannelModel");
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
        }

        /**
         * Builds a copy of an existing column map. The base constructor takes over the shared
         * state and the mutable flag, then copy(src, this) transfers the eleven key fields that
         * the base class does not hold.
         */
        public HomeChannelModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new HomeChannelModelColumnInfo(this, mutable);
        }

        /**
         * Copies all eleven keys field by field. Both arguments must be
         * HomeChannelModelColumnInfo, or the casts throw ClassCastException. A new property needs
         * a new key field here as well; otherwise copies leave that key at its default of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeChannelModelColumnInfo src = (HomeChannelModelColumnInfo) rawSrc;
            final HomeChannelModelColumnInfo dst = (HomeChannelModelColumnInfo) rawDst;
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
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * receives the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema of the Realm this proxy belongs to. They are taken from the
     * object context in realm$injectObjectContext, and every getter and setter indexes the row
     * through them.
     */
    private HomeChannelModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the excluded field names. Its
     * under-construction flag decides which branch each setter takes. The field stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<HomeChannelModel> proxyState;
    /**
     * Created lazily by realmGet$banners and reused afterwards, so repeated reads return the same
     * RealmList wrapper over the row's list column.
     */
    private RealmList<Channel_BannerModel> bannersRealmList;
    /**
     * Same lazy caching as bannersRealmList, for the channel_bundleModels list column.
     */
    private RealmList<Channel_BundleModel> channel_bundleModelsRealmList;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs;
     * otherwise setConstructionFinished throws a NullPointerException. Until this call, every
     * setter takes its construction branch.
     */
    public kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first context if this method is called again, so an injected
        // proxy is never rebound to a different row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local that callers such as newProxyInstance fill just before
        // constructing a proxy and clear right after. Reading it here is what ties the new proxy
        // to that Realm, row and column map.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeChannelModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeChannelModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the construction-time branches of the setters. The accept-default
        // flag decides whether defaults are stored at all, and the exclude list names link fields
        // whose defaults must be skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$badge() {
        // Every getter and every non-construction setter starts with checkIfValid, so the Realm is
        // validated before the row is touched. The string is read from the badge column by its
        // key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.badgeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$badge(String value) {
        // During construction the row already exists and this branch only stores a default value.
        // When acceptDefaultValue is false the value is dropped and the column keeps what the row
        // was created with; newProxyInstance passes false, so wrapping an existing row never
        // overwrites it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'badge'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // badge is a required column, so null is refused with IllegalArgumentException in this
            // branch and in the normal path below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'badge' to null.");
            }
            // The write goes through the table with the row's object key. The trailing true marks
            // it as a default-value write, unlike the plain row write used after construction.
            row.getTable().setString(columnInfo.badgeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validate the Realm, refuse null, then write directly
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'badge' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.badgeColKey, value);
    }

    @Override
    public RealmList<Channel_BannerModel> realmGet$banners() {
        // The Realm is validated on every call, even when the cached wrapper is returned. The
        // wrapper is a managed list bound to the row's list column, so changes to the stored list
        // are visible through the same instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bannersRealmList != null) {
            return bannersRealmList;
        } else {
            // getModelList fetches the native list of the banners column. It is wrapped once
            // together with the element class and the Realm, so elements are read back as
            // Channel_BannerModel objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
            bannersRealmList = new RealmList<Channel_BannerModel>(Channel_BannerModel.class, osList, proxyState.getRealm$realm());
            return bannersRealmList;
        }
    }

    @Override
    public void realmSet$banners(RealmList<Channel_BannerModel> value) {
        // Unlike the string setters, the construction branch here has no final return. After
        // preparing the value it falls through to the same write code that a normal call uses.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'banners'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is skipped during construction.
            // createOrUpdateUsingJsonObject adds link fields that appear in the JSON, so their
            // defaults are not stored before the JSON values are written.
            if (proxyState.getExcludeFields$realm().contains("banners")) {
                return;
            }
            // An unmanaged list is rebuilt before writing. Null items and already managed items
            // are kept as they are, and each unmanaged item is copied into the Realm with
            // copyToRealm, so the written list refers only to rows. Example: [managedA, plainB]
            // becomes [managedA, copy of plainB].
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

        proxyState.getRealm$realm().checkIfValid();
        // The write works on the native list of this row directly, not on the cached
        // bannersRealmList wrapper, which sees the result through the same column.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
        // Example: stored list of 3 rows and a value of 3 items, so each slot 0, 1 and 2 is
        // overwritten with setRow. A value of 2 or 5 items empties the stored list and refills it
        // with addRow. A null value empties the list and leaves it empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Same length: overwrite each row in place
            int i = 0;
            for (Channel_BannerModel linkedObject : value) {
                // Each element goes through proxyState.checkValidObject before it is cast to
                // RealmObjectProxy to read the object key of its row, which is then stored as the
                // link.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so a null value clears the column instead of
            // keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Channel_BannerModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bgm() {
        // Same read path as realmGet$badge, against the bgm column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bgmColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$bgm(String value) {
        // Mirrors realmSet$badge. A default is stored only when acceptDefaultValue is set, and
        // null is rejected in both branches because bgm is a required string column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'bgm'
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

    @Override
    public RealmList<Channel_BundleModel> realmGet$channel_bundleModels() {
        // Same caching as realmGet$banners. The first call wraps the channel_bundleModels list
        // column; later calls return that wrapper after validating the Realm.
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

    @Override
    public void realmSet$channel_bundleModels(RealmList<Channel_BundleModel> value) {
        // Same flow as realmSet$banners. During construction the accept-default flag and the
        // exclude list may drop the value; otherwise unmanaged items are copied into the Realm and
        // the code falls through to the shared write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'channel_bundleModels'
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
        // Example: 4 stored links and a value of 4 items gives four setRow calls in place; 4
        // stored and 1 given gives removeAll and one addRow; null gives an empty list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.channel_bundleModelsColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Same length: overwrite each row in place
            int i = 0;
            for (Channel_BundleModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Channel_BundleModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$copyright() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.copyrightColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$copyright(String value) {
        // Same two-branch pattern as the other string setters. Defaults are written with the
        // default flag during construction; afterwards the value is validated and written to the
        // row. null throws in both cases.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'copyright'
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$headline() {
        // Reads the headline string through the row after validating the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headlineColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$headline(String value) {
        // headline is required, so null throws in both branches. A construction-time call with
        // acceptDefaultValue false returns without writing.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'headline'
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$headline_color() {
        // Reads the headline_color string from its own column key; the cast only restates the
        // getString result type.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headline_colorColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$headline_color(String value) {
        // Same rules as the other required strings: drop the default when it is not accepted, and
        // reject null before any write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'headline_color'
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

    @Override
    public Channel_IconModel realmGet$icon() {
        // A null link yields null. Otherwise realm.get builds a proxy for the linked row key with
        // no excluded fields. Unlike the two lists, nothing is cached, so each call returns a new
        // proxy object.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Channel_IconModel.class, proxyState.getRow$realm().getLink(columnInfo.iconColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$icon(Channel_IconModel value) {
        // The Realm is cast to Realm before the branches because copyToRealm is needed in the
        // construction path; the cast runs on every call.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'icon'
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A JSON import that supplies icon lists it as excluded, so the model's default link
            // is not stored first.
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            // An unmanaged icon is copied into the Realm first so the link can point at a row; a
            // managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            // icon is an optional object link, so null clears the link instead of being refused as
            // the strings are.
            if (value == null) {
                row.nullifyLink(columnInfo.iconColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is stored as the linked row's object key. The trailing true marks it as
                // a default-value write, matching the string defaults.
                row.getTable().setLink(columnInfo.iconColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            // Unlike the list setters, the construction branch of an object link ends here and
            // does not reach the normal write below.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the link, and any other value is checked and
        // linked by its row key. An unmanaged value is not copied in this path.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.iconColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer, and the cast narrows it to the int type the model
        // uses. A stored value outside the int range would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the primary key was already written when the row was created, so the
        // value passed here is ignored.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Primary key fields are not allowed to be changed after the object is created.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any change is refused once the Realm check passes, even if the new
        // value equals the current one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public ImageModel realmGet$main_img_url() {
        // Same rules as realmGet$icon, for the main_img_url link and ImageModel rows: null when
        // the link is empty, otherwise a fresh proxy for the linked key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.main_img_urlColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageModel.class, proxyState.getRow$realm().getLink(columnInfo.main_img_urlColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$main_img_url(ImageModel value) {
        // Same shape as realmSet$icon. During construction the value may be dropped, excluded or
        // first copied into the Realm; afterwards null clears the link and any other value is
        // linked by its row key.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'main_img_url'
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.main_img_urlColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Reads the required name string after validating the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(String value) {
        // name follows the same two-branch rules as badge. Only accepted defaults are stored
        // during construction, and null is always refused.
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'name'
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 passed to the builder matches the eleven properties added below, which appear in
        // the same alphabetical order as the column map. The three booleans of each persisted
        // property mark it as primary key, indexed and required: only id is the primary key, and
        // id and every string are required, which is why the string setters reject null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeChannelModel", false, 11, 0);
        builder.addPersistedProperty("", "badge", RealmFieldType.STRING, false, false, true);
        // Link properties name their target class instead of carrying flags. LIST is used for the
        // two to-many links and OBJECT for the two single links.
        builder.addPersistedLinkProperty("", "banners", RealmFieldType.LIST, "Channel_BannerModel");
        builder.addPersistedProperty("", "bgm", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "channel_bundleModels", RealmFieldType.LIST, "Channel_BundleModel");
        builder.addPersistedProperty("", "copyright", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "headline", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "headline_color", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "icon", RealmFieldType.OBJECT, "Channel_IconModel");
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "main_img_url", RealmFieldType.OBJECT, "ImageModel");
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once when the class loaded; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column map resolved against the given schema, so keys always match
     * that schema rather than any earlier one.
     */
    public static HomeChannelModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeChannelModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HomeChannelModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomeChannelModel";
    }

    /**
     * Returns a managed object filled from json. With update set and a non-null id that matches an
     * existing row, that row is wrapped and overwritten; otherwise a new row is created with the
     * JSON id. Only keys present in json are written, so absent keys keep the row's current or
     * default values.
     */
    @SuppressWarnings("cast")
    public static HomeChannelModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in json go into the exclude list so the new object's construction
        // does not store their defaults; the JSON values are written below instead. Scalar fields
        // are not listed because the JSON value simply overwrites them.
        final List<String> excludeFields = new ArrayList<String>(4);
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
        HomeChannelModel obj = null;
        if (update) {
            Table table = realm.getTable(HomeChannelModel.class);
            HomeChannelModelColumnInfo columnInfo = (HomeChannelModelColumnInfo) realm.getSchema().getColumnInfo(HomeChannelModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so no existing row is looked up and a
            // new object is created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is filled only around the constructor call and cleared in
                // finally, so a failing constructor does not leave this row in the thread-local
                // context.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HomeChannelModel.class), false, Collections.<String> emptyList());
                    obj = new kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing id key is an error even in update mode, because a new row needs a primary
            // key. A key that is present but null is passed on as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy) realm.createObjectInternal(HomeChannelModel.class, null, true, excludeFields);
            } else {
                // getInt reads the JSON id as an int, and the exclude list makes construction skip
                // the defaults of the link fields this JSON supplies.
                obj = (kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy) realm.createObjectInternal(HomeChannelModel.class, json.getInt("id"), true, excludeFields);
            }
        }
        if (json.has("badge")) {
            // A JSON null for a required string reaches the managed setter and throws
            // IllegalArgumentException; keys that are absent are skipped entirely.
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
                // The current list is cleared and rebuilt in JSON order. Each element is created
                // or updated through the Channel_BannerModel proxy with the same update flag, and
                // every add goes through the cached list wrapper.
                obj.realmGet$banners().clear();
                JSONArray array = json.getJSONArray("banners");
                for (int i = 0; i < array.length(); i++) {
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
                // Same rebuild for channel_bundleModels: clear, then append each element returned
                // by the Channel_BundleModel proxy in array order. A JSON null instead empties the
                // list through the setter.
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
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                // The nested icon object is created or updated first and then linked; a JSON null
                // clears the link instead.
                Channel_IconModel iconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                obj.realmSet$icon(iconObj);
            }
        }
        if (json.has("main_img_url")) {
            if (json.isNull("main_img_url")) {
                obj.realmSet$main_img_url(null);
            } else {
                // The nested ImageModel is resolved with the same update flag before the link is
                // set on this object.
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
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged HomeChannelModel, then passes it to
     * copyToRealmOrUpdate, so a stored row with the same id is updated rather than duplicated. The
     * returned object is the managed one, not the unmanaged obj.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static HomeChannelModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        HomeChannelModel obj = new HomeChannelModel();
        boolean hasId = false;
        // Keys are handled in stream order, each by its own branch. Unknown keys are consumed with
        // skipValue so the reader stays aligned on the next name.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("badge")) {
                // For a null token the value is consumed with skipValue before the setter runs, so
                // the reader moves past it; the setter then receives null.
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
                    // A fresh unmanaged list is installed and filled element by element between
                    // beginArray and endArray. Each element is parsed from the same reader by the
                    // Channel_BannerModel proxy.
                    obj.realmSet$banners(new RealmList<Channel_BannerModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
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
                    // Same array handling for channel_bundleModels, each element read by the
                    // Channel_BundleModel proxy.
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
                    // The nested object is parsed from the same reader position, so after this
                    // call the reader sits on the next key of this object.
                    Channel_IconModel iconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$icon(iconObj);
                }
            } else if (name.equals("id")) {
                // A null id is refused here because the primary key cannot be null in this path.
                // hasId records that the key was seen.
                if (reader.peek() == JsonToken.NULL) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id((int) reader.nextInt());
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
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object has been read, so a missing id is reported
        // at the end of the object.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: fill the thread-local object context, construct the proxy,
     * which pulls the context in realm$injectObjectContext, then clear the context. The false
     * accept-default flag makes the construction-time setters return early, so the row's stored
     * values stay untouched.
     */
    public static kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeChannelModel.class), false, Collections.<String>emptyList());
        kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy obj = new kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in realm. Objects already managed by a Realm with
     * the same path are returned unchanged, and objects of a Realm on another thread are refused.
     * Otherwise the per-operation cache is consulted; with update set, a stored row with the same
     * id is updated, and in all remaining cases a new row is copied.
     */
    public static HomeChannelModel copyOrUpdate(Realm realm, HomeChannelModelColumnInfo columnInfo, HomeChannelModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged ones, through the cache
        // and then copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so shared
        // or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeChannelModel) cachedRealmObject;
        } else {
            HomeChannelModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(HomeChannelModel.class);
                long pkColumnKey = columnInfo.idColKey;
                // The lookup uses the source object's int id. Example: id 7 with a stored row 7
                // goes to update; no match sets canUpdate to false and falls back to copy.
                long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy();
                        // The target is cached before update runs, so nested references back to
                        // this object reuse it instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar columns go into an OsObjectBuilder first, the row
     * is created, and links are set afterwards on the resulting proxy. A cached entry for
     * newObject is returned as it is.
     */
    public static HomeChannelModel copy(Realm realm, HomeChannelModelColumnInfo columnInfo, HomeChannelModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeChannelModel) cachedRealmObject;
        } else {
            Table table = realm.getTable(HomeChannelModel.class);
            // Only the scalar columns, including the id, are added before createNewObject; links
            // are set afterwards through realmObjectCopy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.badgeColKey, newObject.realmGet$badge());
            builder.addString(columnInfo.bgmColKey, newObject.realmGet$bgm());
            builder.addString(columnInfo.copyrightColKey, newObject.realmGet$copyright());
            builder.addString(columnInfo.headlineColKey, newObject.realmGet$headline());
            builder.addString(columnInfo.headline_colorColKey, newObject.realmGet$headline_color());
            builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
            builder.addString(columnInfo.nameColKey, newObject.realmGet$name());

            // Cache the new object before its references are set
            kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching before links are followed breaks cycles: a linked object that points back
            // here finds this copy in the cache.
            cache.put(newObject, realmObjectCopy);

            RealmList<Channel_BannerModel> bannersList = newObject.realmGet$banners();
            if (bannersList != null) {
                RealmList<Channel_BannerModel> bannersRealmList = realmObjectCopy.realmGet$banners();
                // The new row's list is cleared and then filled in source order. Items already in
                // the cache are reused, and the others are copied or updated with the caller's
                // update flag.
                bannersRealmList.clear();
                for (int i = 0; i < bannersList.size(); i++) {
                    Channel_BannerModel bannersItem = bannersList.get(i);
                    Channel_BannerModel cachebannersItem = (Channel_BannerModel) cache.get(bannersItem);
                    if (cachebannersItem != null) {
                        bannersRealmList.add(cachebannersItem);
                    } else {
                        bannersRealmList.add(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.Channel_BannerModelColumnInfo) realm.getSchema().getColumnInfo(Channel_BannerModel.class), bannersItem, update, cache, flags));
                    }
                }
            }

            RealmList<Channel_BundleModel> channel_bundleModelsList = newObject.realmGet$channel_bundleModels();
            if (channel_bundleModelsList != null) {
                RealmList<Channel_BundleModel> channel_bundleModelsRealmList = realmObjectCopy.realmGet$channel_bundleModels();
                // Same fill for channel_bundleModels: cached items are reused and the rest go
                // through the Channel_BundleModel copyOrUpdate.
                channel_bundleModelsRealmList.clear();
                for (int i = 0; i < channel_bundleModelsList.size(); i++) {
                    Channel_BundleModel channel_bundleModelsItem = channel_bundleModelsList.get(i);
                    Channel_BundleModel cachechannel_bundleModelsItem = (Channel_BundleModel) cache.get(channel_bundleModelsItem);
                    if (cachechannel_bundleModelsItem != null) {
                        channel_bundleModelsRealmList.add(cachechannel_bundleModelsItem);
                    } else {
                        channel_bundleModelsRealmList.add(kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.Channel_BundleModelColumnInfo) realm.getSchema().getColumnInfo(Channel_BundleModel.class), channel_bundleModelsItem, update, cache, flags));
                    }
                }
            }

            Channel_IconModel iconObj = newObject.realmGet$icon();
            // A null source link clears the link on the copy through the managed setter, which now
            // takes its normal path because construction has finished.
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

            // main_img_url is linked the same way: null clears it, a cached ImageModel copy is
            // reused, otherwise the ImageModel proxy copies or updates it.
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
    }

    /**
     * Writes object as a new row without creating proxies and returns its object key. An object
     * already managed by a Realm with this path returns its own key unchanged. An existing row
     * with the same id raises the duplicate-key exception, and null strings and links are not
     * written, so the new row keeps its initial values there.
     */
    public static long insert(Realm realm, HomeChannelModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeChannelModelColumnInfo columnInfo = (HomeChannelModelColumnInfo) realm.getSchema().getColumnInfo(HomeChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Looks for a stored row with this id through the native table pointer. rowIndex holds
            // the object key of a match or NO_MATCH.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Example: inserting id 3 when no row has id 3 creates a row keyed by 3. If a row with id
        // 3 exists, the insert stops with the duplicate-key exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are written, so a link cycle back to it reuses
        // this key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$badge = object.realmGet$badge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
        }

        RealmList<Channel_BannerModel> bannersList = object.realmGet$banners();
        if (bannersList != null) {
            // Links are appended to the new row's list in source order. Each item is inserted
            // recursively unless the cache already holds its key.
            OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
            for (Channel_BannerModel bannersItem : bannersList) {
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

        RealmList<Channel_BundleModel> channel_bundleModelsList = object.realmGet$channel_bundleModels();
        if (channel_bundleModelsList != null) {
            OsList channel_bundleModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channel_bundleModelsColKey);
            for (Channel_BundleModel channel_bundleModelsItem : channel_bundleModelsList) {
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
            Long cacheiconObj = cache.get(iconObj);
            if (cacheiconObj == null) {
                cacheiconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insert(realm, iconObj, cache);
            }
            // The link stores the icon row's key. The trailing false marks these as ordinary
            // writes, not defaults, here and in every native setter of this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconObj, false);
        }

        ImageModel main_img_urlObj = object.realmGet$main_img_url();
        if (main_img_urlObj != null) {
            Long cachemain_img_urlObj = cache.get(main_img_urlObj);
            if (cachemain_img_urlObj == null) {
                cachemain_img_urlObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, main_img_urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlObj, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each element, resolving the table, its pointer and the
     * column map once for the whole batch. Elements already in the cache are skipped, so one
     * reached earlier as a link is not inserted twice; an element already managed by this Realm
     * only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeChannelModelColumnInfo columnInfo = (HomeChannelModelColumnInfo) realm.getSchema().getColumnInfo(HomeChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        HomeChannelModel object = null;
        while (objects.hasNext()) {
            // Every element must be a HomeChannelModel, or this cast throws ClassCastException.
            object = (HomeChannelModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // A duplicate id throws here and stops the loop at this element.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$badge = object.realmGet$badge();
            if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
            }

            RealmList<Channel_BannerModel> bannersList = object.realmGet$banners();
            if (bannersList != null) {
                // Each new row's banner links are appended in source order, inserting unseen items
                // through the Channel_BannerModel proxy and its shared cache.
                OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
                for (Channel_BannerModel bannersItem : bannersList) {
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

            RealmList<Channel_BundleModel> channel_bundleModelsList = object.realmGet$channel_bundleModels();
            if (channel_bundleModelsList != null) {
                OsList channel_bundleModelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channel_bundleModelsColKey);
                for (Channel_BundleModel channel_bundleModelsItem : channel_bundleModelsList) {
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
                Long cacheiconObj = cache.get(iconObj);
                if (cacheiconObj == null) {
                    cacheiconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insert(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconObj, false);
            }

            ImageModel main_img_urlObj = object.realmGet$main_img_url();
            if (main_img_urlObj != null) {
                Long cachemain_img_urlObj = cache.get(main_img_urlObj);
                if (cachemain_img_urlObj == null) {
                    cachemain_img_urlObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, main_img_urlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlObj, false);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is overwritten instead of refused, and every
     * column is written. Null strings go to nativeSetNull and null links are nullified, so no
     * column keeps an older value.
     */
    public static long insertOrUpdate(Realm realm, HomeChannelModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeChannelModelColumnInfo columnInfo = (HomeChannelModelColumnInfo) realm.getSchema().getColumnInfo(HomeChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$badge = object.realmGet$badge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeColKey, rowIndex, false);
        }

        // The list is reconciled. When the source has as many items as the stored list, each slot
        // is overwritten with setRow; otherwise the stored list is emptied and refilled. Example:
        // stored 2, source 2 gives two setRow calls; stored 2, source 4 gives removeAll and four
        // addRow calls; a null source gives an empty list.
        OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
        RealmList<Channel_BannerModel> bannersList = object.realmGet$banners();
        if (bannersList != null && bannersList.size() == bannersOsList.size()) {
            // Same length: overwrite each row in place
            int objects = bannersList.size();
            for (int i = 0; i < objects; i++) {
                Channel_BannerModel bannersItem = bannersList.get(i);
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    // Items are written recursively with insertOrUpdate. The shared cache returns
                    // the keys of items already handled earlier in the same call.
                    cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                }
                bannersOsList.setRow(i, cacheItemIndexbanners);
            }
        } else {
            bannersOsList.removeAll();
            if (bannersList != null) {
                for (Channel_BannerModel bannersItem : bannersList) {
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
        RealmList<Channel_BundleModel> channel_bundleModelsList = object.realmGet$channel_bundleModels();
        // Same reconciliation for channel_bundleModels: matching length overwrites slots in place,
        // anything else clears and appends.
        if (channel_bundleModelsList != null && channel_bundleModelsList.size() == channel_bundleModelsOsList.size()) {
            // Same length: overwrite each row in place
            int objects = channel_bundleModelsList.size();
            for (int i = 0; i < objects; i++) {
                Channel_BundleModel channel_bundleModelsItem = channel_bundleModelsList.get(i);
                Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                if (cacheItemIndexchannel_bundleModels == null) {
                    cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, channel_bundleModelsItem, cache);
                }
                channel_bundleModelsOsList.setRow(i, cacheItemIndexchannel_bundleModels);
            }
        } else {
            channel_bundleModelsOsList.removeAll();
            if (channel_bundleModelsList != null) {
                for (Channel_BundleModel channel_bundleModelsItem : channel_bundleModelsList) {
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
            Long cacheiconObj = cache.get(iconObj);
            if (cacheiconObj == null) {
                cacheiconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insertOrUpdate(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconObj, false);
        } else {
            // A null icon clears the stored link, so an older link on an updated row does not
            // survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconColKey, rowIndex);
        }

        ImageModel main_img_urlObj = object.realmGet$main_img_url();
        if (main_img_urlObj != null) {
            Long cachemain_img_urlObj = cache.get(main_img_urlObj);
            if (cachemain_img_urlObj == null) {
                cachemain_img_urlObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, main_img_urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlObj, false);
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
     * Batch form of insertOrUpdate with the same skip rules as the bulk insert. Each element's row
     * is created or fully overwritten, strings and links included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeChannelModel.class);
        long tableNativePtr = table.getNativePtr();
        HomeChannelModelColumnInfo columnInfo = (HomeChannelModelColumnInfo) realm.getSchema().getColumnInfo(HomeChannelModel.class);
        long pkColumnKey = columnInfo.idColKey;
        HomeChannelModel object = null;
        while (objects.hasNext()) {
            object = (HomeChannelModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$badge = object.realmGet$badge();
            if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeColKey, rowIndex, realmGet$badge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeColKey, rowIndex, false);
            }

            OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
            RealmList<Channel_BannerModel> bannersList = object.realmGet$banners();
            if (bannersList != null && bannersList.size() == bannersOsList.size()) {
                // Same length: overwrite each row in place
                int objectsCount = bannersList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Channel_BannerModel bannersItem = bannersList.get(i);
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                    }
                    bannersOsList.setRow(i, cacheItemIndexbanners);
                }
            } else {
                bannersOsList.removeAll();
                if (bannersList != null) {
                    for (Channel_BannerModel bannersItem : bannersList) {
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
            RealmList<Channel_BundleModel> channel_bundleModelsList = object.realmGet$channel_bundleModels();
            if (channel_bundleModelsList != null && channel_bundleModelsList.size() == channel_bundleModelsOsList.size()) {
                // Same length: overwrite each row in place
                int objectsCount = channel_bundleModelsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Channel_BundleModel channel_bundleModelsItem = channel_bundleModelsList.get(i);
                    Long cacheItemIndexchannel_bundleModels = cache.get(channel_bundleModelsItem);
                    if (cacheItemIndexchannel_bundleModels == null) {
                        cacheItemIndexchannel_bundleModels = kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, channel_bundleModelsItem, cache);
                    }
                    channel_bundleModelsOsList.setRow(i, cacheItemIndexchannel_bundleModels);
                }
            } else {
                channel_bundleModelsOsList.removeAll();
                if (channel_bundleModelsList != null) {
                    for (Channel_BundleModel channel_bundleModelsItem : channel_bundleModelsList) {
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
                Long cacheiconObj = cache.get(iconObj);
                if (cacheiconObj == null) {
                    cacheiconObj = kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insertOrUpdate(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconColKey, rowIndex, cacheiconObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconColKey, rowIndex);
            }

            ImageModel main_img_urlObj = object.realmGet$main_img_url();
            if (main_img_urlObj != null) {
                Long cachemain_img_urlObj = cache.get(main_img_urlObj);
                if (cachemain_img_urlObj == null) {
                    cachemain_img_urlObj = kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, main_img_urlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.main_img_urlColKey, rowIndex, cachemain_img_urlObj, false);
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
     * Builds an unmanaged copy of realmObject, following links up to maxDepth levels. Returns null
     * when realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed
     * object to its copy and the smallest depth at which it was filled, so a shared object becomes
     * one shared copy.
     */
    public static HomeChannelModel createDetachedCopy(HomeChannelModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        HomeChannelModel unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new HomeChannelModel();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and now reached at depth 1 is
                // refilled, since from depth 1 its links may go one level deeper; reached again at
                // depth 2 or 3 it is returned as it is.
                return (HomeChannelModel) cachedObject.object;
            }
            unmanagedObject = (HomeChannelModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; this cast throws ClassCastException for an
        // unmanaged HomeChannelModel.
        final Realm frozenRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        HomeChannelModel unmanagedCopy = unmanagedObject;
        HomeChannelModel realmSource = realmObject;
        unmanagedCopy.realmSet$badge(realmSource.realmGet$badge());

        // Deep copy of banners
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null; below it a new unmanaged list is filled
            // with copies made one level deeper.
            unmanagedCopy.realmSet$banners(null);
        } else {
            RealmList<Channel_BannerModel> managedbannersList = realmSource.realmGet$banners();
            RealmList<Channel_BannerModel> unmanagedbannersList = new RealmList<Channel_BannerModel>();
            unmanagedCopy.realmSet$banners(unmanagedbannersList);
            int nextDepth = currentDepth + 1;
            // Example: with maxDepth 1 and currentDepth 0, each banner is copied at depth 1, and
            // that copy's own lists are null because it sits at the limit.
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
        // Strings and the id are copied by value. The two single links are copied one level
        // deeper, and at the depth limit that call sees currentDepth + 1 > maxDepth and returns
        // null, so icon and main_img_url come out null.
        unmanagedCopy.realmSet$copyright(realmSource.realmGet$copyright());
        unmanagedCopy.realmSet$headline(realmSource.realmGet$headline());
        unmanagedCopy.realmSet$headline_color(realmSource.realmGet$headline_color());

        // Deep copy of icon
        unmanagedCopy.realmSet$icon(kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createDetachedCopy(realmSource.realmGet$icon(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of main_img_url
        unmanagedCopy.realmSet$main_img_url(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createDetachedCopy(realmSource.realmGet$main_img_url(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every column from newObject and returns
     * realmObject. All columns, lists and links are collected in one OsObjectBuilder and written
     * by a single updateExistingTopLevelObject call.
     */
    public static HomeChannelModel update(Realm realm, HomeChannelModelColumnInfo columnInfo, HomeChannelModel realmObject, HomeChannelModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        HomeChannelModel realmObjectSource = newObject;
        Table table = realm.getTable(HomeChannelModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.badgeColKey, realmObjectSource.realmGet$badge());

        RealmList<Channel_BannerModel> bannersList = realmObjectSource.realmGet$banners();
        // A null source list is written as an empty list, so the stored list is cleared rather
        // than kept.
        if (bannersList != null) {
            RealmList<Channel_BannerModel> bannersManagedCopy = new RealmList<Channel_BannerModel>();
            for (int i = 0; i < bannersList.size(); i++) {
                Channel_BannerModel bannersItem = bannersList.get(i);
                Channel_BannerModel cachebanners = (Channel_BannerModel) cache.get(bannersItem);
                if (cachebanners != null) {
                    bannersManagedCopy.add(cachebanners);
                } else {
                    // Nested items not yet in the cache are copied or updated with update fixed to
                    // true, whatever flag the original caller passed.
                    bannersManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.Channel_BannerModelColumnInfo) realm.getSchema().getColumnInfo(Channel_BannerModel.class), bannersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bannersColKey, bannersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.bannersColKey, new RealmList<Channel_BannerModel>());
        }
        builder.addString(columnInfo.bgmColKey, realmObjectSource.realmGet$bgm());

        RealmList<Channel_BundleModel> channel_bundleModelsList = realmObjectSource.realmGet$channel_bundleModels();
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
        builder.addString(columnInfo.copyrightColKey, realmObjectSource.realmGet$copyright());
        builder.addString(columnInfo.headlineColKey, realmObjectSource.realmGet$headline());
        builder.addString(columnInfo.headline_colorColKey, realmObjectSource.realmGet$headline_color());

        Channel_IconModel iconObj = realmObjectSource.realmGet$icon();
        // A null icon writes a null link through addNull, clearing any earlier link.
        if (iconObj == null) {
            builder.addNull(columnInfo.iconColKey);
        } else {
            Channel_IconModel cacheiconObj = (Channel_IconModel) cache.get(iconObj);
            if (cacheiconObj != null) {
                builder.addObject(columnInfo.iconColKey, cacheiconObj);
            } else {
                builder.addObject(columnInfo.iconColKey, kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.Channel_IconModelColumnInfo) realm.getSchema().getColumnInfo(Channel_IconModel.class), iconObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        ImageModel main_img_urlObj = realmObjectSource.realmGet$main_img_url();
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
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        // All collected columns are written together here. realmObject still wraps the same row,
        // so it is returned as the result.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of reaching the getters,
        // which would fail their validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeChannelModel = proxy[");
        stringBuilder.append("{badge:");
        stringBuilder.append(realmGet$badge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banners:");
        // Lists print only their size and links only their type name or null, so the text never
        // descends into linked objects. Example: a row with three banners prints
        // {banners:RealmList<Channel_BannerModel>[3]}.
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, the table name and the object key. Equal objects
        // share all three, so they hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // A null path or table name contributes 0. Each part is mixed in with the usual 31
        // multiplier starting from 17.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000002 XOR its upper half 0x1 gives
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged
        // HomeChannelModel never is.
        if (o == null || getClass() != o.getClass()) return false;
        kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy aHomeChannelModel = (kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy)o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otheraRealm = aHomeChannelModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otheraRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live object on the same row are unequal, and so are two objects read from
        // different versions of the Realm.
        if (realm.isFrozen() != otheraRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otheraRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeChannelModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // After path, frozen state, version and the table names match, only the object key
        // decides.
        return proxyState.getRow$realm().getObjectKey() == aHomeChannelModel.proxyState.getRow$realm().getObjectKey();
    }

}
