package kr.co.sysavan.pinkfongid.membership_google;

import a2.a_2;

import ae.BillingRepository;
import ae.ConsumeCoroutine;
import ae.NonConsumePurchaseCoroutine;
import ae.RestoreInAppCoroutine;
import ae.RestoreSubsCoroutine;
import ae.SkuDetailsCoroutine;
import ae.SubsPurchaseCoroutine;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.c0_2;

import id.BillingFacade;

import kr.co.sysavan.pinkfongid.membership.data.param.ConsumeParams;
import kr.co.sysavan.pinkfongid.membership.data.param.MarketPurchaseParams;
import kr.co.sysavan.pinkfongid.membership.data.param.RestoreParams;
import kr.co.sysavan.pinkfongid.membership.data.param.SkuDetailParams;

/**
 * Google Play implementation of {@link BillingFacade}.
 */
public final class GoogleBillingManager implements BillingFacade
{

    public final BillingRepository repository;

    /**
     * The context is cast to Application, so passing an Activity or any other non-Application
     * Context throws ClassCastException here.
     */
    public GoogleBillingManager(Context context)
    {
        Application application = (Application) context;
        // Lazily create the shared BillingClientLifecycle (double-checked locking)
        BillingClientLifecycle instance = BillingClientLifecycle.instance;
        if (instance == null)
        {
            synchronized (BillingClientLifecycle.Companion)
            {
                // The field is read again under the lock because another thread may have created
                // the instance between the first check and acquiring the lock. Without this, two
                // BillingClientLifecycle objects could be built.
                instance = BillingClientLifecycle.instance;
                if (instance == null)
                {
                    instance = new BillingClientLifecycle(application);
                    // The instance is stored before being handed to c0_2.w.t.a. Every later
                    // manager reuses this one object.
                    BillingClientLifecycle.instance = instance;
                    c0_2.w.t.a(instance);
                }
            }
        }
        // All managers share one BillingClientLifecycle, but each gets its own BillingRepository.
        repository = new BillingRepository(instance);

    }

    @Override
    public void requestSkuDetails(SkuDetailParams params)
    {
        // Only the Google variant is accepted. Any other subtype, and also null (instanceof is
        // false for null), ends in IllegalArgumentException.
        boolean requirement = params instanceof SkuDetailParams.Google;
        if (requirement)
        {
            a_2.k(repository.scope, null, 0, new SkuDetailsCoroutine(repository, (SkuDetailParams.Google) params, null), 3);
        }
        else
        {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * There is no type check here, because the parameter type is already Google-specific.
     */
    @Override
    public void consume(ConsumeParams.Google params)
    {
        a_2.k(repository.scope, null, 0, new ConsumeCoroutine(repository, params, null), 3);
    }

    @Override
    public void restore(RestoreParams params)
    {
        final boolean requirement = params instanceof RestoreParams.Google;
        if (requirement)
        {
            RestoreParams.Google google = (RestoreParams.Google) params;
            // isSubs() alone picks the path: subscription restore when true, in-app restore
            // otherwise.
            boolean isSubsRestore = google.isSubs();
            if (isSubsRestore)
            {
                // Subscription restoring
                a_2.k(repository.scope, null, 0, new RestoreSubsCoroutine(repository, google, null), 3);
            }
            else if (!isSubsRestore)
            {
                // InApp product restoring
                a_2.k(repository.scope, null, 0, new RestoreInAppCoroutine(repository, google, null), 3);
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
            // A Google params object that is neither Subs nor NonConsume falls through with no
            // work and no exception.
            if (google instanceof MarketPurchaseParams.Google.Subs)
            {
                a_2.k(repository.scope, null, 0, new SubsPurchaseCoroutine(repository, (MarketPurchaseParams.Google.Subs) google, null), 3);
            }
            else if (google instanceof MarketPurchaseParams.Google.NonConsume)
            {
                a_2.k(repository.scope, null, 0, new NonConsumePurchaseCoroutine(repository, (MarketPurchaseParams.Google.NonConsume) google, null), 3);
            }
        }
        else
        {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

}
