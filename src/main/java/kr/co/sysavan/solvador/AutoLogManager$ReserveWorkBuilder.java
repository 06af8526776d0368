package kr.co.sysavan.solvador;

import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the reserved TTS request's initial delay to reserveDelaySeconds, 600 seconds, so the report
 * runs about ten minutes after the app stops.
 */
public final class AutoLogManager$ReserveWorkBuilder extends Lambda implements Function1 {

    public static final AutoLogManager$ReserveWorkBuilder instance = new AutoLogManager$ReserveWorkBuilder();

    public AutoLogManager$ReserveWorkBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        OneTimeWorkRequest.Builder $this$reserveWork = (OneTimeWorkRequest.Builder) obj;
        TimeUnit unit = TimeUnit.SECONDS;
        $this$reserveWork.setInitialDelay(AutoLogManager.reserveDelaySeconds, unit); // set initial delay
        return Unit.INSTANCE;
    }
}
