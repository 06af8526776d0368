package kr.co.sysavan.solvador;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler in SSCore.handlers. It expects a Boolean and passes it to accumulateTtsTime as
 * stopOrPause; any other type throws ClassCastException.
 */
public final class AutoLogManager$SSCoreLogHandler extends Lambda implements Function1 {

    public static final AutoLogManager$SSCoreLogHandler instance = new AutoLogManager$SSCoreLogHandler();

    public AutoLogManager$SSCoreLogHandler() {
        super(1);
    }

    @Override
    public final Object invoke(final Object contsant) {
        boolean contsant2 = ((Boolean) contsant).booleanValue();
        AutoLogManager.accumulateTtsTime(contsant2);
        return Unit.INSTANCE;
    }
}
