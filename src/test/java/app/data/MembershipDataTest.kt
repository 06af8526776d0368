/*
 * Exercises the membership helper against a MembershipServer that sells one product and a
 * PlayStore that lists it with a price. setUp starts the server, clears the membership preferences
 * and resets the store. It also nulls the Market and BillingClientLifecycle singletons so each
 * test builds them anew, then initializes AuthState. A test signs a user in with signInAs, syncs
 * purchases through await, then reads TabPermission and UserType to see which tabs and user type
 * the stored purchases grant.
 */
package app.data

import android.app.Activity
import android.os.Looper
import app.core.AnimationConstants
import host.WithProvidersRunner
import host.signInAs
import app.di.DataModule
import id.AuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import id.ServiceConfig
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership.data.ProductPage
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.State
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams
import kr.co.sysavan.pinkfongid.membership_google.BillingClientLifecycle
import kr.co.sysavan.sscore.AppContextHolder
import membershipserver.MembershipServer
import org.junit.After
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

/** The membership data as the app joins it: the product page, the paid gates on the owned items, a purchase. */
@RunWith(WithProvidersRunner::class)
@Config(application = android.app.Application::class)
class MembershipDataTest {

    /**
     * A getter, so each access reads the current test's application rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: MembershipServer

    @Before
    fun setUp() {
        // The period is 30 days in seconds: 30 × 24 × 3600 = 2,592,000.
        server = MembershipServer().product("perm.ptv.ko.pinkfong", "Pinkfong", 30L * 24 * 3600).start()
        AppContextHolder.set(app)
        AnimationConstants.initCore()
        app.getSharedPreferences("awesome_membership_storage", 0).edit().clear().commit()
        PlayStore.reset()
        // The price amount is in micros, as Play Billing counts it: 9,900 × 1,000,000; P1M is the
        // ISO 8601 period of one month.
        PlayStore.list("perm.ptv.ko.pinkfong", "subs", "₩9,900", 9_900_000_000L, "P1M")
        // Both singletons are nulled so no billing state carries over from an earlier test.
        Market.INSTANCE = null
        BillingClientLifecycle.instance = null
        AuthState.init(app, ServiceConfig.Factory.create().build())
    }

    @After
    fun tearDown() {
        server.close()
    }

    /** Runs the main looper until the call's callback has answered. */
    private fun await(call: ((Any?) -> Unit) -> Unit): Any? {
        // Returns the first non-null value the callback passes, or null after 10 seconds; a
        // callback that answers null therefore looks the same as a timeout.
        var result: Any? = null
        call { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            // Runs whatever is posted to the main looper, then sleeps 20 ms so work on other
            // threads can post its answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    /**
     * Waits until syncPurchases calls back; the result itself is not checked.
     */
    private fun sync() = await { done -> AuthState.helper.syncPurchases(SyncParams.Builder().setCallback(done).build()) }

    @Test
    fun ownedItemOpensTheGatesForItsUserOnly() {
        // User 7 owns the item for one more hour; times are Unix seconds, hence the division by
        // 1000.
        server.own(7, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)

        // User 8 signs in first: the item belongs to user 7, so no gate opens for user 8.
        signInAs(8)
        sync()
        assertFalse(TabPermission.TabChecker.hasTab("pinkfong"))
        assertEquals(UserType.Free, UserType.UserTypeResolver.resolve())

        signInAs(7)
        sync()
        assertTrue(TabPermission.TabChecker.hasTab("pinkfong"))
        // The owned product opens the "home" tab as well as its own, but not "ani-ebs".
        assertTrue(TabPermission.TabChecker.hasTab("home"))
        assertFalse(TabPermission.TabChecker.hasTab("ani-ebs"))
        assertEquals(UserType.Pinkfong, UserType.UserTypeResolver.resolve())
    }

    @Test
    fun ownedItemsLapseAtTheOfflineExpiry() {
        server.own(7, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)
        signInAs(7)
        sync()
        assertTrue(TabPermission.TabChecker.hasTab("pinkfong"))

        app.getSharedPreferences("awesome_membership_storage", 0).edit()
            .putLong("offline_expires_date_v2", System.currentTimeMillis() / 1000 - 1).commit()
        assertFalse(TabPermission.TabChecker.hasTab("pinkfong"))
        assertEquals(UserType.Free, UserType.UserTypeResolver.resolve())
    }

    @Test
    fun purchaseWithoutAStorePaymentEndsUnpaid() {
        signInAs(7)
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val result = await { done ->
                AuthState.helper.purchaseSubscription(PurchaseParams.Google.Subs(
                    PurchaseParams.Google.Subs.Builder(controller.get()).productId("perm.ptv.ko.pinkfong").onResult(done)
                ))
            }
            // The store returns no payment, so the purchase ends as PurchaseCanceled and the sync
            // after it finds nothing owned.
            assertEquals(State.PurchaseCanceled, (result as Result.Error).state)
        }
        sync()
        assertFalse(TabPermission.TabChecker.hasTab("pinkfong"))
    }

    @Test
    fun productPageCarriesTheServersProductsWithStorePrices() {
        val useCase = DataModule.createProductRepository(app)
        // fetchProducts is a suspend call, so it runs in a coroutine on the main dispatcher, which
        // await drains by idling the main looper.
        val page = await { done -> CoroutineScope(Dispatchers.Main).launch { done(useCase.fetchProducts()) } }
        val products = ((page as Result.Success<*>).data as ProductPage.Ptv).skus!!
        assertEquals(listOf("perm.ptv.ko.pinkfong"), products.map { it.sku })
        // The price string is the one the store listed in setUp.
        assertEquals("₩9,900", products[0].price)
    }
}
