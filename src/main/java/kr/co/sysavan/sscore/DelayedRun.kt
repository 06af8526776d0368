/*
 * The delay runs outside the lock, so a waiting run does not hold it; cancelling the returned Job
 * before the delay ends skips runner.
 */
package kr.co.sysavan.sscore

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** CoroutineHolder's delayed run: waits [ms], then runs [runner] under the holder's lock. */
internal fun CoroutineHolder.launchDelayedRun(ms: Long, runner: () -> Unit): Job =
    scope.launch {
        delay(ms)
        dispatcher.withLock { runner() }
    }
