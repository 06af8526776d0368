/*
 * Plays an intro video, or shows a still-image fallback, scaled to the screen width and centred,
 * then hands off through posted runnables. onCreate stores the push message, passes the launch
 * intent to LaunchIntentHandler, picks the 640x360 or 1920x1080 assets, and stacks an ImageView
 * and a SurfaceView with the same size and margins. The video is started 500 ms after setup, the
 * fallback schedules IntroImageRunnable after 1000 ms, and skipping the video schedules
 * IntroNextRunnable after 500 ms. The player is released in onDestroy, and Facebook app events
 * follow resume and pause.
 */
package kr.co.sysavan.pinkfongtv;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.appevents.AppEventsLogger;

import kr.co.sysavan.halib.DrawableLoader;
import kr.co.sysavan.halib.ResourceCache;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public class IntroActivity extends TransitionActivity {
	/**
	 * Static and created once, then reused by later instances to post the delayed video start.
	 */
	private static Handler handler = null;
	VideoPlayer videoPlayer = null;

	private ImageView imageView = null;
	private SurfaceView surfaceView = null;

	/**
	 * Defaults to the 640 assets, and onCreate switches to the 1920 ones on wide screens.
	 */
	int introRawRes = R.raw.intro640;
	private int introDrawableRes = R.drawable.intro640;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WearActionConstants.pushMessage = getIntent().getStringExtra("push_msg");
		LaunchIntentHandler.getInstance().handle(getIntent());
		if (handler == null)
			handler = new Handler();

		setContentView(R.layout.intro_view);

		RelativeLayout rootView = (RelativeLayout)findViewById(R.id.rl_root);

		// 화면 폭에 맞는 인트로 해상도 선택
		int introWidth = 640;
		int introHeight = 360;
		// Example: a 1280x800 screen is at least 1024 wide, so it uses 1920x1080. The scale is
		// 0.667, the scaled height 720, the top margin (800-720)/2 = 40 and the left margin 0. An
		// 800x480 screen keeps 640x360, with scale 1.25, height 450 and top margin 15.
		if (WearActionConstants.screenWidth >= 1024) {
			introRawRes = R.raw.intro1920;
			introDrawableRes = R.drawable.intro1920;
			introWidth = 1920;
			introHeight = 1080;
		}

		// The float cast avoids integer division, since 1280/1920 in ints would give 0.
		float scale = (float)WearActionConstants.screenWidth / introWidth;
		int scaledHeight = (int)(introHeight * scale);
		// This goes negative when the scaled height exceeds the screen height, e.g. 1080 on a
		// 1000-pixel-high screen gives -40.
		int topMargin = (WearActionConstants.screenHeight - scaledHeight) / 2;
		int leftMargin = (WearActionConstants.screenWidth - (int)(introWidth * scale)) / 2;

		imageView = new ImageView(this);
		RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
				WearActionConstants.screenWidth,
				scaledHeight);
		imageViewParams.topMargin = topMargin;
		imageViewParams.leftMargin = leftMargin;
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(imageViewParams);
		rootView.addView(imageView);

		// Added after the image, so it sits on top until showFallbackImage brings the image to the
		// front.
		surfaceView = new SurfaceView(IntroActivity.this);
		RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(
				WearActionConstants.screenWidth,
				scaledHeight);
		surfaceViewLayoutParams.topMargin = topMargin;
		surfaceViewLayoutParams.leftMargin = leftMargin;
		surfaceView.setLayoutParams(surfaceViewLayoutParams);
		rootView.addView(surfaceView);

		if (WearActionConstants.skipIntroVideo) {
			showIntroDelayed();
		} else {
			startVideoIntro();
		}
	}

	private void startVideoIntro() {
		// Below API level 10 the still image is used instead of the video.
		if (Build.VERSION.SDK_INT < 10) {
			showFallbackImage();
		} else {
			// Reuses an existing player, so the listeners are just replaced on it.
			if (videoPlayer == null) {
				videoPlayer = new VideoPlayer(surfaceView);
			}
			videoPlayer.setPlayListener(new IntroPlayListener(this));
			videoPlayer.setReadyListener(new IntroReadyListener(this));

			// Video playback starts 500 ms after setup, through the shared static handler.
			handler.postDelayed(new IntroPlayRunnable(this), 500L);
		}
	}

	final void showFallbackImage() {
		// 비디오 플레이어가 지원되지 않는 환경에서 이미지를 노출
		if (imageView != null) {
			imageView.setImageDrawable(DrawableLoader.load(ResourceCache.getInstance(), getResources(), introDrawableRes, false, true));

			imageView.bringToFront();
		}

		new Handler().postDelayed(new IntroImageRunnable(this), 1000L);
	}

	final void showIntroDelayed() {
		// Does not schedule the next step if the activity is already finishing.
		if (!isFinishing()) {
			new Handler().postDelayed(new IntroNextRunnable(this), 500L);
		}
	}

	@Override
	protected void onDestroy() {
		// The player is released before super.onDestroy() tears down the views.
		if (videoPlayer != null) {
			videoPlayer.release();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// AppEventsLogger is activated here and deactivated in onPause, pairing with the
		// activity's visible period.
		AppEventsLogger.activateApp(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		AppEventsLogger.deactivateApp(this);
	}
}
