package app.data

import android.os.Looper
import app.core.AnimationConstants
import host.WithProvidersRunner
import id.AuthState
import id.ServiceConfig
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams
import kr.co.sysavan.sscore.AppContextHolder
import membershipserver.MembershipServer
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64

/** The paid gates read the owned items the membership server gives the helper's sync. */
@RunWith(WithProvidersRunner::class)
@Config(application = android.app.Application::class)
class PaidGateTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: MembershipServer

    @Before
    fun setUp() {
        server = MembershipServer().product("perm.ptv.ko.pinkfong", "Pinkfong", 30L * 24 * 3600).start()
        AppContextHolder.set(app)
        AnimationConstants.initCore()
        app.getSharedPreferences("awesome_membership_storage", 0).edit().clear().commit()
        AuthState.init(app, ServiceConfig.Factory.create().build())
    }

    @After
    fun tearDown() {
        server.close()
    }

    /** The session of a signed-in user: an access token whose payload names the user, as the sign-in server issues it. */
    private fun signIn(userId: Long) {
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"user_id\":$userId}".toByteArray())
        val request = TokenRequest.Builder(AuthState.pidConfig.serviceConfig, AuthState.pidConfig.clientId)
            .setGrantType("refresh_token").setRefreshToken("refresh").build()
        val state = net.openid.appauth.AuthState(AuthState.pidConfig.serviceConfig)
        state.update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("h.$payload.s")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).setRefreshToken("refresh").build(), null)
        AuthState.setAuthState(state)
    }

    private fun sync(): Any? {
        var result: Any? = null
        AuthState.helper.syncPurchases(SyncParams.Builder().setCallback { result = it }.build())
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun ownedItemOpensTheGatesForItsUserOnly() {
        server.own(7, "perm.ptv.ko.pinkfong", System.currentTimeMillis() / 1000 + 3600)

        signIn(8)
        sync()
        assertFalse(TabPermission.TabChecker.hasTab("pinkfong"))
        assertEquals(UserType.Free, UserType.UserTypeResolver.resolve())

        signIn(7)
        sync()
        assertTrue(TabPermission.TabChecker.hasTab("pinkfong"))
        assertTrue(TabPermission.TabChecker.hasTab("home"))
        assertFalse(TabPermission.TabChecker.hasTab("ani-ebs"))
        assertEquals(UserType.Pinkfong, UserType.UserTypeResolver.resolve())
    }
}
