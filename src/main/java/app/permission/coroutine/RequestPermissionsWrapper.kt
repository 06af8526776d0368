/*
 * Adapts a stored PermissionParam to the suspend (AppCompatActivity) block shape that
 * AwaitStartActivityAndFinish accepts. It copies the param onto the given activity and runs
 * RequestPermissionsCoroutine with a manual requester.
 */
package app.permission.coroutine

import androidx.appcompat.app.AppCompatActivity
import kr.co.sysavan.sspermission.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPermissionsWrapper(
    private val param: PermissionParam
) : suspend (AppCompatActivity) -> PermissionResult {
    override suspend fun invoke(activity: AppCompatActivity): PermissionResult {
        val localParam = PermissionParam.copy(param, activity, null, null, 62)
        // The requester is built from the same activity that the param copy receives.
        val requester = PermissionRequester.ByManual(activity)
        // Runs on the main dispatcher and returns the PermissionResult.
        return withContext(Dispatchers.Main) {
            RequestPermissionsCoroutine(
                localParam,
                requester
            ).invokeSuspend(this)
        }
    }
}
