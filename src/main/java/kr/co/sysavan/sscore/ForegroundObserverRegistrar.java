/*
 * Starts foreground statistics and hooks up the exit handler. SSCoreInitializer passes it to
 * SSStatistics' guard. It launches startStatistics in the process lifecycle scope on the IO
 * dispatcher, then adds AppExitHandler to SSCore's listeners.
 */
package kr.co.sysavan.sscore;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ForegroundObserverRegistrar extends Lambda<Unit> implements Function0<Unit> {

    public static final ForegroundObserverRegistrar INSTANCE = new ForegroundObserverRegistrar();

    public ForegroundObserverRegistrar() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        androidx.lifecycle.LifecycleOwner owner = ProcessLifecycleOwner.get();
        // launch returns at once, so the listener below is added without waiting for the
        // statistics coroutine, which lives in the process-wide lifecycle scope.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(owner),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            (scope, continuation) -> StatisticsStartedCoroutineKt.startStatistics(owner, continuation)
        );
        SSCore.INSTANCE.getListeners().add(AppExitHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
