/*
 * Asks the OS for the required permissions in a loop until they are granted or retrying stops,
 * then asks once for the optional permissions that are still missing. The PermissionResult always
 * comes from param.filterDenied(). A failed required request can also end the app.
 */
package app.permission.coroutine

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sspermission.PermissionRequester
import kr.co.sysavan.sspermission.SSPermissionManager

class RequestPermissionsCoroutine(
    private val param: PermissionParam,
    private val requester: PermissionRequester
) {
    suspend fun invokeSuspend(scope: CoroutineScope): PermissionResult {
        // Runtime permission requests start at API 23 (M); below that, only filterDenied is
        // evaluated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 필수 퍼미션
            suspend {
                var denied = param.requiredPerms.filter { SSPermissionManager.isGranted(it).not() }
                while (denied.isNotEmpty()) {
                    val result = requester.requestPermissionsToOS(ArrayList(denied))
                    // The loop goes on only if some permissions were refused and either each
                    // refused one can still show a rationale, or the settings alert is enabled and
                    // returns true. Denied is then recomputed from the whole required list, so
                    // permissions granted in Settings drop out. Any null in the chain gives an
                    // empty list, which ends the loop.
                    denied = result.filterValues { !it }.keys
                        .takeIf { it.isNotEmpty() }
                        ?.takeIf {
                            // 앱 설정페이지로 서비스와중에 강제로 넘어가는 경우 체크
                            val needAlert = it.any { p ->
                                !param.activity.shouldShowRequestPermissionRationale(p)
                            }
                            // Example: CAMERA is refused with "don't ask again". The rationale
                            // check is false, so needAlert is true, and another round happens only
                            // if the alert is enabled and returns true.
                            !needAlert || (param.showMoveToSystemSettingsAlertIfFail &&
                                // ★ 필수 권한 요청에 실패한 경우 설정화면으로 이동을 유도한다.
                                SSPermissionManager.run { param.activity.showMoveToSystemSettingsAlert() })
                        }
                        ?.let {
                            param.requiredPerms.filter { SSPermissionManager.isGranted(it).not() }
                        }
                        ?.takeIf { it.isNotEmpty() }
                        .orEmpty()
                }
            }.invoke()
            // 옵션 퍼미션
            requester.requestPermissionsToOS(
                ArrayList(param.optionalPerms.filter {
                    SSPermissionManager.isGranted(it).not()
                })
            )
        }

        val result = param.filterDenied()
        // Exits through SSCore.exitApp only when required permissions remain denied and
        // forceFinishIfRequiredRequestFail is set.
        if(param.forceFinishIfRequiredRequestFail && !result.requiredGranted) {
            SSCore.exitApp(param.activity)
        }
        return result
    }
}
