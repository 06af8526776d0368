/*
 * Base for full-screen player activities: each routes volume keys to music playback, keeps the
 * screen on only while resumed, fades on pause, and re-enters immersive mode on create and on
 * every focus change unless constructed with initOnCreate false.
 */
package app.player2;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import app.core.AppUtils;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.WindowHelper;

abstract public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    public final boolean initOnCreate;

    public BaseActivity() {
        this(true);
    }

    public BaseActivity(boolean initOnCreate) {
        this.initOnCreate = initOnCreate;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        if (initOnCreate) {
            WindowHelper.enterImmersive(this);
        }

        // Screen parameters are computed on every create and again whenever the window gains
        // focus.
        AppUtils.initScreenParams();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onPause() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        super.onPause();
        // Cleared here and set again in onResume, so the screen can sleep while the activity is
        // not in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (initOnCreate) {
            WindowHelper.enterImmersive(this);
        }
        if (hasFocus) {
            AppUtils.initScreenParams();
        }
    }
}
