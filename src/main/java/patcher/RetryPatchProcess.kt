/*
 * Shows Patcher's connection-failed screen on the session's activity when a patch connection
 * fails.
 */
package patcher

import patcher.Patcher.PatchSession
import patcher.Patcher.showConnectionFailed

class RetryPatchProcess(
    private val patchContext: PatchSession,
) {
    suspend fun run() = showConnectionFailed(patchContext.activity)
}
