/*
 * Base activity that routes hardware volume keys to the music stream, keeps the screen on while
 * resumed, applies fade animations when leaving and reports each pause and resume to
 * ActivityStateTracker. Subclasses must call super in onCreate, onPause and onResume for these to
 * take effect.
 */
package kr.co.sysavan.pinkfongtv;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public class TransitionActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setVolumeControlStream(AudioManager.STREAM_MUSIC);
  }

  @Override
  protected void onPause() {
    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    super.onPause();
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    ActivityStateTracker.update();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    ActivityStateTracker.update();
  }
}
