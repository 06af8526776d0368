package kr.co.sysavan.pinkfongtv.presenter;

import app.function.l_2;

import oc.k_2;

public final class IntroLoggerConfigurer extends k_2 implements l_2 {
	/**
	 * Shared singleton handed to the logger factory when IntroActivity's class loads.
	 */
	public static final IntroLoggerConfigurer instance = new IntroLoggerConfigurer();

	// the logger gets no extra settings
	@Override
	public final Object b(Object logger) {
		return ec.k_2.a;
	}

	public IntroLoggerConfigurer() {
		super(1);
	}
}
