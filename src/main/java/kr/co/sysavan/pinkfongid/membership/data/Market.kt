/*
 * Names the two stores with their store codes and holds the single billing facade the app uses.
 * INSTANCE stays null until it is assigned, and current always answers GOOGLE_PLAY.
 */
package kr.co.sysavan.pinkfongid.membership.data

import id.BillingFacade

/**
 * The store the app is sold in, and the billing facade of that store.
 */
enum class Market(private val storeCode: String) {
    GOOGLE_PLAY("google"),
    AMAZON("amazon");

    fun storeCode(): String = storeCode

    companion object {
        /** The store's billing, set once at start-up. */
        @JvmField
        var INSTANCE: BillingFacade? = null

        /** This build is the Google Play build. */
        @JvmStatic
        fun current(): Market = GOOGLE_PLAY
    }
}
