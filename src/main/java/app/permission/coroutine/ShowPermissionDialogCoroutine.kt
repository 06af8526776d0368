/*
 * May show a non-cancelable PermissionDialog and wait for its click, then runs block with a copy
 * of the param and returns state.filterDenied(). The dialog appears only when SSCore.isKorean and
 * the SHOW_PERMISSION_DIALOG preference is still true. After a dialog, granted required
 * permissions set that flag to false, so later calls skip the dialog.
 */
package app.permission.coroutine

import android.content.Context
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sscore.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ShowPermissionDialogCoroutine(
    private val state: PermissionParam,
    private val resetPreference: Boolean,
    private val block: suspend (PermissionParam) -> Unit
) {
    suspend fun invokeSuspend(scope: CoroutineScope): PermissionResult {
        val sp = AppContextHolder.get()
            .getSharedPreferences("SHOW_PERMISSION_DIALOG", Context.MODE_PRIVATE)

        val showPermissionDialogInkorea =
            sp.getBoolean("SHOW_PERMISSION_DIALOG", true) && SSCore.isKorean

        if (showPermissionDialogInkorea) {
            // Suspends until DialogClickListener resumes it; if the caller is cancelled first,
            // DismissDialogOnCancel closes the dialog.
            suspendCancellableCoroutine<Unit> { cont ->
                val dialog = PermissionDialog(state, DialogClickListener(cont))
                    .apply { setCancelable(false) }
                dialog.show()
                cont.invokeOnCancellation(DismissDialogOnCancel(dialog))
            }
        }

        val stateLocal = PermissionParam.copy(state, null, null, null, 63)
        // Clears optional permissions from the copy when resetPreference is set or no dialog was
        // shown, so block sees only the required ones.
        if (resetPreference || showPermissionDialogInkorea.not()) {
            stateLocal.optionalPerms.clear()
        }

        block.invoke(stateLocal)

        val result = state.filterDenied()
        if (showPermissionDialogInkorea) {
            if(result.requiredGranted) {
                // 권한 다이얼로그 첫 등장 후로 체크함
                with(
                    AppContextHolder.get()
                        .getSharedPreferences("SHOW_PERMISSION_DIALOG", Context.MODE_PRIVATE).edit()
                ) {
                    // The flag is cleared only when required permissions were granted, so a denial
                    // shows the dialog again next time; apply writes asynchronously.
                    putBoolean("SHOW_PERMISSION_DIALOG", false)
                    apply()
                }
            }
        }

        return result
    }
}
