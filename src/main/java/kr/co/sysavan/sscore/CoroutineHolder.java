package kr.co.sysavan.sscore;

import gc.EmptyCoroutineContext;
import app.function.Function1;
import vc.CoroutineScope;
import vc.Job;

public final class CoroutineHolder {
    public final CoroutineScope scope;
    public final cd.c_2 dispatcher;

    public Job job;
    public int retryCount;

    public CoroutineHolder(ad.e_2 scope) {
        this.scope = scope;
        this.dispatcher = be.a0_2.b();
    }

    /**
     * ms and runner go to DelayedRun together with the holder. The empty context adds no context
     * elements.
     */
    public static void runAfterDelay(CoroutineHolder holder, long ms, Function1 runner) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        a2.a_2.s(new DelayedRun(holder, 0, context, ms, runner, null));
    }
}
