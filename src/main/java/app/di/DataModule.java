/*
 * Builds the objects behind the membership and product screens, choosing implementations from
 * Market.current() for billing and membership and from AuthState.config.kind for products. Each
 * factory call constructs new remote, cache and repository objects. createProductRepository is the
 * top-level entry: it builds the product repository, then calls createMembershipRepository and
 * createMarketDataSource and joins them with a user repository into a PtvGoogleProductUseCaseImpl.
 * Static state must be set before any call: Market.INSTANCE, Api.MEMBERSHIP or Api.PRODUCT, and
 * AuthState.config for product calls; a null value ends in Kotlin's uninitialized-property
 * exception.
 */
package app.di;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import id.AuthState;
import id.BillingFacade;
import id.ServiceConfig;

import kr.co.sysavan.pinkfongid.membership.data.Market;
import kr.co.sysavan.pinkfongid.membership.data.source.local.PreferenceStorage;
import kr.co.sysavan.pinkfongid.membership.data.source.local.membership.MembershipCacheImpl;
import kr.co.sysavan.pinkfongid.membership.data.source.local.product.ProductCacheImpl;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.Api;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.market.AmazonMarketRemoteImpl;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.market.GoogleMarketRemoteImpl;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.market.MarketRemote;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipRemote;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipApiService;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.amazon.AmazonMembershipRemoteImpl;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.google.MembershipRemoteImpl;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductApiService;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.pinkfongtv.ProductRemoteImpl;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.user.UserRemoteImpl;

import app.membership.ptv.PtvGoogleProductUseCaseImpl;

import kotlin.jvm.internal.Intrinsics;

import app.repository.market.MarketRepositoryImpl;

import app.membership2.MembershipStoreImpl;

import rd.ProductRepositoryImpl;

import userdata.UserRepository;

public final class DataModule {
    /**
     * Only GOOGLE_PLAY and AMAZON get a billing remote; any other market throws
     * IllegalStateException, so remote is never null when the repository is built.
     */
    public static MarketRepositoryImpl createMarketDataSource() {
        Market.Companion.getClass();
        Market market = Market.current();
        MarketRemote remote = null;
        switch (market) {
            case GOOGLE_PLAY: {
                BillingFacade billing = Market.INSTANCE;
                // Both market branches guard INSTANCE the same way;
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached.
                if (billing == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                }
                remote = new GoogleMarketRemoteImpl(billing);
                break;
            }
            case AMAZON: {
                BillingFacade billing = Market.INSTANCE;
                if (billing == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                }
                remote = new AmazonMarketRemoteImpl(billing);
                break;
            }
            default: {
                throw new IllegalStateException("Market not found when initialize market remote");
            }
        }


        return new MarketRepositoryImpl(remote);
    }


    /**
     * Both markets share the same MembershipApiService and differ only in the remote class wrapped
     * around it.
     */
    public static MembershipStoreImpl createMembershipRepository(Context context) {
        Api.INSTANCE.getClass();
        MembershipApiService service = Api.MEMBERSHIP;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("MEMBERSHIP");
            throw null;
        }
        Market.Companion.getClass();
        Market market = Market.current();
        MembershipRemote remote = null;

        switch (market) {
            case GOOGLE_PLAY:
                remote = new MembershipRemoteImpl(service);
                break;
            case AMAZON:
                remote = new AmazonMembershipRemoteImpl(service);
                break;
            default:
                throw new IllegalStateException("Market not found when initialize membership remote");
        }

        // The cache's PreferenceStorage is built on the application context, so passing an
        // Activity does not tie the stored data to that Activity's lifetime.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        PreferenceStorage preferenceStorage = new PreferenceStorage(appContext);
        MembershipCacheImpl cache = new MembershipCacheImpl(preferenceStorage);
        return new MembershipStoreImpl(remote, cache);
    }

    /**
     * Despite its name, this returns a use case rather than a repository, and supports only the
     * Ptv service kind on Google Play. Any other kind throws IllegalArgumentException before
     * anything is built; any other market throws NoWhenBranchMatchedException, but only after the
     * membership, market and user objects have been created.
     */
    public static PtvGoogleProductUseCaseImpl createProductRepository(Context context) {
        Api.INSTANCE.getClass();
        ProductApiService service = Api.PRODUCT;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("PRODUCT");
            throw null;
        }
        ProductRemoteImpl remote;

        // AuthState.config is read three times in this method, each read with its own null guard;
        // every read must see a set config.
        ServiceConfig config = AuthState.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        if (config.kind instanceof ServiceConfig.Kind.Ptv) {
            remote = new ProductRemoteImpl(service);
        } else throw new IllegalArgumentException();


        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        PreferenceStorage preferenceStorage = new PreferenceStorage(appContext);
        ServiceConfig cacheConfig = AuthState.config;
        if (cacheConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        // The cache receives the service kind alongside the storage.
        ProductCacheImpl productCache = new ProductCacheImpl(preferenceStorage, cacheConfig.kind);
        ProductRepositoryImpl productRemote = new ProductRepositoryImpl(remote, productCache);

        // These nested factories re-check Market.INSTANCE and Api.MEMBERSHIP, so they can still
        // throw after the product part has succeeded.
        MembershipStoreImpl membership = createMembershipRepository(context);
        MarketRepositoryImpl marketRemote = createMarketDataSource();
        UserRepository userRepo = new UserRepository(new UserRemoteImpl(AuthState.currentResult()));

        ServiceConfig marketConfig = AuthState.config;
        if (marketConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        if (marketConfig.kind instanceof ServiceConfig.Kind.Ptv) {
            Market.Companion.getClass();
            Market market = Market.current();
            // Example: on AMAZON the switch has no matching case and falls through to
            // NoWhenBranchMatchedException; on GOOGLE_PLAY the four parts are combined and
            // returned.
            switch (market) {
                case GOOGLE_PLAY:
                    return new PtvGoogleProductUseCaseImpl(productRemote, membership, marketRemote, userRepo);
            }
            throw new NoWhenBranchMatchedException();
        } else {
            throw new IllegalArgumentException();
        }
    }

}
