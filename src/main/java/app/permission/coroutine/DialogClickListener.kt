/*
 * Resumes the waiting coroutine with Unit when the dialog's view is clicked.
 */
package app.permission.coroutine

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DialogClickListener(
    private val cont: Continuation<Unit>
) : View.OnClickListener {
    override fun onClick(v: View) {
        cont.resume(Unit)
    }
}
