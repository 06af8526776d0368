/*
 * Single shared Kotlin function object handed to the logger factory; calling it with any logger
 * changes nothing and returns Unit.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class IntroLoggerConfigurer extends Lambda<Unit> implements Function1<Object, Unit> {
	public static final IntroLoggerConfigurer instance = new IntroLoggerConfigurer();

	// the logger gets no extra settings
	@Override
	public final Unit invoke(Object logger) {
		return Unit.INSTANCE;
	}

	public IntroLoggerConfigurer() {
		// Arity 1 matches the single argument of Function1.
		super(1);
	}
}
