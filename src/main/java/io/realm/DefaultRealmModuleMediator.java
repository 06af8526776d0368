/*
 * Routes Realm operations on the app's 28 persisted model classes to the matching per-class proxy
 * class, where the actual work is done. Each method gets the model class either from its argument
 * or from an object, using the object's superclass when the object is a proxy. It then walks a
 * fixed chain of equality tests and calls the static method of the same name on that model's
 * proxy. The only shared state is the static, unmodifiable MODEL_CLASSES set. Only newInstance
 * needs a call order, setting and clearing the Realm object context around construction, and
 * unknown classes end in getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.sysavan.pinkfongtv.realm.BundleModel;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.TabModel;
import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel;
import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel;
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel;
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel;
import kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the module annotation and extends RealmProxyMediator. Each override below ties one
 * operation to the model classes through its own chain of tests. The chains, MODEL_CLASSES, the
 * schema map, both name lookups and the primary-key list must therefore all name the same classes.
 * A model left out of only one of them still works in the others. It fails just in the operation
 * that lacks it, with getMissingProxyClassException or, in hasPrimaryKeyImpl, a silent false.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared, read-only registry of the module's model classes. The static block below assigns it
     * once, and getModelClasses hands out this same instance, so every caller sees one
     * unmodifiable view. Calling add, remove or clear on it throws UnsupportedOperationException
     * instead of changing which classes the module covers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 28 matches the 28 add calls below. HashSet passes it to a HashMap,
        // which rounds it up to a 32-bucket table whose resize threshold at the default 0.75 load
        // factor is 24. The 25th add therefore still doubles the table once. The number only sizes
        // the table; it neither caps membership nor fixes iteration order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(28);
        // The first eleven entries come from the home model package, and only three of them, the
        // HomeTab, HomeEpisode and HomeChannel models, are in hasPrimaryKeyImpl's list. Their
        // order here does not affect lookups or iteration, since a HashSet keeps no insertion
        // order. Order matters only in the dispatch chains, where it sets how many equality tests
        // run before a match.
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class);
        // The next seven entries come from the config package. Thumbnail, TabConfigOrder and
        // IntroVideoUrl are the three in this group that hasPrimaryKeyImpl reports as having no
        // primary key. The other four, TabConfigModel, PurchasePopupModel, IntroVideoModel and
        // ConfigModel, report true.
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class);
        // The last ten entries come from the base model package. TabModel, EpisodeModel,
        // ChannelModel and BundleModel are the four that hasPrimaryKeyImpl reports as keyed. The
        // other six, RealmStringModel and the Episode_ and Channel_ prefixed classes, report
        // false.
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.TabModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class);
        modelClasses.add(kr.co.sysavan.pinkfongtv.realm.BundleModel.class);
        // The wrap happens only after every add, and the mutable set is held only by the local
        // variable. Once the block ends, nothing holds a reference that could change the contents
        // behind the unmodifiable view.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Public no-argument constructor with an empty body. The class keeps no instance fields, so
     * every instance reads the same static MODEL_CLASSES and answers each call identically.
     * Nothing needs to run between constructing it and calling any other method.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Resolves the model class of object, then passes the object, the update flag, the shared
     * cache and the import flags to that model proxy's static copyOrUpdate. It also passes the
     * proxy's column info, read from realm's schema. The result goes back through clazz.cast, so
     * the caller gets the declared type E. No checkClass runs here, so an unknown class reaches
     * only the final else. Example: a plain, unmanaged EpisodeModel yields EpisodeModel.class
     * directly, and a managed EpisodeModel proxy yields the same class through getSuperclass. Both
     * end in the EpisodeModel branch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch repeats three steps: look up the ColumnInfo for the model class in realm's
        // schema, cast it down to the proxy's nested ColumnInfo subtype, and cast object down to
        // the model type. A ColumnInfo of another subtype would raise ClassCastException at the
        // first cast, before the proxy runs. Section_BannerModel is tested first, so it matches
        // after one equality test.
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.Section_BannerModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class), (kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            // SectionModel is the second test. Like every branch here, it names the model class in
            // three places: the equals test, the getColumnInfo lookup and the object cast. It also
            // names the proxy twice. All of these must refer to the same model for the branch to
            // reach the right proxy with correctly typed arguments.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.SectionModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class), (kr.co.sysavan.pinkfongtv.realm.home.SectionModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.Main_Banner_ChannelModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class), (kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            // Main_BannerModel follows Main_Banner_ChannelModel, and the two names differ only by
            // the _Channel part. Each has its own proxy and nested ColumnInfo type, so editing one
            // branch leaves the other unaffected.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.Main_BannerModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class), (kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.LinkModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class), (kr.co.sysavan.pinkfongtv.realm.home.LinkModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class), (kr.co.sysavan.pinkfongtv.realm.home.ImageModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            // HomeTabModel is one of the eleven classes that hasPrimaryKeyImpl reports as keyed,
            // as are HomeEpisodeModel and HomeChannelModel in the next two branches. The update
            // flag goes to each proxy unchanged. This method never consults hasPrimaryKeyImpl
            // itself.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.HomeTabModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class), (kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.HomeEpisodeModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class), (kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.HomeChannelModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class), (kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            // ConditionModel is the tenth test and App_InfoModel the eleventh. After these the
            // chain leaves the home package, so a config-package object is first matched on the
            // twelfth comparison.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.ConditionModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class), (kr.co.sysavan.pinkfongtv.realm.home.ConditionModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.App_InfoModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class), (kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.ThumbnailColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class), (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.TabConfigOrderColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class), (kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            // TabConfigModel has its own branch, separate from TabConfigOrder above and from
            // TabModel and HomeTabModel elsewhere in the chain. The tests use equals on exact
            // Class objects, so similar simple names never collide here. getClazzImpl, by
            // contrast, has to keep them apart by exact string.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.TabConfigModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class), (kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.PurchasePopupModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class), (kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.IntroVideoUrlColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class), (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            // IntroVideoModel and IntroVideoUrl sit in adjacent branches. Only IntroVideoModel is
            // in hasPrimaryKeyImpl's list, though both receive the same arguments from this
            // method.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.IntroVideoModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class), (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            // ConfigModel is the eighteenth test and the last of the config group. Here it is
            // treated exactly like the unkeyed classes: the same realm, update, cache and flags
            // reach every branch, and any difference lies inside the proxy.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.ConfigModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class), (kr.co.sysavan.pinkfongtv.realm.config.ConfigModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.TabModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.TabModel.class), (kr.co.sysavan.pinkfongtv.realm.TabModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            // RealmStringModel is the twentieth test, right after TabModel, and is not in the
            // primary-key list. The update flag is still passed, and what the proxy does with it
            // for an unkeyed class is decided there, not here.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.RealmStringModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class), (kr.co.sysavan.pinkfongtv.realm.RealmStringModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.Episode_QrModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class), (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.Episode_ImagesModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class), (kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            // EpisodeModel is tested after Episode_QrModel and Episode_ImagesModel. Only
            // EpisodeModel of the three is in the primary-key list. Each of the three has its own
            // proxy and ColumnInfo subtype, so they share nothing through this dispatch.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.EpisodeModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class), (kr.co.sysavan.pinkfongtv.realm.EpisodeModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.Channel_IconModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class), (kr.co.sysavan.pinkfongtv.realm.Channel_IconModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.Channel_BundleModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class), (kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            // Channel_BannerModel is the 26th test and the last of the three Channel_ classes
            // before ChannelModel. None of those three is in hasPrimaryKeyImpl's list, while
            // ChannelModel, on the next test, is.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.Channel_BannerModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class), (kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.ChannelModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class), (kr.co.sysavan.pinkfongtv.realm.ChannelModel) object, update, cache, flags));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the last of 28 tests, so a BundleModel object goes through 27 failed
            // equality tests before its proxy is reached. The chain is a linear scan, and at most
            // one test can match. Moving a frequently used class earlier changes only this cost,
            // never the result.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.copyOrUpdate(realm, (kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.BundleModelColumnInfo) realm.getSchema().getColumnInfo(kr.co.sysavan.pinkfongtv.realm.BundleModel.class), (kr.co.sysavan.pinkfongtv.realm.BundleModel) object, update, cache, flags));
        } else {
            // Reached for any RealmModel whose resolved class is not one of the 28. copyOrUpdate
            // runs no checkClass, so this throw is its only failure path for unknown classes. The
            // exception is built by the base mediator and thrown, not returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the ColumnInfo for one model class by delegating to that proxy's static
     * createColumnInfo with the given OsSchemaInfo. Here clazz is a parameter, not derived from an
     * object as in copyOrUpdate. Every test compares with equals against the model class itself,
     * so a proxy class passed here would match no branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's checkClass runs before any comparison, so anything it rejects fails
        // there first. Only a class it accepts that still matches no branch reaches the throw at
        // the end of the method.
        checkClass(clazz);

        // This method uses separate if statements that each return, instead of an else-if chain.
        // Each class equals exactly one Class object, so at most one test can be true and the
        // outcome is the same as with else-if. For example, SectionModel fails this first test and
        // matches the second.
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            // Every branch passes the same schemaInfo to the proxy's static createColumnInfo and
            // returns its ColumnInfo unchanged. This method keeps no cache, so calling it twice
            // for one class asks the proxy twice and returns whatever that proxy builds each time.
            return kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Thumbnail is the first of the seven config-package classes. Every chain in this class,
        // and MODEL_CLASSES, follows the same grouping and order: home, then config, then base.
        // Comparing chains side by side therefore shows any missing branch.
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            // ConfigModel's ColumnInfo is returned typed as the base ColumnInfo. Code that needs
            // the ConfigModel-specific subtype has to cast it, as copyOrUpdate does with each
            // proxy's nested ColumnInfo type.
            return kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the last test, so a BundleModel lookup performs all 28 comparisons
            // after checkClass before its ColumnInfo is built.
            return kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when checkClass lets clazz through and none of the 28 tests match. The base
        // mediator builds the exception from clazz.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes a detached copy of a managed object through the proxy's static createDetachedCopy,
     * passing a starting depth of 0, the caller's maxDepth and the caller's cache map. The class
     * always comes from getSuperclass, with no proxy check, so realmObject is expected to be a
     * proxy instance whose superclass is the model class. A plain model instance would have its
     * own superclass compared instead. Unless that superclass is itself one of the 28, it reaches
     * the final throw.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            // On every call from here, the depth argument starts at 0 for the root object, and
            // maxDepth passes through unchanged. A caller asking for maxDepth 0 and one asking for
            // 3 reach the same proxy method, differing only in that argument. The cache map is
            // passed by reference, so whatever the proxy records in it is visible to the caller
            // afterwards.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.SectionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.LinkModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.ImageModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            // HomeTabModel, like every class here, has realmObject cast to the model type before
            // the proxy call. The cast cannot fail, because the branch was chosen from
            // realmObject's own superclass.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.ConditionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.config.ConfigModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            // TabModel is the first base-package branch here. It is reached after the eleven home
            // tests and seven config tests, on the 19th comparison.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.TabModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.RealmStringModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            // EpisodeModel objects take the 23rd branch. The detached result goes back through
            // clazz.cast with the model class as clazz, so the caller receives it typed as E.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.EpisodeModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.Channel_IconModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.ChannelModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the final branch; a BundleModel proxy passes 27 failed tests before
            // its detached copy is made.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.createDetachedCopy((kr.co.sysavan.pinkfongtv.realm.BundleModel) realmObject, 0, maxDepth, cache));
        }
        // Reached when the object's superclass is not one of the 28 model classes. No checkClass
        // runs before the tests in this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Turns a JSONObject into a Realm object of the requested class by delegating to the proxy's
     * static createOrUpdateUsingJsonObject, with the update flag unchanged. The declared
     * JSONException comes from the proxy call and propagates. This method neither catches it nor
     * inspects the JSON, so a malformed field fails inside the proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class comes from the caller, not from an object, so checkClass screens it before the
        // chain. The same pattern appears in createColumnInfo, createUsingJsonStream,
        // getSimpleClassNameImpl and newInstance, and getClazzImpl uses checkClassName instead.
        checkClass(clazz);

        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            // clazz.cast checks at run time that the proxy returned an instance of clazz and
            // narrows it to E. A mismatch raises ClassCastException here, not later at the caller.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            // HomeTabModel is the first keyed class in this chain. The update flag reaches its
            // proxy exactly as it reaches the unkeyed SectionModel proxy, because this method does
            // not consult hasPrimaryKeyImpl.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            // ConfigModel closes the config group. Like the other three keyed config classes,
            // TabConfigModel, PurchasePopupModel and IntroVideoModel, it gets no special handling
            // here.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            // EpisodeModel's proxy receives the whole JSONObject. This method routes only by the
            // requested clazz and never reads json's keys, so the JSON content cannot change which
            // branch is taken.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the 28th and last test; a JSON object requested as BundleModel is
            // routed only after every other class has been ruled out.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only when checkClass accepts clazz and it matches none of the branches. The
            // json argument has not been read at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an Android JsonReader by delegating to the
     * proxy's static createUsingJsonStream. This path has no update flag; only realm and reader
     * are passed. The declared IOException from reading the stream propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            // Every branch returns, so each call makes exactly one proxy call. checkClass and the
            // equality tests do not touch the reader, so after an unknown-class throw the reader
            // is where the caller left it.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            // HomeEpisodeModel matches on the eighth test. As in every branch here, realm and
            // reader are all the proxy gets, so the proxy decides how far the reader advances.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            // RealmStringModel is the 20th test, directly after TabModel. It is not in
            // hasPrimaryKeyImpl's list, and nothing about this stream path depends on that.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            // ChannelModel is the 27th test. Its branch returns the proxy's object after
            // clazz.cast, so an object of another type would raise ClassCastException on this
            // line.
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            return clazz.cast(kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only for a class that checkClass accepts but that matches none of the 28
            // tests.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name, as returned by getSimpleClassNameImpl, back to the model Class.
     * String.equals makes the comparison exact and case-sensitive, with no package prefix.
     * "EpisodeModel" resolves, while "episodeModel" or a package-qualified name falls through to
     * the final throw. Each of the 28 simple names is unique, which is why package-free names can
     * identify a class here.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs first, so anything it rejects never reaches the string comparisons.
        // Only an accepted name that matches none of the 28 reaches the throw.
        checkClassName(className);

        // Names are compared with literal strings. If a model class is renamed without updating
        // this literal and the matching one in getSimpleClassNameImpl, the round trip breaks: the
        // name produced there no longer resolves here.
        if (className.equals("Section_BannerModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class;
        } else if (className.equals("SectionModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class;
        } else if (className.equals("Main_Banner_ChannelModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class;
        } else if (className.equals("Main_BannerModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class;
        } else if (className.equals("LinkModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class;
        } else if (className.equals("ImageModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class;
        } else if (className.equals("HomeTabModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class;
        } else if (className.equals("HomeEpisodeModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class;
        } else if (className.equals("HomeChannelModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class;
        } else if (className.equals("ConditionModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class;
        } else if (className.equals("App_InfoModel")) {
            return kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class;
        } else if (className.equals("Thumbnail")) {
            return kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class;
        } else if (className.equals("TabConfigOrder")) {
            return kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class;
        } else if (className.equals("TabConfigModel")) {
            return kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class;
        } else if (className.equals("PurchasePopupModel")) {
            return kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class;
        } else if (className.equals("IntroVideoUrl")) {
            return kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class;
        } else if (className.equals("IntroVideoModel")) {
            return kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class;
        } else if (className.equals("ConfigModel")) {
            return kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class;
        } else if (className.equals("TabModel")) {
            return kr.co.sysavan.pinkfongtv.realm.TabModel.class;
        } else if (className.equals("RealmStringModel")) {
            return kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class;
        } else if (className.equals("Episode_QrModel")) {
            return kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class;
        } else if (className.equals("Episode_ImagesModel")) {
            return kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class;
        } else if (className.equals("EpisodeModel")) {
            return kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class;
        } else if (className.equals("Channel_IconModel")) {
            return kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class;
        } else if (className.equals("Channel_BundleModel")) {
            return kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class;
        } else if (className.equals("Channel_BannerModel")) {
            return kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class;
        } else if (className.equals("ChannelModel")) {
            return kr.co.sysavan.pinkfongtv.realm.ChannelModel.class;
        } else if (className.equals("BundleModel")) {
            return kr.co.sysavan.pinkfongtv.realm.BundleModel.class;
        } else {
            // This uses the overload that takes a String, so the exception is built from the
            // unmatched name itself, not from a Class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new map on every call, pairing each of the 28 model classes with the expected
     * object schema its proxy reports. Nothing is cached: each call asks all 28 proxies again, and
     * each caller gets its own mutable HashMap. Its keys are the same 28 classes as MODEL_CLASSES,
     * and nothing in this class checks that the two stay equal.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES: capacity 28 becomes a 32-bucket table with a threshold of 24,
        // so the 25th put resizes once.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(28);
        // Each put calls the proxy's static getExpectedObjectSchemaInfo. The keys are model
        // classes, never proxy classes, so a lookup must use the model class; a proxy's getClass()
        // would miss.
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class, kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class, kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class, kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class, kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class, kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class, kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class, kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class, kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class, kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class, kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class, kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class, kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class, kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class, kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class, kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class, kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class, kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class, kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.TabModel.class, kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class, kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class, kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class, kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class, kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class, kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class, kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class, kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class, kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(kr.co.sysavan.pinkfongtv.realm.BundleModel.class, kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as is, not wrapped. A caller may add or remove entries without
        // affecting later calls, since each call builds a fresh map.
        return infoMap;
    }

    /**
     * Returns the shared static set itself, not a copy, so repeated calls cost nothing. The set is
     * unmodifiable, so callers cannot change the module's coverage through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Inverse of getClazzImpl: maps a model Class to its simple-name literal. Round trip:
     * ChannelModel.class gives "ChannelModel", and getClazzImpl("ChannelModel") gives
     * ChannelModel.class back. Each literal equals the class's own simple name, so the result
     * matches Class.getSimpleName for each of the 28 models.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The base mediator's checkClass runs before any literal is chosen, so a class it rejects
        // never reaches the chain or the final throw.
        checkClass(clazz);

        // Matching uses equals on the model class, so a proxy class passed here would match no
        // branch. The caller needs the model class first, as copyOrUpdate and insert resolve it
        // with getSuperclass.
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            return "Section_BannerModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return "SectionModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return "Main_Banner_ChannelModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return "Main_BannerModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return "LinkModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return "ImageModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            return "HomeTabModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return "HomeEpisodeModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return "HomeChannelModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return "ConditionModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return "App_InfoModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return "Thumbnail";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return "TabConfigOrder";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            // TabConfigModel yields "TabConfigModel". getClazzImpl maps that back to the
            // config-package class, not to TabModel or HomeTabModel, because it compares the whole
            // string.
            return "TabConfigModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return "PurchasePopupModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return "IntroVideoUrl";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return "IntroVideoModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            return "ConfigModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            return "TabModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            return "RealmStringModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return "Episode_QrModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return "Episode_ImagesModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            return "EpisodeModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return "Channel_IconModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return "Channel_BundleModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return "Channel_BannerModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return "ChannelModel";
        }
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is last. Like each branch, it returns a literal that must stay equal to
            // the matching literal in getClazzImpl for the name round trip to hold.
            return "BundleModel";
        }
        // Reached only when checkClass accepts clazz and no branch matches; no name is returned in
        // that case.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a class has a primary key by testing it against a fixed list of eleven model
     * classes; the other seventeen models get false. Unlike the other lookups, it never throws for
     * an unknown class. Any class outside the list, including one not in MODEL_CLASSES at all,
     * returns false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom returns true for the listed class and for any subclass. A proxy class
        // extends its model class, so it gets the same answer as the model class, which the exact
        // equals tests elsewhere would not give. For EpisodeModel.class the ninth test is true and
        // the || chain stops there. For RealmStringModel.class all eleven tests are false, so the
        // result is false. The short names here come from the imports at the top of the file.
        return HomeTabModel.class.isAssignableFrom(clazz) ||
               HomeEpisodeModel.class.isAssignableFrom(clazz) ||
               HomeChannelModel.class.isAssignableFrom(clazz) ||
               TabConfigModel.class.isAssignableFrom(clazz) ||
               PurchasePopupModel.class.isAssignableFrom(clazz) ||
               IntroVideoModel.class.isAssignableFrom(clazz) ||
               ConfigModel.class.isAssignableFrom(clazz) ||
               TabModel.class.isAssignableFrom(clazz) ||
               EpisodeModel.class.isAssignableFrom(clazz) ||
               ChannelModel.class.isAssignableFrom(clazz) ||
               BundleModel.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object through its proxy's static insert and returns the long that call yields.
     * The class is resolved by the same proxy-or-plain rule as copyOrUpdate, so managed proxies
     * and plain instances reach the same branch. The cache map passes through unchanged, so a
     * caller can reuse one map across several calls and share what the proxies record in it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch casts object down to the model type before the call. The branch was chosen
        // from the same resolved class, so the cast holds for a plain instance and for a proxy
        // subclass instance alike.
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.SectionModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.LinkModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.ImageModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            // HomeTabModel is the first keyed class in this chain. Plain insert is routed for it
            // exactly as for unkeyed classes, and what happens on a duplicate key is left to the
            // proxy's insert.
            return kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.ConditionModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.ConfigModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.TabModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.RealmStringModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            // An EpisodeModel, plain or proxy, reaches this branch after 22 failed tests. The long
            // the proxy returns goes straight back to the caller.
            return kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.EpisodeModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_IconModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.ChannelModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the 28th branch. The returned long comes from its proxy unchanged, as
            // for every other class.
            return kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.BundleModel) object, cache);
        } else {
            // No checkClass runs before this chain, so an object of an unknown RealmModel type
            // fails only here, before anything is inserted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by routing on its first element. That element goes through the
     * proxy's single-object insert, and the remaining elements go to the same proxy's
     * iterator-based insert, all sharing one cache. The routing is decided once, so every element
     * is handled by the first element's proxy. Example: a list of three ChannelModel objects makes
     * one single insert for the first and one iterator insert covering the other two.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and used by both steps. The first next() consumes element
        // one, so the iterator later handed to the proxy starts at element two, and no element is
        // inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map serves the whole call, with objects.size() as its capacity hint. For
        // example, 100 elements give a 128-bucket table with a resize threshold of 96. The map is
        // local, so nothing cached outlives this call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection hasNext is false, and the method returns without any proxy call
        // and without touching realm. Only the empty cache map has been allocated.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // This chain handles only the first element. Its result is discarded here, unlike the
            // single-object insert method, which returns it.
            if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.SectionModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.LinkModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.ImageModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.ConditionModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.config.ConfigModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
                // TabModel's first element is inserted here. Whether more elements follow is
                // checked only after this call returns.
                kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.TabModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.RealmStringModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.EpisodeModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_IconModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.ChannelModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.insert(realm, (kr.co.sysavan.pinkfongtv.realm.BundleModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // The second chain runs only if another element remains, so a one-element collection
            // stops after the single insert. It tests clazz again instead of remembering the
            // branch taken above. The two chains must therefore list the same classes paired with
            // the same proxies. A class present above but missing here would have its first
            // element inserted and then throw.
            if (iterator.hasNext()) {
                if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
                    // Section_BannerModel's iterator form receives the already-advanced iterator
                    // and the same cache the first element's insert used, so both calls work from
                    // one map.
                    kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
                    // For a collection of EpisodeModel objects, elements two onward arrive here as
                    // one iterator. The mediator therefore makes exactly two proxy calls however
                    // long the collection is: 50 elements still give one single insert plus one
                    // iterator insert.
                    kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }

            }
        }
    }

    /**
     * Same routing as the single-object insert, but calls each proxy's static insertOrUpdate and
     * returns its long result. The two methods share the class-resolution rule and the branch
     * order, and the cache passed in is forwarded unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Keyed and unkeyed classes, as listed in hasPrimaryKeyImpl, are routed identically in
        // this chain. Any difference in how an existing row is treated lies in the proxy's
        // insertOrUpdate, not here.
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.SectionModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.LinkModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.ImageModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            // The object is cast to HomeTabModel before the call. The cast holds because clazz was
            // resolved from this same object.
            return kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.ConditionModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.ConfigModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            // TabModel and RealmStringModel are adjacent here; the first is keyed and the second
            // is not. Both branches pass realm, the cast object and the cache in the same way.
            return kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.TabModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.RealmStringModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.EpisodeModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_IconModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.ChannelModel) object, cache);
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the last branch. Its proxy's result is returned as the long for this
            // call, the same as in the other 27 branches.
            return kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.BundleModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same first-element routing as the bulk insert. Element
     * one goes to the proxy's single-object insertOrUpdate, and the rest go, through the same
     * iterator and cache, to the iterator form. Only the first element's class is examined, so a
     * collection starting with a TabModel is passed in full to the TabModel proxy, whatever
     * follows.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the collection as in the bulk insert; for example, 10 elements give a
        // 16-bucket table with a resize threshold of 12.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips both chains and returns at once. No exception is thrown, even
        // though no class could be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
                // Section_BannerModel is the first candidate for element one. The result of this
                // single-object call is dropped, and only its effect on realm and on the shared
                // cache remains.
                kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.SectionModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.LinkModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.ImageModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.ConditionModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.Thumbnail) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.config.ConfigModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.TabModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.RealmStringModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_QrModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
                // EpisodeModel's first element goes through the single-object insertOrUpdate, and
                // its result is discarded, as in the bulk insert.
                kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.EpisodeModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_IconModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.ChannelModel) object, cache);
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
                kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.insertOrUpdate(realm, (kr.co.sysavan.pinkfongtv.realm.BundleModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // Entered only when a second element exists. The iterator has already moved past
            // element one, so the proxy's iterator form starts with element two.
            if (iterator.hasNext()) {
                if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
                    // Section_BannerModel's iterator form receives the same cache map the first
                    // element used, so both proxy calls see one map for the whole collection.
                    kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
                    // EpisodeModel's iterator form gets the rest. A two-element collection still
                    // makes this call, with an iterator holding exactly one element.
                    kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
                    kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }

            }
        }
    }

    /**
     * Answers false for each of the 28 model classes and throws for any other class, so no model
     * in this module is embedded. Unlike hasPrimaryKeyImpl, it compares with equals, so a proxy
     * class throws here instead of getting an answer. Callers must pass the model class, and no
     * checkClass runs before the chain.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch returns the same false, so the chain's only effect is to separate the 28
        // known classes from unknown ones. Unknown classes reach the throw instead of getting a
        // false that would look like a valid answer.
        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            // TabModel answers false like the other 27. No class in this module returns true here,
            // which agrees with updateEmbeddedObject throwing a not-embedded exception for each of
            // them.
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            return false;
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the last known class; a class that fails this test too is outside the
            // module.
            return false;
        } else {
            // Reached for any class outside the 28, including a proxy class, because equals never
            // matches a subclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object bound to a given row. First the realm, row, column info,
     * default-value flag and excluded fields go into the BaseRealm object context; then the
     * no-argument proxy constructor for clazz runs. The context is cleared afterwards, whatever
     * happens. The constructors take no arguments, so the context set just before construction is
     * the only route shown by which these values reach the new object. Set, construct and clear
     * must stay in this order.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once, and the same reference is filled here and cleared in
        // the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object in the signature and cast to BaseRealm here. Anything else
            // fails with ClassCastException before the context is filled, and the finally block
            // still runs and clears it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled, inside the try. If it rejects clazz,
            // the finally block still clears the context, so no stale row or column info is left
            // for a later call.
            checkClass(clazz);

            if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
                // clazz.cast returns the proxy typed as E. It succeeds because each proxy extends
                // the model class its branch tests, the same relationship the other methods rely
                // on when they resolve a model through getSuperclass.
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_Section_BannerModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_SectionModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_Main_Banner_ChannelModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_Main_BannerModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_LinkModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_ImageModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
                // HomeTabModel's proxy is built with its no-argument constructor, like all 28.
                // Nothing row-specific is passed to it directly, only through the context set
                // above.
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_HomeEpisodeModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_HomeChannelModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_home_App_InfoModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_config_ThumbnailRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_config_TabConfigOrderRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_config_TabConfigModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_config_PurchasePopupModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_config_IntroVideoUrlRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_config_IntroVideoModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_config_ConfigModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_TabModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_RealmStringModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_Episode_QrModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
                // EpisodeModel is the 23rd test. The context stays filled while all the earlier
                // tests run, because it is set before checkClass and the chain.
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_EpisodeModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_Channel_IconModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_Channel_BannerModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_ChannelModelRealmProxy());
            } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
                // BundleModel is the last branch; its proxy is created only after 27 failed tests,
                // with the context still filled.
                return clazz.cast(new kr_co_sysavan_pinkfongtv_realm_BundleModelRealmProxy());
            } else {
                // Unknown classes throw inside the try, so the context is cleared before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path: a proxy returned, checkClass threw, the baseRealm cast
            // failed or the missing-proxy exception was thrown. The values set above never outlast
            // this call.
            objectContext.clear();
        }
    }

    /**
     * Returns a fixed true on every call; nothing in this class reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Never updates anything. It resolves the model class from managedObject and throws in every
     * case: a not-embedded exception for the 28 known classes, all of which isEmbedded reports as
     * not embedded, and the missing-proxy exception for any other class. unmanagedObject, cache
     * and flags are not read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm,  E unmanagedObject,  E managedObject,  Map<RealmModel, RealmObjectProxy> cache,  Set<ImportFlag> flags) {
        // The class comes from managedObject's superclass with no proxy check, so managedObject is
        // expected to be a proxy instance. The result is used only for equality tests.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel.class)) {
            // The not-embedded exception receives the fully qualified class name as a literal
            // string, not clazz itself. If a model class is renamed or moved, the message keeps
            // the old name until this literal is changed too.
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.Section_BannerModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.SectionModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.SectionModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.Main_Banner_ChannelModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.Main_BannerModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.LinkModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.LinkModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ImageModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.ImageModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel.class)) {
            // HomeTabModel, though keyed, gets the same not-embedded exception as the unkeyed
            // classes; primary keys play no part in this method.
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.HomeTabModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.HomeEpisodeModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.HomeChannelModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.ConditionModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.ConditionModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.home.App_InfoModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.Thumbnail.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.config.Thumbnail");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.config.ConfigModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.config.ConfigModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.TabModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.TabModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.RealmStringModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.RealmStringModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_QrModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.Episode_QrModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.Episode_ImagesModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.EpisodeModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.EpisodeModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_IconModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.Channel_IconModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.Channel_BannerModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.ChannelModel.class)) {
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.ChannelModel");
        } else if (clazz.equals(kr.co.sysavan.pinkfongtv.realm.BundleModel.class)) {
            // BundleModel is the last known class, and its branch throws like the 27 before it, so
            // no branch in this method returns normally.
            throw getNotEmbeddedClassException("kr.co.sysavan.pinkfongtv.realm.BundleModel");
        } else {
            // Classes outside the 28 get the missing-proxy exception instead. A caller can thus
            // tell an unknown class from a known one that is not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }
}
