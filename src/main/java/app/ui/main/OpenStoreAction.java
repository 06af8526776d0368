/*
 * Callback with no arguments that opens PinkfongStoreWebActivity from the given MainActivity and
 * returns Unit, so it fits wherever a Kotlin () -> Unit is expected.
 */
package app.ui.main;

import android.content.Intent;

import kotlin.Unit;

import kr.co.sysavan.pinkfongtv.presenter.PinkfongStoreWebActivity;
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenStoreAction extends Lambda<Unit> implements Function0<Unit> {
	public final MainActivity activity;

	public OpenStoreAction(MainActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Unit invoke() {
		MainActivity activity = this.activity;

		Intent intent = new Intent(activity, PinkfongStoreWebActivity.class);
		activity.startActivity(intent);
		return Unit.INSTANCE;
	}
}
