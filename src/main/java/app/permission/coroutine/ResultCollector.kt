/*
 * Runs the block with the activity, clears PermissionHelperActivity.requestBlock, then resumes the
 * waiting continuation with the block's result; it returns Unit itself.
 */
package app.permission.coroutine

import androidx.appcompat.app.AppCompatActivity
import kr.co.sysavan.sspermission.PermissionHelperActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResultCollector(
    private val block: suspend (AppCompatActivity) -> Any,
    private val resultCont: Continuation<Any>
) {
    suspend fun invokeSuspend(item: AppCompatActivity): Any {
        val result = block.invoke(item)
        PermissionHelperActivity.requestBlock = null
        resultCont.resume(result)
        return Unit
    }
}
