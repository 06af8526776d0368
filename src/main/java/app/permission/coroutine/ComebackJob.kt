package app.permission.coroutine

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.takeWhile
import kr.co.sysavan.sscore.ActivityTracker
import kr.co.sysavan.sspermission.PermissionHelperActivity

internal class ComebackJob {
    suspend fun invokeSuspend() {
        // Returns once the helper activity has come up and another activity is tracked again;
        // every emitted value is discarded.
        ActivityTracker.activityClassFlow
            .dropWhile { it != PermissionHelperActivity::class.java }
            .takeWhile { it == PermissionHelperActivity::class.java }
            .collect()
    }
}
