package app.push.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kr.co.sysavan.sscore.CoroutineHolder

/** Shared state of the push client's background work. */
object PushFeedback {
    /** Token requests run here, on the IO dispatcher; a newer request replaces one still waiting. */
    @JvmField
    val coroutineHolder = CoroutineHolder(CoroutineScope(SupervisorJob() + Dispatchers.IO))
}
