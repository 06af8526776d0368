/*
 * Starts PermissionHelperActivity and suspends until a ResultCollector, stored in
 * PermissionHelperActivity.requestBlock, runs the block and resumes this call with its result.
 */
package app.permission.coroutine

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.sysavan.sspermission.PermissionHelperActivity

class AwaitStartActivityAndFinish(
    private val activity: Activity,
    private val block: suspend (AppCompatActivity) -> Any
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any {
        // ComebackJob starts before the activity does, so the watch is in place when the helper
        // class is tracked.
        val job = scope.launch {
            ComebackJob().invokeSuspend()
        }
        val res = suspendCoroutine<Any> { cont ->
            PermissionHelperActivity.requestBlock =
                (ResultCollector(block, cont)::invokeSuspend)
            activity.startActivity(
                Intent(activity, PermissionHelperActivity::class.java),
            )
        }
        // Also waits for ComebackJob, so the call returns only after another activity is tracked
        // again.
        job.join()
        return res
    }
}
