package kr.co.sysavan.pinkfongid.membership.data.param

/** A purchase sync request: the callback that gets its result. */
class SyncParams(builder: Builder) {
    val callback: ((Any?) -> Unit)? = builder.callback

    class Builder {
        var callback: ((Any?) -> Unit)? = null

        fun setCallback(callback: (Any?) -> Unit) = apply { this.callback = callback }

        fun build() = SyncParams(this)
    }
}
