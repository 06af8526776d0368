/*
 * Routes billing requests to coroutines that run in the scope of one BillingRepository. The
 * constructor builds that repository around a single process-wide BillingClientLifecycle, creating
 * it and registering it with the process lifecycle the first time any manager is built.
 * requestSkuDetails, restore and purchase first check that their parameter is the Google variant
 * and throw IllegalArgumentException otherwise, before anything is launched; consume already takes
 * the Google type. Each request picks a coroutine for its kind and launches it without waiting.
 */
package kr.co.sysavan.pinkfongid.membership_google;


import ae.BillingRepository;
import ae.ConsumeCoroutine;
import ae.NonConsumePurchaseCoroutine;
import ae.RestoreInAppCoroutine;
import ae.RestoreSubsCoroutine;
import ae.SkuDetailsCoroutine;
import ae.SubsPurchaseCoroutine;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import id.BillingFacade;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.co.sysavan.pinkfongid.membership.data.param.ConsumeParams;
import kr.co.sysavan.pinkfongid.membership.data.param.MarketPurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.param.RestoreParams;
import kr.co.sysavan.pinkfongid.membership.data.param.SkuDetailParams;

/**
 * Google Play implementation of {@link BillingFacade}.
 */
public final class GoogleBillingManager implements BillingFacade
{

    /**
     * Every launch below uses this repository's scope, and the repository wraps the shared
     * BillingClientLifecycle, so separately built managers still share one lifecycle object.
     */
    public final BillingRepository repository;

    public GoogleBillingManager(Context context)
    {
        // The cast requires the caller to pass the Application itself; an Activity or other
        // Context throws ClassCastException here, even when the shared instance already exists.
        Application application = (Application) context;
        // Lazily create the shared BillingClientLifecycle (double-checked locking)
        BillingClientLifecycle instance = BillingClientLifecycle.instance;
        if (instance == null)
        {
            synchronized (BillingClientLifecycle.Companion)
            {
                // The second read under the lock means that two threads that both saw null above
                // cannot each build and register their own instance.
                instance = BillingClientLifecycle.instance;
                if (instance == null)
                {
                    instance = new BillingClientLifecycle(application);
                    // The instance is stored before being handed to the process lifecycle. Every later
                    // manager reuses this one object.
                    BillingClientLifecycle.instance = instance;
                    // Observing the process lifecycle gives the instance app-wide lifecycle events
                    // rather than those of a single screen.
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(instance);
                }
            }
        }
        // On calls after the first, the passed context is only cast; the wrapped instance keeps
        // the Application from the first call.
        repository = new BillingRepository(instance);

    }

    @Override
    public void requestSkuDetails(SkuDetailParams params)
    {
        boolean requirement = params instanceof SkuDetailParams.Google;
        if (requirement)
        {
            // launch returns a Job that is dropped here, so callers get neither a result nor a
            // handle to cancel the request from this method.
            BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkuDetailsCoroutine(repository, (SkuDetailParams.Google) params, null));
        }
        else
        {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public void consume(ConsumeParams.Google params)
    {
        // No variant check is needed because the parameter type is already ConsumeParams.Google.
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumeCoroutine(repository, params, null));
    }

    @Override
    public void restore(RestoreParams params)
    {
        final boolean requirement = params instanceof RestoreParams.Google;
        if (requirement)
        {
            RestoreParams.Google google = (RestoreParams.Google) params;
            boolean isSubsRestore = google.isSubs();
            if (isSubsRestore)
            {
                // Subscription restoring
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreSubsCoroutine(repository, google, null));
            }
            else if (!isSubsRestore)
            {
                // InApp product restoring
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreInAppCoroutine(repository, google, null));
            }
        }
        else
        {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public void purchase(MarketPurchaseParams params)
    {
        final boolean requirement = params instanceof MarketPurchaseParams.Google;
        if (requirement)
        {
            MarketPurchaseParams.Google google = (MarketPurchaseParams.Google) params;
            // Only the Subs and NonConsume subtypes launch anything; any other Google subtype
            // passes both checks and the call returns having done nothing.
            if (google instanceof MarketPurchaseParams.Google.Subs)
            {
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubsPurchaseCoroutine(repository, (MarketPurchaseParams.Google.Subs) google, null));
            }
            else if (google instanceof MarketPurchaseParams.Google.NonConsume)
            {
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NonConsumePurchaseCoroutine(repository, (MarketPurchaseParams.Google.NonConsume) google, null));
            }
        }
        else
        {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

}
