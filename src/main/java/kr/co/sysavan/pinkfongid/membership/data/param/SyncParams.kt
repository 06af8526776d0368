package kr.co.sysavan.pinkfongid.membership.data.param

import kr.co.sysavan.pinkfongid.membership.data.Result

/** A purchase sync request: the callback that gets its result (the owned product ids, or the error). */
class SyncParams(builder: Builder) {
    val callback: ((Result<List<String>>) -> Unit)? = builder.callback

    class Builder {
        var callback: ((Result<List<String>>) -> Unit)? = null

        fun setCallback(callback: (Result<List<String>>) -> Unit) = apply { this.callback = callback }

        fun build() = SyncParams(this)
    }
}
