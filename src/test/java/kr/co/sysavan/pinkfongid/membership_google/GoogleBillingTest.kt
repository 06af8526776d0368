/*
 * Calls the store through GoogleMarketRemoteImpl and GoogleBillingManager, with the real Play
 * Billing client, against a local store that lists products but leaves purchases unpaid. setUp
 * clears the store and the license key, drops the shared BillingClientLifecycle instance and lists
 * one yearly subscription. await runs a suspend call on the main dispatcher and pumps the main
 * looper until the call returns. The tests cover price queries, a purchase that ends unpaid and a
 * restore whose owned purchase fails verification.
 */
package kr.co.sysavan.pinkfongid.membership_google

import ae.LicenseKeyHolder
import android.app.Activity
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.sysavan.pinkfongid.membership.data.IAPReceipts
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.SkuDetail
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.param.RestoreParams
import kr.co.sysavan.pinkfongid.membership.data.request.SkuDetailRequest
import kr.co.sysavan.pinkfongid.membership.data.source.remote.market.GoogleMarketRemoteImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.billing.PlayStore

/** Store calls through GoogleBillingManager and the real Play Billing classes, against the unpaid store stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleBillingTest {

    private lateinit var remote: GoogleMarketRemoteImpl

    @Before
    fun setUp() {
        PlayStore.reset()
        LicenseKeyHolder.setKey("")
        // Dropping the shared instance makes each test build a new billing lifecycle for this
        // test's application.
        BillingClientLifecycle.instance = null
        PlayStore.list("pinkfongtv.ko.1year_subscription", "subs", "₩59,000", 59_000_000_000L, "P1Y")
        remote = GoogleMarketRemoteImpl(GoogleBillingManager(RuntimeEnvironment.getApplication()))
    }

    private fun <T> await(block: suspend () -> T): T {
        // Only a successful return is ever stored in out.
        var out: Result<T>? = null
        CoroutineScope(Dispatchers.Main).launch { out = Result.success(block()) }
        // Allows at most 20 idle passes. If block has still not returned, out stays null and the
        // cast below throws, which fails the test.
        repeat(20) { if (out == null) shadowOf(Looper.getMainLooper()).idle() }
        return (out as Result.Success<T>).data
    }

    @Test
    fun storePricesComeFromTheStoreListing() {
        // The unknown id is not listed in the store, so only the listed subscription comes back.
        val result = await { remote.querySkuDetails(SkuDetailRequest.Google("subs", listOf("pinkfongtv.ko.1year_subscription", "unknown"))) }
        val details = (result as Result.Success).data
        assertEquals(listOf("pinkfongtv.ko.1year_subscription"), details.map { it.sku })
        assertEquals("₩59,000", details[0].price)
        assertEquals("P1Y", (details[0] as SkuDetail.Google).subscriptionPeriod)
    }

    @Test
    fun subscriptionPurchaseEndsUnpaid() {
        // A purchase needs an activity to launch from, and use closes the controller once the
        // purchase has been checked.
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val params = PurchaseParams.Google.Subs(
                PurchaseParams.Google.Subs.Builder(controller.get()).productId("pinkfongtv.ko.1year_subscription")
            )
            val result = await { remote.purchaseWithListener(params) }
            // The store never completes payment, so the purchase ends as an Error with the
            // PurchaseCanceled state.
            assertEquals(State.PurchaseCanceled, (result as Result.Error).state)
        }
    }

    @Test
    fun ownedPurchaseWithoutStoreKeyIsRefused() {
        // Records an owned purchase with a token and a signature, so that restore has something to
        // find.
        PlayStore.setPurchase("pinkfongtv.ko.1year_subscription", "token-1", "c2lnbmF0dXJl")
        // verify refuses this signature, so the owned purchase cannot pass the check during
        // restore.
        assertFalse(LicenseKeyHolder.verify("{\"productId\":\"x\"}", "c2lnbmF0dXJl"))
        var restored: Result<IAPReceipts>? = null
        // restore reports through its onResult callback instead of returning a value, so the
        // looper is pumped until the callback has set restored.
        GoogleBillingManager(RuntimeEnvironment.getApplication())
            .restore(RestoreParams.Google(RestoreParams.Google.Builder().subs(true).onResult { restored = it }))
        repeat(20) { if (restored == null) shadowOf(Looper.getMainLooper()).idle() }
        val receipts = (restored as Result.Success).data as IAPReceipts.Google
        // The owned purchase failed verification and was dropped, so the restore succeeds with no
        // receipts.
        assertTrue(receipts.receipts.isEmpty())
    }
}
