/*
 * Invoking it calls PlaylistManager.loadIntrosFrom with a start of 0 and completes with Unit once
 * that call returns.
 */
package player.callbacks

import app.core.TabChannelUri
import app.player.PlaylistManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run on the IO dispatcher before the player opens for a played link: selects the pending item (the
 * link's episode) and loads its tab's intros.
 */
class PlayLoadTask(private val item: TabChannelUri, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistManager.loadIntrosFrom(0)
    }
}
