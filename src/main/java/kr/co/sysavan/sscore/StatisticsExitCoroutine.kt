/*
 * Cancels SSStatistics.appScope and suspends until it finishes; if it is null, nothing happens.
 */
package kr.co.sysavan.sscore

import kotlinx.coroutines.cancelAndJoin

internal suspend fun statisticsExit() {
    SSStatistics.appScope?.cancelAndJoin()
}
