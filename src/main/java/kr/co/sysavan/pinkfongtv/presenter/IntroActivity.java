/*
 * Intro screen that plays a bundled raw video through ExoPlayerHelper and shows a
 * screen-width-dependent intro image loaded with Glide. onCreate binds the intro layout, builds
 * the helper and the Glide request manager, and picks the image resource. It then registers ready,
 * error and completion listeners and loads and plays the raw video. loadIntroImage and
 * startIntroTimer each launch a block on the activity's lifecycle scope, so that work is cancelled
 * when the activity is destroyed.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import app.player2.BaseActivity;
import app.databinding.layouts.PlayerViewBinding;
import app.core.AnimationConstants;

import callbacks.IntroTimerBlock;
import callbacks.LoadIntroImageBlock;
import callbacks.PlayerErrorListener;
import callbacks.PlayerReadyListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.co.sysavan.exoplayer_npk.ExoPlayerHelper;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.Logger;

public final class IntroActivity extends BaseActivity {

	public PlayerViewBinding binding;
	public ExoPlayerHelper exoPlayerHelper;

	public RequestManager glideRequestManager;

	public static final int defaultValue = 0;

	public ImageView ivIntro;

	public int introImageResId;

	public IntroActivity() {
		super(true);
	}

	/**
	 * Takes the activity explicitly. It finds the image view, stores it in ivIntro, loads
	 * introImageResId into it, raises it above its siblings and starts LoadIntroImageBlock.
	 * onCreate must have set glideRequestManager and introImageResId first, or the request manager
	 * is null.
	 */
	public static final void loadIntroImage(final IntroActivity introActivity)
	{
		View view = introActivity.findViewById(R.id.image_view);

		ImageView cur = (ImageView) view;

		introActivity.ivIntro = cur;

		RequestManager requestManager = introActivity.glideRequestManager;

		requestManager.load(introActivity.introImageResId).into(introActivity.ivIntro);

		ImageView image = introActivity.ivIntro;

		image.bringToFront();

		// launched on the activity's lifecycle scope
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(introActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIntroImageBlock(introActivity));

	}

	public final void startIntroTimer() {
		// No timer coroutine is started once the activity is finishing.
		if (!this.isFinishing())
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntroTimerBlock(this));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

		ViewDataBinding cur = DataBindingUtil.setContentView(this, R.layout.intro_view);

		// The cast requires the binding generated for intro_view to be a PlayerViewBinding, which
		// supplies the playerView used next.
		this.binding = (PlayerViewBinding)cur;

		StyledPlayerView playerView = this.binding.playerView;

		this.exoPlayerHelper = new ExoPlayerHelper(this, playerView);
		// same as Glide.with(this)
		RequestManager requestManager = Glide.with(this);

		this.glideRequestManager = requestManager;
		// Screens 1024 wide or more get the large image: a width of 1280 picks intro1920 and 800
		// picks intro640.
		this.introImageResId = AnimationConstants.screenWidth >= 1024 ? R.drawable.intro1920 : R.drawable.intro640;

		ExoPlayerHelper helper = this.exoPlayerHelper;

		// Both listeners are set before load and play, so the first ready, end or error event reaches
		// them.
		helper.onFirstFrame = new PlayerReadyListener(this);
		helper = this.exoPlayerHelper;

		helper.onError = new PlayerErrorListener(this);
		// A video that ends with no frame shown (no decoder) times out as well.
		helper.onComplete = new PlayerReadyListener(this);
		helper = this.exoPlayerHelper;

		// The raw resource id becomes a rawresource URI that ExoPlayer's raw data source can read.
		Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.intro);

		helper.load(uri);
		helper = this.exoPlayerHelper;

		helper.play();
	}

	static {
		// The logger is built with a configurer that adds nothing, and the returned logger is not
		// kept.
		Logger.Factory.getLoggerFor(IntroLoggerConfigurer.instance);
	}
}
