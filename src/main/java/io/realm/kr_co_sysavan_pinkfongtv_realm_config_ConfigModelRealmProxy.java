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
import java.util.Map;
import java.util.Set;

import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel;
import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel;
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel;
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel;
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every property getter below first checks that the realm is still valid. The row behind
 * proxyState holds the data, and apart from the five list wrappers cached in fields, nothing read
 * from the row is kept on the instance.
 */
@SuppressWarnings("all")
public class kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy extends kr.co.sysavan.pinkfongtv.realm.config.ConfigModel
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, so every call to getExpectedObjectSchemaInfo
     * returns this same instance rather than rebuilding the schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys of the realm this proxy is bound to. realm$injectObjectContext assigns it from
     * the object context, and every accessor uses it to address cells of the row.
     */
    private ConfigModelColumnInfo columnInfo;


    /**
     * Holds the realm, the row, the accept-default flag and the excluded field names. It stays
     * null until realm$injectObjectContext runs, and the constructor dereferences it, so that
     * method has to run first.
     */
    private ProxyState<kr.co.sysavan.pinkfongtv.realm.config.ConfigModel> proxyState;

    /**
     * Created lazily by realmGet$tabs and then reused, so repeated calls return the same managed
     * RealmList bound to this row's tabs column.
     */
    private RealmList<TabConfigModel> tabsRealmList;

    /**
     * Cache for realmGet$intros. It works like the tabs wrapper and is never reset once set.
     */
    private RealmList<IntroVideoModel> introsRealmList;

    /**
     * Cache for realmGet$popups, filled on the first call.
     */
    private RealmList<PurchasePopupModel> popupsRealmList;
    /**
     * Cache for realmGet$watching. The purchase field below caches the second TabConfigOrder list
     * the same way.
     */
    private RealmList<TabConfigOrder> watchingRealmList;
    private RealmList<TabConfigOrder> purchaseRealmList;



    /**
     * Column keys of the eight ConfigModel columns in the open schema. Any new column needs a key
     * here and a line in copy.
     */
    public static final class ConfigModelColumnInfo extends ColumnInfo {
        /**
         * Key of the int primary key column. copyOrUpdate and createOrUpdateUsingJsonObject pass
         * it to findFirstLong, and the insert methods pass it to nativeFindFirstInt, to find an
         * existing row by id.
         */
        public long idColKey;
        public long tabsColKey;
        public long introsColKey;
        public long popupsColKey;
        /**
         * Key of the single-link column tab, distinct from tabsColKey above, which holds a list of
         * links to the same model.
         */
        public long tabColKey;
        public long watchingColKey;
        public long purchaseColKey;
        public long introVideoColKey;

        /**
         * Backs copy(boolean). The base class takes over src's shared state with the requested
         * mutability, then copy(src, this) fills in the eight keys, which the base class does not
         * know about.
         */
        public ConfigModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Reads the keys from the ConfigModel entry of the live schema. Each addColumnDetails call
         * pairs a Java field name with the stored property name (identical for every column here)
         * and returns that column's key.
         */
        public ConfigModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight columns added below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.tabsColKey = addColumnDetails("tabs", "tabs", objectSchemaInfo);
            this.introsColKey = addColumnDetails("intros", "intros", objectSchemaInfo);
            this.popupsColKey = addColumnDetails("popups", "popups", objectSchemaInfo);
            this.tabColKey = addColumnDetails("tab", "tab", objectSchemaInfo);
            this.watchingColKey = addColumnDetails("watching", "watching", objectSchemaInfo);
            this.purchaseColKey = addColumnDetails("purchase", "purchase", objectSchemaInfo);
            this.introVideoColKey = addColumnDetails("introVideo", "introVideo", objectSchemaInfo);
        }

        /**
         * Returns a fresh holder with the same keys. The mutable flag is passed through unchanged
         * to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ConfigModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ConfigModelColumnInfo, so passing column info of another
         * model throws ClassCastException. A key left out of this list would keep its old value in
         * dst after the schema changes.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigModelColumnInfo src = (ConfigModelColumnInfo) rawSrc;
            final ConfigModelColumnInfo dst = (ConfigModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.tabsColKey = src.tabsColKey;
            dst.introsColKey = src.introsColKey;
            dst.popupsColKey = src.popupsColKey;
            dst.tabColKey = src.tabColKey;
            dst.watchingColKey = src.watchingColKey;
            dst.purchaseColKey = src.purchaseColKey;
            dst.introVideoColKey = src.introVideoColKey;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the "ConfigModel" table: eight persisted properties and no computed ones. id is
        // the primary key, and the others are links or lists of links to their model tables.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConfigModel", false, 8, 0);
        // The three flags declare id as the primary key, not separately indexed, and required.
        // This fits the primitive int field, which cannot hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // A LIST property stores ordered links to rows of the named table, and duplicates are
        // allowed. watching and purchase below both link to TabConfigOrder through separate
        // columns.
        builder.addPersistedLinkProperty("", "tabs", RealmFieldType.LIST, "TabConfigModel");
        builder.addPersistedLinkProperty("", "intros", RealmFieldType.LIST, "IntroVideoModel");
        builder.addPersistedLinkProperty("", "popups", RealmFieldType.LIST, "PurchasePopupModel");
        // An OBJECT property stores at most one link, or null. The getters check this with
        // isNullLink before following it.
        builder.addPersistedLinkProperty("", "tab", RealmFieldType.OBJECT, "TabConfigModel");
        builder.addPersistedLinkProperty("", "watching", RealmFieldType.LIST, "TabConfigOrder");
        builder.addPersistedLinkProperty("", "purchase", RealmFieldType.LIST, "TabConfigOrder");
        builder.addPersistedLinkProperty("", "introVideo", RealmFieldType.OBJECT, "IntroVideoModel");
        // The builder was sized for eight persisted and zero computed properties, which matches
        // the eight calls above.
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization and does no work per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }




    /**
     * Internal table name of the model. It has to equal the name used in
     * createExpectedObjectSchemaInfo and in the ConfigModelColumnInfo lookup, or the proxy would
     * address a different table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigModel";
    }

    /**
     * Returns the internal table name, not the Java class name of the proxy.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * By the time this body runs, proxyState must already be set from the thread-local context, or
     * this call throws NullPointerException. From here on, setters skip their under-construction
     * branch.
     */
    public kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes a repeat call a no-op, so the values from the first context stay. The
     * context is only meaningful between a caller's objectContext.set and clear, which is how
     * newProxyInstance and copyOrUpdate construct proxies.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry ConfigModelColumnInfo for this model, since the cast fails for
        // column info of another model.
        this.columnInfo = (ConfigModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<kr.co.sysavan.pinkfongtv.realm.config.ConfigModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values are consulted only while construction is unfinished. They decide
        // whether setters invoked in that phase write default values and which fields they leave
        // alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the long cell and narrows it to int. The ids written by this class come from int
     * getters or JSON getInt, so they fit into an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * A row's primary key is fixed when the row is created (by createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder). Once construction has finished, any call to
     * this setter throws, even with the current value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // The validity check runs before the throw, so on a closed realm the caller gets that
        // error instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The returned list is managed and bound to the row's column, so later changes to the stored
     * list show through the same cached object without rebuilding it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TabConfigModel> realmGet$tabs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tabsRealmList != null) {
            return tabsRealmList;
        } else {
            // getModelList gives the native list of object keys for the tabs column. The RealmList
            // wraps it together with the realm so that elements come back as TabConfigModel
            // proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tabsColKey);
            tabsRealmList = new RealmList<TabConfigModel>(TabConfigModel.class, osList, proxyState.getRealm$realm());
            return tabsRealmList;
        }
    }

    /**
     * Replaces the row's tabs links with the objects in value, and null empties the list. While
     * the proxy is still being constructed, the call does nothing when defaults are not accepted
     * or tabs is excluded, and unmanaged items are stored in the realm before they are linked.
     */
    @Override
    public void realmSet$tabs(RealmList<TabConfigModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tabs")) {
                return;
            }
            // A new list is built so that the caller's unmanaged list is not modified. Null items
            // and already managed items are passed through unchanged, and unmanaged ones are
            // replaced by their managed copies.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TabConfigModel> original = value;
                value = new RealmList<TabConfigModel>();
                for (TabConfigModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths converge here, so a construction-time call also reaches the validity check
        // and the list write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.tabsColKey);
        int objCount = (int) modelList.size();

        // Equal lengths take the in-place path. For example, stored [a, b] and value [b, a] lead
        // to setRow(0, b) and setRow(1, a) without clearing, which also stays correct when value
        // is this very managed list, since clearing first would empty it before it is read.
        boolean needDiffCheck = value != null && value.size() == objCount;
        if (needDiffCheck) {
            int listCount = value.size();
            int i = 0;
            while (i < listCount) {
                RealmModel linkedObject = value.get(i);
                // Throws IllegalArgumentException for an item that is not a valid managed object
                // of this proxy's realm, so the cast to RealmObjectProxy on the next line is on a
                // managed object.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // Lengths differ or value is null, so the list is cleared first. For example, three
            // stored links and a two-element value give removeAll followed by two addRow calls in
            // value's order, while a null value just leaves the list empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$tabs, bound to the intros column and typed for
     * IntroVideoModel.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<IntroVideoModel> realmGet$intros() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (introsRealmList != null) {
            return introsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.introsColKey);
            introsRealmList = new RealmList<IntroVideoModel>(IntroVideoModel.class, osList, proxyState.getRealm$realm());
            return introsRealmList;
        }
    }

    /**
     * Same steps as realmSet$tabs for the intros column. Unmanaged items given during construction
     * pass through copyToRealmOrUpdate, and afterwards the list is rewritten in place or cleared
     * and refilled depending on length.
     */
    @Override
    public void realmSet$intros(RealmList<IntroVideoModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("intros")) {
                return;
            }
            // Conversion happens only in the construction phase. A later call with unmanaged items
            // reaches checkValidObject below, which throws for them.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<IntroVideoModel> original = value;
                value = new RealmList<IntroVideoModel>();
                for (IntroVideoModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.introsColKey);
        int objCount = (int) modelList.size();

        // For example, stored two intros and a value of two items gives two setRow calls, while a
        // value of zero items takes the else branch and leaves the list empty after removeAll.
        boolean needDiffCheck = value != null && value.size() == objCount;
        if (needDiffCheck) {
            int listCount = value.size();
            int i = 0;
            while (i < listCount) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the popups column, typed for PurchasePopupModel.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PurchasePopupModel> realmGet$popups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (popupsRealmList != null) {
            return popupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.popupsColKey);
            popupsRealmList = new RealmList<PurchasePopupModel>(PurchasePopupModel.class, osList, proxyState.getRealm$realm());
            return popupsRealmList;
        }
    }

    /**
     * Writes the popups links with the same construction checks and the same in-place or
     * clear-and-refill rule as the other list setters.
     */
    @Override
    public void realmSet$popups(RealmList<PurchasePopupModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion is checked by field name, so "popups" has to match the property name
            // used in the schema and in the JSON readers' excludeFields.
            if (proxyState.getExcludeFields$realm().contains("popups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PurchasePopupModel> original = value;
                value = new RealmList<PurchasePopupModel>();
                for (PurchasePopupModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.popupsColKey);
        int objCount = (int) modelList.size();

        // needDiffCheck only selects the write strategy, and both branches end with the row
        // holding exactly value's links in order.
        boolean needDiffCheck = value != null && value.size() == objCount;
        if (needDiffCheck) {
            int listCount = value.size();
            int i = 0;
            while (i < listCount) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link is empty. No wrapper is cached for single links, so each call
     * asks the realm for the TabConfigModel stored under the linked object key.
     */
    @Override
    public TabConfigModel realmGet$tab() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tabColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TabConfigModel.class, proxyState.getRow$realm().getLink(columnInfo.tabColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single tab link. Under construction, an unmanaged value is first stored
     * with copyToRealmOrUpdate and the link is written through the table with its last argument
     * true, which marks it as a default value; otherwise the link is written through the row.
     */
    @Override
    public void realmSet$tab(TabConfigModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tab")) {
                return;
            }
            // Linking needs the target's object key, so an unmanaged value has to get its own row
            // first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.tabColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Uses the table-level setLink with this row's key because that form takes the
            // default-value flag, which the row-level call on the normal path below does not.
            row.getTable().setLink(columnInfo.tabColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path after construction: a null value clears the link, and any other value must
        // be a valid managed object of this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tabColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tabColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Lazily wraps the watching column. Its elements are TabConfigOrder objects, like those of
     * purchase, but the two lists are stored in separate columns.
     */
    @Override
    public RealmList<TabConfigOrder> realmGet$watching() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (watchingRealmList != null) {
            return watchingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.watchingColKey);
            watchingRealmList = new RealmList<TabConfigOrder>(TabConfigOrder.class, osList, proxyState.getRealm$realm());
            return watchingRealmList;
        }
    }

    /**
     * Same construction checks as the other list setters, except that unmanaged TabConfigOrder
     * items are stored with copyToRealm instead of copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$watching(RealmList<TabConfigOrder> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("watching")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TabConfigOrder> original = value;
                value = new RealmList<TabConfigOrder>();
                for (TabConfigOrder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.watchingColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabConfigOrder linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value returns right after clearing, so null and an empty list leave the same
            // stored state.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabConfigOrder linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the purchase column, which shares its element type with watching.
     */
    @Override
    public RealmList<TabConfigOrder> realmGet$purchase() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (purchaseRealmList != null) {
            return purchaseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.purchaseColKey);
            purchaseRealmList = new RealmList<TabConfigOrder>(TabConfigOrder.class, osList, proxyState.getRealm$realm());
            return purchaseRealmList;
        }
    }

    /**
     * Mirrors realmSet$watching for the purchase column, including the copyToRealm conversion of
     * unmanaged items during construction.
     */
    @Override
    public void realmSet$purchase(RealmList<TabConfigOrder> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("purchase")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TabConfigOrder> original = value;
                value = new RealmList<TabConfigOrder>();
                for (TabConfigOrder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.purchaseColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabConfigOrder linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before appending means the final order follows value exactly. For example,
            // value [x, y, x] stores three links, the duplicate included.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TabConfigOrder linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same null-link check and lookup as realmGet$tab, but for the introVideo column and
     * IntroVideoModel.
     */
    @Override
    public IntroVideoModel realmGet$introVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.introVideoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IntroVideoModel.class, proxyState.getRow$realm().getLink(columnInfo.introVideoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the introVideo link. Under construction it stores an unmanaged value first
     * and writes the link with the default-value flag, and afterwards it writes through the row
     * after checkValidObject.
     */
    @Override
    public void realmSet$introVideo(IntroVideoModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("introVideo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value during construction clears the link through the row and returns,
            // skipping checkValidObject.
            if (value == null) {
                // Table#nullifyLink() does not support default value. Just using Row.
                row.nullifyLink(columnInfo.introVideoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.introVideoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction, the realm must be valid before the link is read or written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.introVideoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.introVideoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Other proxies call this to get this object's row and object key when linking to it, and
     * copyOrUpdate and insert use it to detect objects already stored in the same realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Creates the column key holder from the given schema. The realm is expected to keep it and
     * hand it back through getSchema().getColumnInfo.
     */
    public static ConfigModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigModelColumnInfo(schemaInfo);
    }

    /**
     * With update true and a non-null id that matches a row, the object is bound to that row;
     * otherwise a new row is created from the JSON id, and JSON without an id key throws. The
     * tabs, intros and popups arrays present in the JSON are then rebuilt element by element
     * through the related proxies' JSON readers, with update passed along.
     */
    public static ConfigModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity three, one slot for each array field that may be listed as excluded.
        ArrayList<String> excludeFields = new ArrayList<String>(3);
        kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ConfigModel.class);
            ConfigModelColumnInfo columnInfo = (ConfigModelColumnInfo) realm.getSchema().getColumnInfo(ConfigModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for JSON null. Either way the
            // lookup is skipped, and creation below decides whether to throw.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so binding to the existing row writes no
                    // defaults over its stored values. The finally block clears the thread-local
                    // context even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ConfigModel.class), false, Collections.<String> emptyList());
                    obj = new kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id. The arrays present in the JSON
        // are excluded so that creation does not write their defaults, since they are replaced
        // right after.
        if (obj == null) {
            if (json.has("tabs")) {
                excludeFields.add("tabs");
            }
            if (json.has("intros")) {
                excludeFields.add("intros");
            }
            if (json.has("popups")) {
                excludeFields.add("popups");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes a null key value on to createObjectInternal, while a
                    // missing id key throws below.
                    obj = (kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy) realm.createObjectInternal(ConfigModel.class, null, true, excludeFields);
                } else {
                    obj = (kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy) realm.createObjectInternal(ConfigModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Runs for both the bound and the created object. A field absent from the JSON keeps its
        // stored links.
        if (json.has("tabs")) {
            if (json.isNull("tabs")) {
                obj.realmSet$tabs(null);
            } else {
                // Clears first, so the list ends with exactly the array's elements in order. For
                // example, a stored list of three and an array of one leave one link, and an empty
                // array leaves none.
                obj.realmGet$tabs().clear();
                JSONArray array = json.getJSONArray("tabs");
                for (int i = 0; i < array.length(); i++) {
                    TabConfigModel item = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tabs().add(item);
                }
            }
        }
        // A JSON null for intros goes through realmSet$intros(null), which removes all links.
        if (json.has("intros")) {
            if (json.isNull("intros")) {
                obj.realmSet$intros(null);
            } else {
                obj.realmGet$intros().clear();
                JSONArray array = json.getJSONArray("intros");
                for (int i = 0; i < array.length(); i++) {
                    IntroVideoModel item = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$intros().add(item);
                }
            }
        }
        if (json.has("popups")) {
            if (json.isNull("popups")) {
                obj.realmSet$popups(null);
            } else {
                // Elements are created or updated one at a time and appended, so an exception
                // partway leaves the list with only the elements added so far.
                obj.realmGet$popups().clear();
                JSONArray array = json.getJSONArray("popups");
                for (int i = 0; i < array.length(); i++) {
                    PurchasePopupModel item = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$popups().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the object into an unmanaged ConfigModel and then stores it with copyToRealmOrUpdate,
     * so a row with the same id is updated rather than duplicated. Keys are accepted in any order,
     * unknown keys are skipped, and a null id throws.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ConfigModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The setters on this plain object change only Java fields and do not touch the database
        // until the final copy.
        ConfigModel obj = new ConfigModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The id is checked with peek before nextInt, so a null is reported as a
                // non-nullable field instead of as a reader type error.
                if (reader.peek() == JsonToken.NULL) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("tabs")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so that the next nextName call reads the
                    // following key.
                    reader.skipValue();
                    obj.realmSet$tabs(null);
                } else {
                    obj.realmSet$tabs(new RealmList<TabConfigModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read from the same reader by the related proxy, which
                        // leaves the reader at the next element or at the closing bracket.
                        TabConfigModel item = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tabs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("intros")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$intros(null);
                } else {
                    obj.realmSet$intros(new RealmList<IntroVideoModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IntroVideoModel item = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$intros().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("popups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$popups(null);
                } else {
                    obj.realmSet$popups(new RealmList<PurchasePopupModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PurchasePopupModel item = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$popups().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are consumed whole, nested values included, so parsing continues
                // with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, so a missing id is reported only after the
        // remaining fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object returned is the managed result of copyToRealmOrUpdate, not the unmanaged obj
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: the context set here is what realm$injectObjectContext
     * reads during construction, with defaults refused and nothing excluded, and it is cleared
     * once the proxy exists.
     */
    public static kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigModel.class), false, Collections.<String>emptyList());
        kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy proxyObject = new kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns object itself when it is already a live proxy of a realm with the same path, and
     * throws when that realm runs on another thread. Otherwise it tries the cache, then, with
     * update, looks for a row with the same id: a match goes to update, and no match or update
     * false goes to copy.
     */
    public static ConfigModel copyOrUpdate(Realm realm, ConfigModelColumnInfo columnInfo, ConfigModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied or updated like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object that was already handled earlier in the same operation returns its
        // stored proxy. This stops repeats and loops in graphs that reach the same object twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigModel) cachedRealmObject;
        } else {
            kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ConfigModel.class);
                long pkColumnKey = columnInfo.idColKey;
                // If no row holds this id, canUpdate turns false and the object is created as new
                // even though update was requested.
                long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy();
                        // Cached before update follows links, so a path leading back to object
                        // resolves to this proxy instead of recursing again.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates the row with just the id, registers the proxy in the cache, then fills every link
     * and list from newObject. Each target comes from the cache or from the target model's
     * copyOrUpdate with the same update flag.
     */
    public static ConfigModel copy(Realm realm, ConfigModelColumnInfo columnInfo, ConfigModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigModel) cachedRealmObject;
        } else {
            Table table = realm.getTable(ConfigModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the primary key goes into the builder. Links are set after the row exists
            // because their targets may need to be created first.
            builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());

            // createNewObject inserts the row, and the proxy is bound to it through
            // newProxyInstance. Its construction has already finished, so the setters used below
            // take the normal, non-default path.
            kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            // Cached before any link is followed. If the graph reaches newObject again, the nested
            // copy links to this row instead of creating a second one.
            cache.put(newObject, realmObject);

            RealmList<TabConfigModel> tabsList = newObject.realmGet$tabs();
            // A null source list leaves the new row's list untouched, and clear on a newly created
            // row affects nothing already stored.
            if (tabsList != null) {
                RealmList<TabConfigModel> tabsRealmList = realmObject.realmGet$tabs();
                tabsRealmList.clear();
                for (int i = 0; i < tabsList.size(); i++) {
                    TabConfigModel tabsItem = tabsList.get(i);
                    // The cache is keyed by the source object, so an item listed twice, for
                    // example [t, t], is stored once and linked twice.
                    TabConfigModel cachetabs = (TabConfigModel) cache.get(tabsItem);
                    if (cachetabs != null) {
                        tabsRealmList.add(cachetabs);
                    } else {
                        tabsRealmList.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class), tabsItem, update, cache, flags));
                    }
                }
            }

            RealmList<IntroVideoModel> introsList = newObject.realmGet$intros();
            if (introsList != null) {
                RealmList<IntroVideoModel> introsRealmList = realmObject.realmGet$intros();
                introsRealmList.clear();
                for (int i = 0; i < introsList.size(); i++) {
                    IntroVideoModel introsItem = introsList.get(i);
                    IntroVideoModel cacheintros = (IntroVideoModel) cache.get(introsItem);
                    if (cacheintros != null) {
                        introsRealmList.add(cacheintros);
                    } else {
                        introsRealmList.add(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.IntroVideoModelColumnInfo) realm.getSchema().getColumnInfo(IntroVideoModel.class), introsItem, update, cache, flags));
                    }
                }
            }

            RealmList<PurchasePopupModel> popupsList = newObject.realmGet$popups();
            if (popupsList != null) {
                RealmList<PurchasePopupModel> popupsRealmList = realmObject.realmGet$popups();
                popupsRealmList.clear();
                for (int i = 0; i < popupsList.size(); i++) {
                    PurchasePopupModel popupsItem = popupsList.get(i);
                    PurchasePopupModel cachepopups = (PurchasePopupModel) cache.get(popupsItem);
                    if (cachepopups != null) {
                        popupsRealmList.add(cachepopups);
                    } else {
                        popupsRealmList.add(kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.PurchasePopupModelColumnInfo) realm.getSchema().getColumnInfo(PurchasePopupModel.class), popupsItem, update, cache, flags));
                    }
                }
            }

            // Single links are written after all three earlier lists, and a null source link is
            // written as a cleared link.
            TabConfigModel tabObj = newObject.realmGet$tab();
            if (tabObj == null) {
                realmObject.realmSet$tab(null);
            } else {
                TabConfigModel cachetab = (TabConfigModel) cache.get(tabObj);
                if (cachetab != null) {
                    realmObject.realmSet$tab(cachetab);
                } else {
                    realmObject.realmSet$tab(kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class), tabObj, update, cache, flags));
                }
            }

            // The TabConfigOrder lists go through TabConfigOrderRealmProxy.copyOrUpdate with the
            // caller's update flag.
            RealmList<TabConfigOrder> watchingUnmanagedList = newObject.realmGet$watching();
            if (watchingUnmanagedList != null) {
                RealmList<TabConfigOrder> watchingManagedList = realmObject.realmGet$watching();
                watchingManagedList.clear();
                for (int i = 0; i < watchingUnmanagedList.size(); i++) {
                    TabConfigOrder watchingUnmanagedItem = watchingUnmanagedList.get(i);
                    TabConfigOrder cachewatching = (TabConfigOrder) cache.get(watchingUnmanagedItem);
                    if (cachewatching != null) {
                        watchingManagedList.add(cachewatching);
                    } else {
                        watchingManagedList.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.TabConfigOrderColumnInfo) realm.getSchema().getColumnInfo(TabConfigOrder.class), watchingUnmanagedItem, update, cache, flags));
                    }
                }
            }

            RealmList<TabConfigOrder> purchaseUnmanagedList = newObject.realmGet$purchase();
            if (purchaseUnmanagedList != null) {
                RealmList<TabConfigOrder> purchaseManagedList = realmObject.realmGet$purchase();
                purchaseManagedList.clear();
                for (int i = 0; i < purchaseUnmanagedList.size(); i++) {
                    TabConfigOrder purchaseUnmanagedItem = purchaseUnmanagedList.get(i);
                    TabConfigOrder cachepurchase = (TabConfigOrder) cache.get(purchaseUnmanagedItem);
                    if (cachepurchase != null) {
                        purchaseManagedList.add(cachepurchase);
                    } else {
                        purchaseManagedList.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.TabConfigOrderColumnInfo) realm.getSchema().getColumnInfo(TabConfigOrder.class), purchaseUnmanagedItem, update, cache, flags));
                    }
                }
            }

            // The same cache-or-copyOrUpdate resolution is used for the introVideo link, ending
            // the copy.
            IntroVideoModel introVideoObj = newObject.realmGet$introVideo();
            if (introVideoObj == null) {
                realmObject.realmSet$introVideo(null);
            } else {
                IntroVideoModel cacheintroVideo = (IntroVideoModel) cache.get(introVideoObj);
                if (cacheintroVideo != null) {
                    realmObject.realmSet$introVideo(cacheintroVideo);
                } else {
                    realmObject.realmSet$introVideo(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.IntroVideoModelColumnInfo) realm.getSchema().getColumnInfo(IntroVideoModel.class), introVideoObj, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object straight into the native table without creating a proxy for it and returns its
     * object key. A live object already stored in a realm with the same path returns its current
     * key, and an id already present in the table throws a duplicate primary key exception.
     */
    public static long insert(Realm realm, ConfigModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigModelColumnInfo columnInfo = (ConfigModelColumnInfo) realm.getSchema().getColumnInfo(ConfigModel.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = (Object) object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Searches the primary key column through the native table pointer, and NO_MATCH means
            // that no row holds the id yet.
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // insert never overwrites, so an existing row with this id always ends in this
            // exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so nested inserts that reach this object reuse
        // objKey.
        cache.put(object, objKey);

        RealmList<TabConfigModel> tabsList = object.realmGet$tabs();
        if (tabsList != null) {
            // The row is new, so the list starts empty and addRow appends the links in the source
            // order.
            OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
            for (TabConfigModel tabsItem : tabsList) {
                // Items already stored in this operation reuse their cached key. Others are
                // inserted through the related proxy, which returns the new key.
                Long cacheItemIndextabs = cache.get(tabsItem);
                if (cacheItemIndextabs == null) {
                    cacheItemIndextabs = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insert(realm, tabsItem, cache);
                }
                tabsOsList.addRow(cacheItemIndextabs);
            }
        }

        RealmList<IntroVideoModel> introsList = object.realmGet$intros();
        if (introsList != null) {
            OsList introsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.introsColKey);
            for (IntroVideoModel introsItem : introsList) {
                Long cacheItemIndexintros = cache.get(introsItem);
                if (cacheItemIndexintros == null) {
                    cacheItemIndexintros = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insert(realm, introsItem, cache);
                }
                introsOsList.addRow(cacheItemIndexintros);
            }
        }

        RealmList<PurchasePopupModel> popupsList = object.realmGet$popups();
        if (popupsList != null) {
            OsList popupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.popupsColKey);
            for (PurchasePopupModel popupsItem : popupsList) {
                Long cacheItemIndexpopups = cache.get(popupsItem);
                if (cacheItemIndexpopups == null) {
                    cacheItemIndexpopups = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insert(realm, popupsItem, cache);
                }
                popupsOsList.addRow(cacheItemIndexpopups);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert. The table pointer, column info and key column are looked up once, and
     * objects already present in the cache are skipped, so an object occurring twice in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigModelColumnInfo columnInfo = (ConfigModelColumnInfo) realm.getSchema().getColumnInfo(ConfigModel.class);
        long pkColumnKey = columnInfo.idColKey;
        ConfigModel object = null;
        while (objects.hasNext()) {
            object = (ConfigModel) objects.next();
            // This cache check comes before the managed-object check, so a proxy already recorded
            // is not looked up again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object of the same realm is recorded with its existing key and
                        // not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = (Object) object.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    // A duplicate id stops the batch at this object, leaving the objects before it
                    // already written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);

                RealmList<TabConfigModel> tabsList = object.realmGet$tabs();
                if (tabsList != null) {
                    OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
                    for (TabConfigModel tabsItem : tabsList) {
                        Long cacheItemIndextabs = cache.get(tabsItem);
                        if (cacheItemIndextabs == null) {
                            cacheItemIndextabs = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insert(realm, tabsItem, cache);
                        }
                        tabsOsList.addRow(cacheItemIndextabs);
                    }
                }

                RealmList<IntroVideoModel> introsList = object.realmGet$intros();
                if (introsList != null) {
                    OsList introsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.introsColKey);
                    for (IntroVideoModel introsItem : introsList) {
                        Long cacheItemIndexintros = cache.get(introsItem);
                        if (cacheItemIndexintros == null) {
                            cacheItemIndexintros = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insert(realm, introsItem, cache);
                        }
                        introsOsList.addRow(cacheItemIndexintros);
                    }
                }

                RealmList<PurchasePopupModel> popupsList = object.realmGet$popups();
                if (popupsList != null) {
                    OsList popupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.popupsColKey);
                    for (PurchasePopupModel popupsItem : popupsList) {
                        Long cacheItemIndexpopups = cache.get(popupsItem);
                        if (cacheItemIndexpopups == null) {
                            cacheItemIndexpopups = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insert(realm, popupsItem, cache);
                        }
                        popupsOsList.addRow(cacheItemIndexpopups);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of throwing, and each list is
     * rewritten: in place when the sizes match, or cleared and refilled otherwise. A null source
     * list leaves the stored list empty.
     */
    public static long insertOrUpdate(Realm realm, ConfigModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigModelColumnInfo columnInfo = (ConfigModelColumnInfo) realm.getSchema().getColumnInfo(ConfigModel.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = (Object) object.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            // Only a missing row is created here. For an existing row, the lists below overwrite
            // its stored links.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, objKey);

        // The OsList is opened before the source list is read so that its size can be compared.
        // For example, stored two and source two give two setRow calls, while source three gives
        // removeAll and three addRow calls.
        OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
        RealmList<TabConfigModel> tabsList = object.realmGet$tabs();
        if (tabsList != null && tabsList.size() == tabsOsList.size()) {
            int objects = tabsList.size();
            for (int i = 0; i < objects; i++) {
                TabConfigModel tabsItem = tabsList.get(i);
                Long cacheItemIndextabs = cache.get(tabsItem);
                // Items not yet in the cache are stored through insertOrUpdate, so their existing
                // rows are updated as well.
                if (cacheItemIndextabs == null) {
                    cacheItemIndextabs = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                }
                tabsOsList.setRow(i, cacheItemIndextabs);
            }
        } else {
            // This branch also handles a null source list, which ends with removeAll and nothing
            // appended.
            tabsOsList.removeAll();
            if (tabsList != null) {
                for (TabConfigModel tabsItem : tabsList) {
                    Long cacheItemIndextabs = cache.get(tabsItem);
                    if (cacheItemIndextabs == null) {
                        cacheItemIndextabs = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                    }
                    tabsOsList.addRow(cacheItemIndextabs);
                }
            }
        }

        OsList introsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.introsColKey);
        RealmList<IntroVideoModel> introsList = object.realmGet$intros();
        if (introsList != null && introsList.size() == introsOsList.size()) {
            int objects = introsList.size();
            for (int i = 0; i < objects; i++) {
                IntroVideoModel introsItem = introsList.get(i);
                Long cacheItemIndexintros = cache.get(introsItem);
                if (cacheItemIndexintros == null) {
                    cacheItemIndexintros = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insertOrUpdate(realm, introsItem, cache);
                }
                introsOsList.setRow(i, cacheItemIndexintros);
            }
        } else {
            introsOsList.removeAll();
            if (introsList != null) {
                for (IntroVideoModel introsItem : introsList) {
                    Long cacheItemIndexintros = cache.get(introsItem);
                    if (cacheItemIndexintros == null) {
                        cacheItemIndexintros = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insertOrUpdate(realm, introsItem, cache);
                    }
                    introsOsList.addRow(cacheItemIndexintros);
                }
            }
        }

        // The popups column follows the same size rule, with items written through
        // PurchasePopupModelRealmProxy.insertOrUpdate.
        OsList popupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.popupsColKey);
        RealmList<PurchasePopupModel> popupsList = object.realmGet$popups();
        if (popupsList != null && popupsList.size() == popupsOsList.size()) {
            int objects = popupsList.size();
            for (int i = 0; i < objects; i++) {
                PurchasePopupModel popupsItem = popupsList.get(i);
                Long cacheItemIndexpopups = cache.get(popupsItem);
                if (cacheItemIndexpopups == null) {
                    cacheItemIndexpopups = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insertOrUpdate(realm, popupsItem, cache);
                }
                popupsOsList.setRow(i, cacheItemIndexpopups);
            }
        } else {
            popupsOsList.removeAll();
            if (popupsList != null) {
                for (PurchasePopupModel popupsItem : popupsList) {
                    Long cacheItemIndexpopups = cache.get(popupsItem);
                    if (cacheItemIndexpopups == null) {
                        cacheItemIndexpopups = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insertOrUpdate(realm, popupsItem, cache);
                    }
                    popupsOsList.addRow(cacheItemIndexpopups);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with shared table lookups. Cached objects are skipped and a row
     * is created only when the id is not found, so a repeated id updates the row instead of
     * failing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigModelColumnInfo columnInfo = (ConfigModelColumnInfo) realm.getSchema().getColumnInfo(ConfigModel.class);
        long pkColumnKey = columnInfo.idColKey;
        ConfigModel object = null;
        while (objects.hasNext()) {
            object = (ConfigModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of the same realm is only recorded, and its lists are not
                        // rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = (Object) object.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (objKey == Table.NO_MATCH) {
                    // An existing row keeps its object key, and the list rewrites below use that
                    // key.
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, objKey);

                OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
                RealmList<TabConfigModel> tabsList = object.realmGet$tabs();
                // The loop counter is named objectsCount so that it does not hide the iterator
                // parameter objects.
                if (tabsList != null && tabsList.size() == tabsOsList.size()) {
                    int objectsCount = tabsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TabConfigModel tabsItem = tabsList.get(i);
                        Long cacheItemIndextabs = cache.get(tabsItem);
                        if (cacheItemIndextabs == null) {
                            cacheItemIndextabs = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                        }
                        tabsOsList.setRow(i, cacheItemIndextabs);
                    }
                } else {
                    tabsOsList.removeAll();
                    if (tabsList != null) {
                        for (TabConfigModel tabsItem : tabsList) {
                            Long cacheItemIndextabs = cache.get(tabsItem);
                            if (cacheItemIndextabs == null) {
                                cacheItemIndextabs = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                            }
                            tabsOsList.addRow(cacheItemIndextabs);
                        }
                    }
                }

                OsList introsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.introsColKey);
                RealmList<IntroVideoModel> introsList = object.realmGet$intros();
                if (introsList != null && introsList.size() == introsOsList.size()) {
                    int objectsCount = introsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        IntroVideoModel introsItem = introsList.get(i);
                        Long cacheItemIndexintros = cache.get(introsItem);
                        if (cacheItemIndexintros == null) {
                            cacheItemIndexintros = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insertOrUpdate(realm, introsItem, cache);
                        }
                        introsOsList.setRow(i, cacheItemIndexintros);
                    }
                } else {
                    introsOsList.removeAll();
                    if (introsList != null) {
                        for (IntroVideoModel introsItem : introsList) {
                            Long cacheItemIndexintros = cache.get(introsItem);
                            if (cacheItemIndexintros == null) {
                                cacheItemIndexintros = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insertOrUpdate(realm, introsItem, cache);
                            }
                            introsOsList.addRow(cacheItemIndexintros);
                        }
                    }
                }

                OsList popupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.popupsColKey);
                RealmList<PurchasePopupModel> popupsList = object.realmGet$popups();
                if (popupsList != null && popupsList.size() == popupsOsList.size()) {
                    int objectsCount = popupsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PurchasePopupModel popupsItem = popupsList.get(i);
                        Long cacheItemIndexpopups = cache.get(popupsItem);
                        if (cacheItemIndexpopups == null) {
                            cacheItemIndexpopups = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insertOrUpdate(realm, popupsItem, cache);
                        }
                        popupsOsList.setRow(i, cacheItemIndexpopups);
                    }
                } else {
                    popupsOsList.removeAll();
                    if (popupsList != null) {
                        for (PurchasePopupModel popupsItem : popupsList) {
                            Long cacheItemIndexpopups = cache.get(popupsItem);
                            if (cacheItemIndexpopups == null) {
                                cacheItemIndexpopups = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insertOrUpdate(realm, popupsItem, cache);
                            }
                            popupsOsList.addRow(cacheItemIndexpopups);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged ConfigModel from a managed one and recurses into list elements with the
     * depth raised by one. Past maxDepth it returns null, and at exactly maxDepth the three lists
     * are set to null. For example, with maxDepth 1, depth 0 copies the tabs elements at depth 1,
     * and their own lists stay null.
     */
    public static ConfigModel createDetachedCopy(ConfigModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and to the smallest depth at which it was
        // copied, so an object shared by several lists is copied once.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reusing the copy is enough when it was made at the same or a smaller depth. For
            // example, first copied at depth 2 and now reached at depth 1, it is refilled so that
            // its links reach one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigModel) cachedObject.object;
            }
            unmanagedObject = (ConfigModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Create unmanaged copy of the object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // At the depth limit the lists are set to null rather than empty, so callers can tell an
        // unloaded list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tabs(null);
        } else {
            RealmList<TabConfigModel> managedtabsList = realmObject.realmGet$tabs();
            RealmList<TabConfigModel> unmanagedtabsList = new RealmList<TabConfigModel>();
            unmanagedObject.realmSet$tabs(unmanagedtabsList);
            // Elements are copied at currentDepth + 1 through the related proxy, which applies the
            // same limit and shares this cache.
            int nextDepth = currentDepth + 1;
            int size = managedtabsList.size();
            for (int i = 0; i < size; i++) {
                TabConfigModel item = kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.createDetachedCopy(managedtabsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtabsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$intros(null);
        } else {
            RealmList<IntroVideoModel> managedintrosList = realmObject.realmGet$intros();
            RealmList<IntroVideoModel> unmanagedintrosList = new RealmList<IntroVideoModel>();
            unmanagedObject.realmSet$intros(unmanagedintrosList);
            int nextDepth = currentDepth + 1;
            int size = managedintrosList.size();
            for (int i = 0; i < size; i++) {
                IntroVideoModel item = kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.createDetachedCopy(managedintrosList.get(i), nextDepth, maxDepth, cache);
                unmanagedintrosList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$popups(null);
        } else {
            RealmList<PurchasePopupModel> managedpopupsList = realmObject.realmGet$popups();
            RealmList<PurchasePopupModel> unmanagedpopupsList = new RealmList<PurchasePopupModel>();
            unmanagedObject.realmSet$popups(unmanagedpopupsList);
            int nextDepth = currentDepth + 1;
            int size = managedpopupsList.size();
            for (int i = 0; i < size; i++) {
                PurchasePopupModel item = kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.createDetachedCopy(managedpopupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpopupsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with newObject's values in a single
     * OsObjectBuilder pass: the id, every list as managed objects, and the two single links or
     * null. Targets come from the cache or from copyOrUpdate with update true, so linked objects
     * are updated as well.
     */
    public static ConfigModel update(Realm realm, ConfigModelColumnInfo columnInfo, ConfigModel realmObject, ConfigModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ConfigModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The row was found by this id, so writing it again leaves the key unchanged.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());

        RealmList<TabConfigModel> tabsList = newObject.realmGet$tabs();
        if (tabsList != null) {
            RealmList<TabConfigModel> tabsManagedCopy = new RealmList<TabConfigModel>();
            for (int i = 0; i < tabsList.size(); i++) {
                TabConfigModel tabsItem = tabsList.get(i);
                TabConfigModel cachetabs = (TabConfigModel) cache.get(tabsItem);
                if (cachetabs != null) {
                    tabsManagedCopy.add(cachetabs);
                } else {
                    tabsManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class), tabsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tabsColKey, tabsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes the stored links.
            builder.addObjectList(columnInfo.tabsColKey, new RealmList<TabConfigModel>());
        }

        RealmList<IntroVideoModel> introsList = newObject.realmGet$intros();
        if (introsList != null) {
            RealmList<IntroVideoModel> introsManagedCopy = new RealmList<IntroVideoModel>();
            for (int i = 0; i < introsList.size(); i++) {
                IntroVideoModel introsItem = introsList.get(i);
                IntroVideoModel cacheintros = (IntroVideoModel) cache.get(introsItem);
                if (cacheintros != null) {
                    introsManagedCopy.add(cacheintros);
                } else {
                    introsManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.IntroVideoModelColumnInfo) realm.getSchema().getColumnInfo(IntroVideoModel.class), introsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.introsColKey, introsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.introsColKey, new RealmList<IntroVideoModel>());
        }

        RealmList<PurchasePopupModel> popupsList = newObject.realmGet$popups();
        if (popupsList != null) {
            RealmList<PurchasePopupModel> popupsManagedCopy = new RealmList<PurchasePopupModel>();
            for (int i = 0; i < popupsList.size(); i++) {
                PurchasePopupModel popupsItem = popupsList.get(i);
                PurchasePopupModel cachepopups = (PurchasePopupModel) cache.get(popupsItem);
                if (cachepopups != null) {
                    popupsManagedCopy.add(cachepopups);
                } else {
                    popupsManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.PurchasePopupModelColumnInfo) realm.getSchema().getColumnInfo(PurchasePopupModel.class), popupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.popupsColKey, popupsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.popupsColKey, new RealmList<PurchasePopupModel>());
        }

        TabConfigModel tabObj = newObject.realmGet$tab();
        if (tabObj == null) {
            // A null source link is written as null, clearing the stored link.
            builder.addNull(columnInfo.tabColKey);
        } else {
            TabConfigModel cachetab = (TabConfigModel) cache.get(tabObj);
            if (cachetab != null) {
                builder.addObject(columnInfo.tabColKey, cachetab);
            } else {
                builder.addObject(columnInfo.tabColKey, kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(TabConfigModel.class), tabObj, true, cache, flags));
            }
        }

        RealmList<TabConfigOrder> watchingUnmanagedList = newObject.realmGet$watching();
        if (watchingUnmanagedList != null) {
            RealmList<TabConfigOrder> watchingManagedCopy = new RealmList<TabConfigOrder>();
            for (int i = 0; i < watchingUnmanagedList.size(); i++) {
                TabConfigOrder watchingItem = watchingUnmanagedList.get(i);
                TabConfigOrder cachewatching = (TabConfigOrder) cache.get(watchingItem);
                if (cachewatching != null) {
                    watchingManagedCopy.add(cachewatching);
                } else {
                    watchingManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.TabConfigOrderColumnInfo) realm.getSchema().getColumnInfo(TabConfigOrder.class), watchingItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.watchingColKey, watchingManagedCopy);
        } else {
            builder.addObjectList(columnInfo.watchingColKey, new RealmList<TabConfigOrder>());
        }

        RealmList<TabConfigOrder> purchaseUnmanagedList = newObject.realmGet$purchase();
        if (purchaseUnmanagedList != null) {
            RealmList<TabConfigOrder> purchaseManagedCopy = new RealmList<TabConfigOrder>();
            for (int i = 0; i < purchaseUnmanagedList.size(); i++) {
                TabConfigOrder purchaseItem = purchaseUnmanagedList.get(i);
                TabConfigOrder cachepurchase = (TabConfigOrder) cache.get(purchaseItem);
                if (cachepurchase != null) {
                    purchaseManagedCopy.add(cachepurchase);
                } else {
                    purchaseManagedCopy.add(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.TabConfigOrderColumnInfo) realm.getSchema().getColumnInfo(TabConfigOrder.class), purchaseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.purchaseColKey, purchaseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.purchaseColKey, new RealmList<TabConfigOrder>());
        }

        IntroVideoModel introVideoObj = newObject.realmGet$introVideo();
        if (introVideoObj == null) {
            builder.addNull(columnInfo.introVideoColKey);
        } else {
            IntroVideoModel cacheintroVideo = (IntroVideoModel) cache.get(introVideoObj);
            if (cacheintroVideo != null) {
                builder.addObject(columnInfo.introVideoColKey, cacheintroVideo);
            } else {
                builder.addObject(columnInfo.introVideoColKey, kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.IntroVideoModelColumnInfo) realm.getSchema().getColumnInfo(IntroVideoModel.class), introVideoObj, true, cache, flags));
            }
        }

        // Applies all staged values to the row found by primary key in one call. The returned
        // realmObject is the proxy bound in copyOrUpdate.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm. Lists appear by size, for
     * example two tabs as RealmList<TabConfigModel>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabs:");
        stringBuilder.append("RealmList<TabConfigModel>[").append(realmGet$tabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intros:");
        stringBuilder.append("RealmList<IntroVideoModel>[").append(realmGet$intros().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{popups:");
        stringBuilder.append("RealmList<PurchasePopupModel>[").append(realmGet$popups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and object key, which equals also compares. equals
     * adds checks of frozen state and version, which only make fewer objects equal, so equal
     * objects still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realms share the path, frozen state and version and they
     * point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain unmanaged ConfigModel is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy aConfigModel = (kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy)o;

        BaseRealm otherRealm = aConfigModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean thisFrozen = thisRealm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (thisFrozen != otherFrozen) return false;
        // Compares the version of the two shared realms, so proxies of one row read at different
        // versions count as unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aConfigModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
