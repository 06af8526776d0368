/*
 * Backs c and d with the calling thread's ThreadLocalRandom; c yields from 1 to Integer.MAX_VALUE
 * - 1 because the upper bound is exclusive.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends pc.a_2 {

    @Override
    public final int c() {
        return ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
    }

    @Override
    public final Random d() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");
        return random;
    }
}
