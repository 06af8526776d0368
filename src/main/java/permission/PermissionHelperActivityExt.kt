/*
 * All the work is handed to AwaitStartActivityAndFinish, run inside coroutineScope so its child
 * scope completes only when its children do. Its result is cast to T without a runtime check.
 */
package permission

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.permission.coroutine.AwaitStartActivityAndFinish
import kotlinx.coroutines.coroutineScope
import kr.co.sysavan.sspermission.PermissionHelperActivity

/**
 * Starts PermissionHelperActivity from activity, runs block inside it, and returns the block's
 * result once the helper has finished and the app has come back.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> PermissionHelperActivity.Companion.awaitStartActivityAndFinish(
    activity: Activity,
    block: suspend (AppCompatActivity) -> T
): T = coroutineScope {
    AwaitStartActivityAndFinish(activity, block).invokeSuspend(this) as T
}
