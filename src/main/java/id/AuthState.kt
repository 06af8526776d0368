/*
 * A process-wide singleton that init wires up. init loads the PID configuration and the stored
 * AppAuth state, builds the membership and product Retrofit services, installs the Google billing
 * manager if none exists, and creates the billing helper. The AppAuth state is cached in memory
 * and written to private preferences on every set. syncAuthState rebuilds the published user state
 * from it. Sign-in starts with createIntent and is read back with parseOutcome. Token requests go
 * through performActionWithFreshTokens, which may refresh the tokens before the state is saved.
 */
package id

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import app.login.AppConfig
import app.login.PidException
import app.login.fetchAccessTokenCoroutine
import app.login.initializeCoroutine
import app.di.DataModule
import app.membership.BillingClient
import app.membership.MembershipHelperImpl
import kr.co.sysavan.pinkfongid.membership.data.Market
import kr.co.sysavan.pinkfongid.membership.data.source.remote.Api
import kr.co.sysavan.pinkfongid.membership.data.source.remote.membership.MembershipApiService
import kr.co.sysavan.pinkfongid.membership.data.source.remote.product.ProductApiService
import kr.co.sysavan.pinkfongid.membership_google.GoogleBillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.sysavan.pinkfongid.PIDAuthStateShareProvider
import kr.co.sysavan.pinkfongid.PIDManagementActivity
import kr.co.sysavan.sscore.Logger
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import java.util.Locale
import kotlin.coroutines.resume
import net.openid.appauth.AuthState as OAuthState

/**
 * The app's session: the PID sign-in state (AppAuth's AuthState, kept in preferences), the user
 * state flow the screens follow, and the login intent for PIDManagementActivity.
 */
object AuthState {

    /**
     * These are the values reset writes to the shared provider for a signed-out user.
     */
    const val DEFAULT_USER_ID = 0L
    const val DEFAULT_EMAIL = ""

    /** PID sign-in server; its paths are built by AppConfig. */
    const val PID_DOMAIN = "https://pid.example"

    /** Membership (owned items, receipts) and product server. */
    const val MEMBERSHIP_DOMAIN = "https://membership.example"

    /**
     * The private preferences file and key that hold the serialized AppAuth state.
     */
    private const val PREFS = "pid_auth_state"
    private const val KEY_STATE = "auth_state"

    @JvmField
    val logger = Logger("PinkfongID")

    /** Set when the login screen is launched; a second launch within 2 s is dropped. */
    @JvmField
    var lastLaunchTime = 0L

    @JvmField
    var lastSyncTime = 0L

    /** Debug mode: membership screens show raw state texts in place of their messages. */
    @JvmField
    var debugMode = false

    /**
     * SupervisorJob keeps one failed child, such as a failed logout request, from cancelling the
     * others. Children run on the main thread unless launched with another dispatcher.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The service settings App.onCreate hands over. */
    @JvmField
    var config: ServiceConfig? = null

    /**
     * Reading pidConfig or helper before init throws UninitializedPropertyAccessException.
     */
    lateinit var pidConfig: AppConfig

    /** The billing helper: owned items, purchase and sync on the membership server. */
    lateinit var helper: BillingClient

    private lateinit var appContext: Context

    /**
     * In-memory cache of the AppAuth state. When it is null, the next getAuthState reloads it from
     * preferences.
     */
    private var authState: OAuthState? = null

    private var service: AuthorizationService? = null

    private val userState = MutableStateFlow(UserState(false, null))

    @JvmField
    val userStateFlow: StateFlow<UserState> = userState

    /** Binds the session to the app and its service settings and loads the stored sign-in state. */
    @JvmStatic
    fun init(context: Context, serviceConfig: ServiceConfig) {
        // Clearing the cache and the service makes a repeated init reload the state and build a
        // new service.
        config = serviceConfig
        appContext = context.applicationContext
        pidConfig = AppConfig(appContext, PID_DOMAIN)
        authState = null
        service = null
        // This blocks the calling thread until the stored state is loaded, before the Retrofit
        // services are built.
        initialize()
        val retrofit = Api.createRetrofitBuilder(serviceConfig).baseUrl(MEMBERSHIP_DOMAIN).build()
        Api.MEMBERSHIP = retrofit.create(MembershipApiService::class.java)
        Api.PRODUCT = retrofit.create(ProductApiService::class.java)
        // An existing Market instance is kept, so a repeated init does not replace it.
        if (Market.INSTANCE == null) {
            Market.INSTANCE = GoogleBillingManager(appContext as Application)
        }
        helper = MembershipHelperImpl(DataModule.createMembershipRepository(appContext), DataModule.createProductRepository(appContext))
    }

    /** The session the user repository reads. */
    @JvmStatic
    fun currentResult(): AuthState = this

    /** Loads the stored state, giving it the PID endpoints when it has none. */
    @JvmStatic
    fun initialize() {
        runBlocking { initializeCoroutine() }
    }

    suspend fun initializeSession() {
        app.login.initializeConfigCoroutine()
    }

    /** The AppAuth service, made on first use with the browser AppConfig picks. */
    val authService: AuthorizationService
        get() = service ?: AuthorizationService(
            appContext,
            AppAuthConfiguration.Builder().setBrowserMatcher(pidConfig.descriptorMatcher).build()
        ).also { service = it }

    /** Ends the login session: the service (and its custom tab connection) is let go. */
    @JvmStatic
    fun finishSession() {
        // dispose releases the service's browser connection; the next authService read builds a
        // new one.
        service?.dispose()
        service = null
    }

    @JvmStatic
    fun onAuthorizationFailed() {
        finishSession()
    }

    @JvmStatic
    fun getAuthState(): OAuthState {
        // The cached state takes precedence. If nothing is stored, or the stored text fails to
        // deserialize, a new empty AuthState is used; it is cached but not written back.
        authState?.let { return it }
        val json = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_STATE, null)
        val loaded = json?.let { runCatching { OAuthState.jsonDeserialize(it) }.getOrNull() } ?: OAuthState()
        authState = loaded
        return loaded
    }

    @JvmStatic
    fun setAuthState(state: OAuthState) {
        // The cache is set first, so reads see the new state at once while apply() saves it in the
        // background.
        authState = state
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_STATE, state.jsonSerializeString()).apply()
    }

    /**
     * True when AppAuth's state holds an access token or ID token and no authorization error;
     * expiry is not checked.
     */
    @JvmStatic
    fun isSuccessful(): Boolean = getAuthState().isAuthorized

    @JvmStatic
    fun isLoggedIn(): Boolean = userStateFlow.value.loggedIn

    /** Publishes the user state from the stored tokens and the shared user id / e-mail. */
    @JvmStatic
    fun syncAuthState() {
        // The provider supplies only the e-mail. A signed-out state publishes a null name whatever
        // the provider holds.
        val values = PIDAuthStateShareProvider.getContentValues()
        val loggedIn = isSuccessful()
        lastSyncTime = System.currentTimeMillis()
        userState.value = UserState(loggedIn, if (loggedIn) values.getAsString("EMAIL") else null)
    }

    /** Signs out: the stored tokens and shared values are cleared and the server is told. */
    @JvmStatic
    fun reset() {
        // The refresh token is read before the state is replaced, because the new empty state has
        // none.
        val refreshToken = getAuthState().refreshToken
        setAuthState(OAuthState(pidConfig.serviceConfig))
        PIDAuthStateShareProvider.saveValues(ContentValues().apply {
            put("REFRESH_TOKEN", "")
            put("USERID", DEFAULT_USER_ID)
            put("EMAIL", DEFAULT_EMAIL)
        }, logging = true)
        // Screens following userStateFlow see signed out at once, before the server request.
        syncAuthState()
        if (!refreshToken.isNullOrEmpty()) {
            scope.launch(Dispatchers.IO) {
                // A failure is only logged; the local sign-out has already happened and stays in
                // place.
                runCatching { postLogout(refreshToken) }.onFailure { logger.error("logout failed", it) }
            }
        }
    }

    private fun postLogout(refreshToken: String) {
        // Builds a form-encoded POST of client_id and token to the logout endpoint; reading
        // responseCode carries out the exchange.
        val connection = DefaultConnectionBuilder.INSTANCE.openConnection(pidConfig.logoutUri)
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val body = android.net.Uri.Builder()
            .appendQueryParameter("client_id", pidConfig.clientId)
            .appendQueryParameter("token", refreshToken)
            .build().encodedQuery
        // The query always has the two parameters, so encodedQuery is not null. use closes the
        // stream before the response is read.
        connection.outputStream.use { it.write(body!!.toByteArray()) }
        logger.debug("logout: " + connection.responseCode, null)
        connection.disconnect()
    }

    /** The intent for PIDManagementActivity carrying a new authorization request. */
    @JvmStatic
    fun createIntent(forceLogin: Boolean): Intent {
        // A code-flow request carrying the language parameter. It is serialized into the intent so
        // PIDManagementActivity can rebuild it.
        val builder = AuthorizationRequest.Builder(
            pidConfig.serviceConfig, pidConfig.clientId, ResponseTypeValues.CODE, pidConfig.redirectUri
        ).setAdditionalParameters(commonParams())
        // prompt=login makes the server ask for credentials even when it already has a session.
        if (forceLogin) builder.setPrompt(AuthorizationRequest.Prompt.LOGIN)
        return Intent(appContext, PIDManagementActivity::class.java)
            .putExtra("authRequest", builder.build().jsonSerializeString())
            .putExtra("authStarted", false)
    }

    /** Reads the login screen's result: an AuthorizationException in it makes a failure. */
    @JvmStatic
    fun parseOutcome(data: Intent): LoginResult {
        // An intent with no exception extra counts as success.
        val exception = AuthorizationException.fromIntent(data)
        return LoginResult(exception == null, exception?.let { PidException.ErrorMapper.fromThrowable(it) })
    }

    @JvmStatic
    fun logAuthState(response: AuthorizationResponse?, exception: AuthorizationException?) {
        logger.debug("authorization response: " + response?.jsonSerializeString() + ", error: " + exception?.toJsonString(), null)
    }

    @JvmStatic
    fun commonParams(): Map<String, String> = mapOf("lang" to Locale.getDefault().language)

    @JvmStatic
    fun deviceParams(): Map<String, String> = mapOf("os" to "android", "os_version" to Build.VERSION.RELEASE, "device" to Build.MODEL)

    /** A valid access token, refreshed at the token endpoint when it has expired or forceRefresh is set. */
    suspend fun fetchAccessToken(forceRefresh: Boolean, additionalParams: Map<String, String>?): PidResult {
        val state = getAuthState()
        // needsTokenRefresh makes performActionWithFreshTokens refresh even when the access token
        // has not expired.
        if (forceRefresh) state.needsTokenRefresh = true
        // The AppAuth callback resumes the coroutine. The state is saved before resuming, whether
        // or not the call succeeded.
        return suspendCancellableCoroutine { cont ->
            state.performActionWithFreshTokens(authService, additionalParams ?: emptyMap()) { accessToken, _, ex ->
                setAuthState(state)
                // Success needs no exception and a token. On failure the token is an empty string,
                // not null.
                cont.resume(PidResult(ex == null && accessToken != null, accessToken ?: "", ex?.let { PidException.ErrorMapper.fromThrowable(it) }))
            }
        }
    }

    @JvmStatic
    fun fetchAccessToken(forceRefresh: Boolean, additionalParams: Map<String, String>?, listener: PidListener?) {
        // Returns at once; the listener receives the result from fetchAccessTokenCoroutine on the
        // IO dispatcher.
        scope.launch(Dispatchers.IO) { fetchAccessTokenCoroutine(forceRefresh, additionalParams, listener) }
    }

    data class UserState(@JvmField val loggedIn: Boolean, @JvmField val userName: String?)

    /** Result of a login: canceled when the user or the program called the flow off. */
    class LoginResult(@JvmField val success: Boolean, @JvmField val error: PidException?) {
        /**
         * Only an AuthException counts as cancelled. Other errors are plain failures, and a null
         * error means success.
         */
        @JvmField
        val canceled: Boolean = error is PidException.AuthException

        fun errorMessage(): String? = error?.messageText
    }

    class PidResult(@JvmField val success: Boolean, @JvmField val accessToken: String, @JvmField val error: PidException?)

    fun interface PidListener {
        fun onResult(result: PidResult)
    }
}
