/*
 * Holds the suspended state of SSStatistics.repeatOnForeground between resumptions: the result
 * delivered on resume, a label field recording where execution stopped, and saved locals (a
 * Stopwatch, an index and a value). On resume, invokeSuspend stores the result and calls
 * repeatOnForeground again with this same object, which continues from the recorded point.
 */
package kr.co.sysavan.sscore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for SSStatistics.repeatOnForeground().
 */
@DebugMetadata(
    c = "kr.co.sysavan.sscore.SSStatistics",
    f = "SSStatistics.kt",
    l = {94, 99, 101},
    m = "repeatOnForeground"
)
public final class RepeatOnForegroundContinuation extends ContinuationImpl {

    public final SSStatistics statistics;

    public int labelBits;
    public Object result;
    public Stopwatch savedState;
    public int savedIndex;
    public Object savedValue;

    public RepeatOnForegroundContinuation(
        SSStatistics statistics,
        Continuation<? super RepeatOnForegroundContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.statistics = statistics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.labelBits |= Integer.MIN_VALUE;
        return SSStatistics.repeatOnForeground(statistics, this);
    }
}
