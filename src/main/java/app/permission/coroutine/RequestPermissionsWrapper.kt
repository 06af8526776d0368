package app.permission.coroutine

import androidx.appcompat.app.AppCompatActivity
import kr.co.sysavan.sspermission.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPermissionsWrapper(
    private val param: PermissionParam
) {
    suspend fun invokeSuspend(activity: AppCompatActivity): Any {
        // The given activity replaces the one in param for every request and rationale check.
        val localParam = param.copy(activity = activity)
        val requester = PermissionRequester.ByManual(activity)
        // Runs on the main dispatcher and returns the PermissionResult typed as Any.
        return withContext(Dispatchers.Main) {
            RequestPermissionsCoroutine(
                localParam,
                requester
            ).invokeSuspend(this)
        }
    }
}
