/*
 * Gives its subclasses a shared screen setup. On creation it locks the orientation from the
 * "screen_orientation" intent extra and inflates the subclass layout. On every resume it reloads
 * sign-in state, launches a sync coroutine on AuthState's scope and enters immersive mode. finish
 * always returns result code 103, and onResume, finish and onWindowFocusChanged are final, so a
 * subclass supplies only the layout.
 */
package membership.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.AuthState;
import app.login.SyncCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kr.co.sysavan.sscore.WindowHelper;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as false, so the screen falls back to sensor landscape.
        boolean isPortrait = getIntent().getBooleanExtra("screen_orientation", false);
        this.setRequestedOrientation(isPortrait ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(getLayoutResId());
    }

    /**
     * Called in onCreate after the orientation is set, so it must return a valid layout resource.
     */
    public abstract int getLayoutResId();

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the stored sign-in state.
        AuthState.initialize();
        // Starts the sync coroutine on the shared scope with the default context and start mode.
        BuildersKt.launch(AuthState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SyncCoroutineKt.syncCoroutine(continuation));
        WindowHelper.enterImmersive(this);
    }

    @Override
    public final void finish() {
        // The result is set before super.finish so the caller receives 103 on every exit path.
        setResult(103);
        super.finish();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied only when focus returns, not when it is lost.
        if (hasFocus) {
            WindowHelper.enterImmersive(this);
        }
    }
}
