/*
 * Permission step shaped like the block that ShowPermissionDialogCoroutine takes. When showDialog
 * is false it requests permissions on the main dispatcher through the delegate's requester; when
 * true it returns without requesting anything.
 */
package app.permission.coroutine

import kr.co.sysavan.sspermission.SSPermissionActivityResultDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PermissionDialogCoroutine(
    private val showDialog: Boolean,
    private val delegate: SSPermissionActivityResultDelegate
) : suspend (PermissionParam) -> Unit {
    override suspend fun invoke(state: PermissionParam) {
        if (!showDialog) {
            withContext(Dispatchers.Main) {
                RequestPermissionsCoroutine(state, delegate.requester).invokeSuspend(this)
            }
        }
    }
}
