/*
 * Every value is read at call time. The pre-live flag comes from a PreferenceStorage built on
 * first use with the app context, rgToken from the MembershipApi token, and the access token from
 * AuthState, which becomes null when its fetch reports failure.
 */
package membership.product

import id.AuthState
import kr.co.sysavan.pinkfongid.membership.data.source.local.PreferenceStorage
import kr.co.sysavan.sscore.AppContextHolder
import membership.MembershipApi

/**
 * What the hidden developer screen reads and sets: the pre-live switch (the product page with
 * products not yet on sale), the device's rg token and the user's access token.
 */
class ProductSettings(private val useCase: MembershipApi) {
    private val storage by lazy { PreferenceStorage(AppContextHolder.get()) }

    fun isPreLive(): Boolean = storage.preLiveMode

    fun setPreLive(preLive: Boolean) {
        storage.preLiveMode = preLive
    }

    val rgToken: String?
        get() = useCase.token

    /** The access token, or null when not signed in or the token can't be had. */
    suspend fun fetchAccessToken(): String? =
        AuthState.fetchAccessToken(false, null).takeIf { it.success }?.accessToken
}
