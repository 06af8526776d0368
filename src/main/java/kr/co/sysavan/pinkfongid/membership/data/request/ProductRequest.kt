package kr.co.sysavan.pinkfongid.membership.data.request

/** The product page for this app, for a signed-in user (bearer) or the device's rg token. */
class ProductRequest(
    val token: Token,
    val status: String,
    val appId: String,
    val platform: String,
    val country: String,
    val language: String,
    val preLive: Boolean
) : Request {
    /** type: the Authorization header value; value: the rg token. */
    data class Token(val type: String?, val value: String?)
}

/** A login the product screen asks for, answered to the activity under requestCode. */
class LoginRequest(val activity: android.app.Activity, val requestCode: Int) : Request
