package kr.co.sysavan.pinkfongtv.presenter;

import app.function.l_2;

import oc.k_2;

public final class TvPlayerLoggerConfigurer extends k_2 implements l_2 {
	/**
	 * Shared singleton handed to the logger factory when TvPlayerActivity's class loads.
	 */
	public static final TvPlayerLoggerConfigurer instance = new TvPlayerLoggerConfigurer();

	// the logger gets no extra settings
	@Override
	public final Object b(Object logger) {
		return ec.k_2.a;
	}

	public TvPlayerLoggerConfigurer() {
		super(1);
	}
}
