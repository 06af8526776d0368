/*
 * Holds the callback for a reload of owned items. build() makes the params from the builder, and
 * the callback stays null unless setCallback was called.
 */
package kr.co.sysavan.pinkfongid.membership.data.param

import kr.co.sysavan.pinkfongid.membership.data.Result

/** A request to reload what the user owns; the callback gets the owned product ids. */
class SyncParams(builder: Builder) {
    val callback: ((Result<List<String>>) -> Unit)? = builder.callback

    class Builder {
        internal var callback: ((Result<List<String>>) -> Unit)? = null

        fun setCallback(callback: (Result<List<String>>) -> Unit) = apply { this.callback = callback }
        fun build() = SyncParams(this)
    }
}
