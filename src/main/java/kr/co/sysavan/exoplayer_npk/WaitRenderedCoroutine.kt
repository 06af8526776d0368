/*
 * Suspends, checking every 100 ms, until the listener's rendered flag becomes true.
 */
package kr.co.sysavan.exoplayer_npk

import kotlinx.coroutines.delay

suspend fun ExoPlayerHelper.WaitRenderedCheckListener.waitRendered() {
    while( !rendered ) {
        delay(100)
    }
}
