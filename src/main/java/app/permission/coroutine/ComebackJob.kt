package app.permission.coroutine

import kotlinx.coroutines.flow.collect
import kr.co.sysavan.sscore.ActivityTracker
import yc.j_2

internal class ComebackJob {
    suspend fun invokeSuspend() {
        // Returns only when the collected flow completes; every emitted value is discarded.
        j_2(ActivityTracker.activityClassFlow).collect()
    }
}
