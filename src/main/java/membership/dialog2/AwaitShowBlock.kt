/*
 * Turns the helper's callback-style AlertDialog into a suspending call. invoke puts listeners on
 * helper.builder that run the helper's own listener and then resume, creates the dialog, and shows
 * it either plainly or through FullscreenHelper. awaitShow hands the current continuation to the
 * static AlertDialogHelper.awaitShow.
 */
package membership.dialog2

import app.util2.FullscreenHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Shows the helper's dialog and resumes with which button was pressed: true for the negative
 * (left) button, false for the positive (right) one or a dismiss. Cancelling dismisses it.
 */
class AwaitShowBlock(
    private val helper: AlertDialogHelper,
    private val immersive: Boolean
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        suspendCancellableCoroutine { cont ->
            val builder = helper.builder
            helper.positiveButtonText?.let {
                builder.setPositiveButton(it) { _, _ ->
                    helper.positiveListener.invoke()
                    // An AlertDialog button press is followed by a dismiss, so the dismiss
                    // listener fires as well. The isActive check makes only the first resume
                    // count.
                    if (cont.isActive) cont.resume(false)
                }
            }
            helper.negativeButtonText?.let {
                builder.setNegativeButton(it) { _, _ ->
                    helper.negativeListener.invoke()
                    if (cont.isActive) cont.resume(true)
                }
            }
            builder.setOnDismissListener {
                helper.dismissListener.invoke()
                if (cont.isActive) cont.resume(false)
            }
            val dialog = builder.create()
            // Registered before showing, so a cancel at any moment closes the dialog. The dismiss
            // that follows finds the continuation inactive and does not resume.
            cont.invokeOnCancellation { dialog.dismiss() }
            if (immersive) {
                FullscreenHelper.showFullscreen(dialog, helper.activity, 2)
            } else {
                dialog.show()
            }
        }
}

/**
 * Kotlin call form of AlertDialogHelper.awaitShow(helper, continuation).
 */
suspend fun AlertDialogHelper.awaitShow(): Boolean =
    suspendCoroutineUninterceptedOrReturn { cont -> AlertDialogHelper.awaitShow(this, cont) }
