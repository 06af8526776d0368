/*
 * Realm link object pairing one BundleModel with an isPlayable flag. ChannelModel keeps an ordered
 * list of these, and BundleModel's channelBundles back-link is built from this class's bundle
 * field.
 */
package kr.co.sysavan.pinkfongtv.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxyInterface;

import kotlin.jvm.internal.Intrinsics;

public class Channel_BundleModel extends RealmObject
        implements kr_co_sysavan_pinkfongtv_realm_Channel_BundleModelRealmProxyInterface{

    /**
     * No default is set, so it stays null until setBundle runs; renaming it breaks BundleModel's
     * back-link.
     */
    private BundleModel bundle;

    /**
     * False until setPlayable is called.
     */
    private boolean isPlayable;

    public Channel_BundleModel() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when no bundle has
     * been set.
     */
    public final BundleModel getBundle() {
        BundleModel bundle1 = realmGet$bundle();
        if (bundle1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            // Not reached, because the Kotlin helper above throws.
            throw null;
        }
        BundleModel bundle = bundle1;
        return bundle;
    }

    public final boolean isPlayable() {
        return realmGet$isPlayable();
    }

    @Override
    public BundleModel realmGet$bundle() {
        return this.bundle;
    }

    @Override
    public boolean realmGet$isPlayable() {
        return this.isPlayable;
    }

    @Override
    public void realmSet$bundle(BundleModel bundleModel) {
        this.bundle = bundleModel;
    }

    @Override
    public void realmSet$isPlayable(boolean bl) {
        this.isPlayable = bl;
    }

    public final void setBundle(BundleModel bundleModel) {
        // Null is refused, so a link can't be cleared through this setter.
        Intrinsics.checkNotNullParameter(bundleModel, "<set-?>");
        realmSet$bundle(bundleModel);
    }

    public final void setPlayable(boolean bl) {
        realmSet$isPlayable(bl);
    }
}
