/*
 * Cancellation handler that dismisses the PermissionDialog and ignores the cause.
 */
package app.permission.coroutine

class DismissDialogOnCancel(
    private val dialog: PermissionDialog
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        dialog.dismiss()
    }
}
