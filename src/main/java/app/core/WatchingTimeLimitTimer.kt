package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kr.co.sysavan.sscore.Logger

class WatchingTimeLimitTimer(
    private val lifecycleOwner: LifecycleOwner,
    private val onLimitReached: () -> Unit
    ) {
    /**
     * Counts watched seconds only while the owner is resumed. Pausing cancels the loop and
     * resuming restarts it, and the count survives because it is kept in SessionState.
     * The call suspends until the owner is destroyed.
     */
    suspend fun startTimer() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (isActive) {
                // A limit of zero or less means no limit, so the loop stops at once.
                if(SessionState.watchingLimitSeconds > 0) {
                    delay(1000)
                    SessionState.watchedSeconds = SessionState.watchedSeconds.inc()
                    Logger.verbose(SessionState.logger, "watchingTime: ${SessionState.watchedSeconds} limit:${SessionState.watchingLimitSeconds}")
                    // For example, a limit of 1800 fires after 1800 ticks of about one second
                    // each. The session is then dropped.
                    if (SessionState.watchedSeconds >= SessionState.watchingLimitSeconds) {
                        onLimitReached()
                        SessionState.limitTimerJob?.cancel()
                        SessionState.limitTimerJob = null
                        break
                    }
                } else {
                    break
                }
            }
        }
    }
}
