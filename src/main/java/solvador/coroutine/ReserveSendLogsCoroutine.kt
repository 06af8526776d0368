package solvador.coroutine

import kr.co.sysavan.solvador.SolvaDor

class ReserveSendLogsCoroutine {
    /**
     * Lets callers flush pending SolvaDor logs by invoking this object from a coroutine.
     */
    suspend operator fun invoke() {
        SolvaDor.sendPendingLogs()
    }
}
