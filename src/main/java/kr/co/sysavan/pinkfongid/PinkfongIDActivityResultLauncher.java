/*
 * Wraps an ActivityResultRegistry so a lifecycle owner can open the login or profile screens and
 * receive their results. Each subclass registers itself as a lifecycle observer and creates its
 * launcher in onCreate under a fixed key. Its callback runs only when the screen returns RESULT_OK
 * with data. Login launches are throttled through the shared AuthState.lastLaunchTime, while
 * profile launches first fetch an access token.
 */
package kr.co.sysavan.pinkfongid;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.CallbackDispatcher;
import id.AuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * {@link ActivityResultRegistry} 를 이용하여 핑크퐁 ID 화면을 띄우고 그 결과를 받는 클래스.
 *
 * @see Login 로그인 결과를 받아 처리한다.
 * @see ShowProfile 프로필 화면의 결과를 받아 처리한다.
 */
public abstract class PinkfongIDActivityResultLauncher {

	private PinkfongIDActivityResultLauncher() {}

	/**
	 * The int argument is ignored; subclasses pass 0, and because the class is abstract only they
	 * can call it.
	 */
	public PinkfongIDActivityResultLauncher(int i) {
		this();
	}

	/**
	 * 로그인을 수행한다.
	 * 로그인이 실패하거나 취소되면 콜백을 호출하지 않는다.
	 */
	public static final class Login extends PinkfongIDActivityResultLauncher implements DefaultLifecycleObserver {

		/**
		 * Null until the owner reaches onCreate, so register must be called and the owner created
		 * before any launch.
		 */
		public ActivityResultLauncher<Intent> launcher;
		public final ActivityResultRegistry registry;
		public final Function1<AuthState.LoginResult, Unit> callback;

		@SuppressWarnings("unchecked")
		public Login(ActivityResultRegistry registry, Function1<? super AuthState.LoginResult, Unit> callback) {
			super(0);
			this.registry = registry;
			this.callback = (Function1<AuthState.LoginResult, Unit>) callback;
		}

		/** Registers on the owner's lifecycle; the result launcher is made in its onCreate. */
		public final void register(LifecycleOwner owner) {
			owner.getLifecycle().addObserver(this);
		}

		public final void launchLogin() {
			launchLogin(this);
		}

		@Override
		public final void onCreate(LifecycleOwner owner) {
			launcher = registry.register("PIDLogin", owner, new ActivityResultContracts.StartActivityForResult(), result -> {
				// A failed or canceled login, or a result without data, is dropped silently;
				// otherwise AuthState.parseOutcome turns the data into the LoginResult passed to
				// the callback.
				if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
				AuthState.LoginResult outcome = AuthState.parseOutcome(result.getData());
				callback.invoke(outcome);
			});
		}

		@Override
		public final void onStart(LifecycleOwner owner) { }

		@Override
		public final void onResume(LifecycleOwner owner) { }

		@Override
		public final void onPause(LifecycleOwner owner) { }

		@Override
		public final void onStop(LifecycleOwner owner) { }

		@Override
		public final void onDestroy(LifecycleOwner owner) { }

		// Launches the login screen unless one was launched less than two seconds ago
		public static void launchLogin(Login login) {
			long now = System.currentTimeMillis();
			// Example: with lastLaunchTime at 10,000 ms, a call at 11,500 gives a lap of 1,500 and
			// is ignored, while one at 12,000 gives 2,000 and launches; after a reset to 0 the
			// check passes.
			long lapTime = now - AuthState.lastLaunchTime;

			if (lapTime < 2000L) {
				return;
			}

			// The timestamp is stored before launching, so a second tap arriving during the first
			// launch is dropped.
			AuthState.lastLaunchTime = System.currentTimeMillis();
			Intent intent = AuthState.createIntent(false);
			login.launcher.launch(intent);
		}
	}

	/**
	 * 프로필 화면의 결과를 받아 콜백을 호출한다.
	 */
	public static final class ShowProfile extends PinkfongIDActivityResultLauncher implements DefaultLifecycleObserver {

		public ActivityResultLauncher<Intent> launcher;
		public final ActivityResultRegistry registry;
		/**
		 * Takes no arguments, since the callback receives nothing from the profile screen's
		 * result.
		 */
		public final Function0<Unit> callback;

		public ShowProfile(ActivityResultRegistry registry, Function0<Unit> callback) {
			super(0);
			this.registry = registry;
			this.callback = callback;
		}

		public final void register(LifecycleOwner owner) {
			owner.getLifecycle().addObserver(this);
		}

		/** Opens the profile page with a fresh access token (CallbackDispatcher kind 6 builds the intent). */
		public final void launch() {
			AuthState.fetchAccessToken(false, null, new CallbackDispatcher(6, this));
		}

		@Override
		public final void onCreate(LifecycleOwner owner) {
			launcher = registry.register("PIDProfile", owner, new ActivityResultContracts.StartActivityForResult(), result -> {
				// Only RESULT_OK with non-null data triggers the callback; any other return is
				// ignored.
				if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
				callback.invoke();
			});
		}

		@Override
		public final void onStart(LifecycleOwner owner) { }

		@Override
		public final void onResume(LifecycleOwner owner) { }

		@Override
		public final void onPause(LifecycleOwner owner) { }

		@Override
		public final void onStop(LifecycleOwner owner) { }

		@Override
		public final void onDestroy(LifecycleOwner owner) { }
	}
}
