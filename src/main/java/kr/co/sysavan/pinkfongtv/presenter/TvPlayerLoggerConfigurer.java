/*
 * Single shared Kotlin function object passed to the logger factory for the player screen; calling
 * it with any logger leaves that logger unchanged and returns Unit.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TvPlayerLoggerConfigurer extends Lambda<Unit> implements Function1<Object, Unit> {
	public static final TvPlayerLoggerConfigurer instance = new TvPlayerLoggerConfigurer();

	// the logger gets no extra settings
	@Override
	public final Unit invoke(Object logger) {
		return Unit.INSTANCE;
	}

	public TvPlayerLoggerConfigurer() {
		// Arity 1 matches the single argument of Function1.
		super(1);
	}
}
