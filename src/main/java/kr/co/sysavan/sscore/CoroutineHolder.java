package kr.co.sysavan.sscore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class CoroutineHolder {
    public final CoroutineScope scope;
    public final Mutex dispatcher;

    public Job job;
    public int retryCount;

    public CoroutineHolder(CoroutineScope scope) {
        this.scope = scope;
        this.dispatcher = MutexKt.Mutex(false);
    }

    /**
     * ms and runner go to DelayedRun together with the holder. A run still waiting is replaced by
     * the new one.
     */
    public final void runAfterDelay(long ms, Function0<Unit> runner) {
        Job previous = this.job;
        if (previous != null) {
            previous.cancel(null);
        }
        this.job = DelayedRunKt.launchDelayedRun(this, ms, runner);
    }
}
