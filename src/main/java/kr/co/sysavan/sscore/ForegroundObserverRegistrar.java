package kr.co.sysavan.sscore;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lifecycle.LifecycleUtils;
import shared.KotlinUtils;
import vc.o0_2;

/**
 * Launches the statistics coroutine in the process lifecycle scope and adds AppExitHandler to the
 * exit handlers. SSCoreInitializer runs this through SSStatistics.statsLock.runOnce.
 */
public final class ForegroundObserverRegistrar extends Lambda implements Function0 {

    public static final ForegroundObserverRegistrar INSTANCE = new ForegroundObserverRegistrar();

    public ForegroundObserverRegistrar() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProcessLifecycleOwner owner = ProcessLifecycleOwner.w;
        KotlinUtils.launch(
            LifecycleUtils.lifecycleScope(owner),
            o0_2.b,
            0,
            new StatisticsStartedCoroutine(owner, null),
            2
        );
        SSCore.appExitHandlers.add(AppExitHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
