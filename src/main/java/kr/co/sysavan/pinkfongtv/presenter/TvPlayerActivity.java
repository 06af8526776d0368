/*
 * Full-screen episode player. onCreate opens a Realm, reads subscription, tab and QR flags from
 * the launching intent, wires the lazily found controller and player view, and builds an
 * NpkVideoPlayer with its listeners. Two lifecycle-scoped observers and a watching-time limit job
 * start at creation. finishWithResult cancels the shared download job, may queue a tab and channel
 * for the main screen after QR playback, and returns the episode uuid. onDestroy closes the Realm,
 * sets the play state to idle and releases the player.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.AnimationConstants;
import app.core.NpkDownloadManager;

import app.core.SessionState;

import util.ControlBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.player.NpkVideoPlayer;
import app.player.PlayItem;
import app.player.PlayerStatus;

import callbacks.ObservePlayerBlock;
import callbacks.ObserveTabBlock;
import callbacks.PlayerActivityListener;
import callbacks.PlayerControlListener;
import callbacks.PlayerControllerListener;
import callbacks.WatchingTimeLimitBlock;
import player.callbacks.WatchingTimeLimitContinuation;
import player.callbacks.PlayerDownloadListener;
import player.callbacks.PlayerLoadingListener;
import player.callbacks.PlayerProgressListener;

import app.player2.BaseActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerController;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerView;
import kr.co.sysavan.pinkfongtv.realm.ChannelModel;
import kr.co.sysavan.pinkfongtv.realm.TabModel;
import kr.co.sysavan.sscore.Logger;

import handlers.FailureHandler;

import app.notification.BracketWrapper;

import render.FrameHandler;

import com.bumptech.glide.Glide;

public final class TvPlayerActivity extends BaseActivity {

	/**
	 * Both views are looked up on first access and the result is cached. getController and
	 * getPlayerView must therefore not run before setContentView, or a null would be cached.
	 */
	public final Lazy<TvPlayerController> controllerLazy;

	public final Lazy<TvPlayerView> playerViewLazy;

	public boolean isSubscribed;

	/**
	 * Never null: it is empty by default and when the intent lacks the extra.
	 */
	public String tabName;

	/**
	 * With isQrReader set and isLocalQr clear, finishing also opens MainActivity; isQrReader alone
	 * turns on the pending tab lookup.
	 */
	public boolean isQrReader;

	public boolean isLocalQr;

	/**
	 * Created in onCreate. finishWithResult and onDestroy both dereference it, so it must exist
	 * before either runs.
	 */
	public NpkVideoPlayer player;

	/**
	 * Opened in onCreate, queried in finishWithResult and closed in onDestroy.
	 */
	public Realm realm;

	/** True when the tab is subscribed: no preview limit. */
	public boolean fullAccess;

	/** True once the viewer has left the preview for the purchase popup. */
	public boolean previewSkipped;

	public TvPlayerActivity() {
		super(true);

		controllerLazy = LazyKt.lazy(new Function0<TvPlayerController>()
        {
            @Override
            public final TvPlayerController invoke()
            {
                return (TvPlayerController)findViewById(R.id.player_controller);
            }
        });
		playerViewLazy = LazyKt.lazy(new Function0<TvPlayerView>(){
            @Override
            public final TvPlayerView invoke()
            {
                return (TvPlayerView)findViewById(R.id.player_view);
            }
        });

		tabName = "";
	}

	public final TvPlayerController getController()
	{
		return controllerLazy.getValue();
	}

	public final TvPlayerView getPlayerView()
	{
		return playerViewLazy.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// clear Glide's memory caches
		Glide.get(this).clearMemory();

		this.setContentView(R.layout.activity_player);
		Realm cur = Realm.getDefaultInstance();
		this.realm = cur;
		Intent intent = this.getIntent();

		// Without an intent, every flag stays false and tabName stays empty.
		if (intent != null) {
			this.isSubscribed = intent.getBooleanExtra("isSubscribed", false);
			String tabNameExtra = intent.getStringExtra("tabName");

			if (tabNameExtra == null) {
				tabNameExtra = "";
			}
			this.tabName = tabNameExtra;
			this.isQrReader = intent.getBooleanExtra("isQrReader", false);
			this.isLocalQr = intent.getBooleanExtra("isLocalQr", false);
		}

		// The controller gets its two listeners and is then handed to the player view; both
		// lookups rely on the content view set above.
		getController().setControl(new PlayerControlListener(this));
		getController().setListener(new PlayerControllerListener(this));
		getPlayerView().setController(getController());

		// The player draws into the view held by TvPlayerView, and its listener fields are
		// assigned right after construction.
		this.player = new NpkVideoPlayer(this, this.getPlayerView().getPlayerView());
		this.getPlayerView().setListener(new PlayerProgressListener(this));

		this.player.videoLoadingListener = new PlayerLoadingListener(this);

		this.player.onPrepareVideoListener = new PlayerActivityListener(this);

		this.player.errorListener = new FailureHandler(24, this);

		this.player.notificationFormatter = new BracketWrapper();

		this.player.renderListener = new FrameHandler(this);

		this.player.downloadListener = new PlayerDownloadListener(this);

		this.player.notificationListener = new PlayerActivityListener(this);

		// both observers run on the activity's lifecycle scope
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObservePlayerBlock(this));

		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTabBlock(this));

		// the watching-time limit set in Settings counts while this screen is resumed
		if (SessionState.limitTimerJob != null) {
			// A job left by an earlier player screen is cancelled first, so only the job stored
			// below remains in the shared SessionState field.
			SessionState.limitTimerJob.cancel(null);
		}
		SessionState.limitTimerJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchingTimeLimitBlock(this));
	}

	/** The watching-time limit is reached: playback pauses and the limit dialog shows. */
	public final void onWatchingTimeLimitReached() {
		// The continuation runs on the lifecycle scope and is dropped if the activity is destroyed
		// first.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchingTimeLimitContinuation(this, null));
	}

	/** Shows the play button as playing or not. */
	public final void setPlaying(boolean playing) {
		// The status is written before updatePlayButton so the button reads the new value.
		getController().playerStatus = playing ? PlayerStatus.Play : PlayerStatus.Paused;
		getController().updatePlayButton();
	}

	/**
	 * save picks result code 1 (RESULT_FIRST_USER) or 0 (RESULT_CANCELED); the back key passes
	 * false. The method cancels and clears the shared download job, records a pending tab and
	 * channel after QR playback, builds the result intent, may open MainActivity, and finishes.
	 */
	public final void finishWithResult(boolean save)
	{
		// cancel the running download job
		Job job = NpkDownloadManager.INSTANCE.getScope();

		if (job != null) {
			job.cancel(null);
		}

		// The shared slot is emptied so later checks see no job.
		NpkDownloadManager.INSTANCE.setScope(null);

		PlayItem video = this.player.currentVideo;

		if (this.isQrReader && video != null) {
			Realm tabRealm = this.realm;

			RealmQuery tabQuery = tabRealm.where(TabModel.class);

			// Realm link queries take the first tab and the first channel that contain an episode
			// with this uuid, and either is null when nothing stored matches.
			TabModel tabModel = ((TabModel)tabQuery.equalTo("channels.channel_bundleModels.bundle.episodes.uuid", video.uuid).findFirst());
			Realm channelRealm = this.realm;

			RealmQuery channelQuery = channelRealm.where(ChannelModel.class);

			ChannelModel channelModel =  ((ChannelModel)channelQuery.equalTo("channel_bundleModels.bundle.episodes.uuid", video.uuid).findFirst());

			// Pending values are written only when both models exist and neither pending field is
			// set yet, so an earlier pending pair is never overwritten.
			if (tabModel != null && channelModel != null && TextUtils.isEmpty((CharSequence)AnimationConstants.pendingTab) && TextUtils.isEmpty((CharSequence)AnimationConstants.pendingChannelId)) {
				// The tab uid is stored encoded through ControlBinding and the channel id as
				// decimal text, so id 42 becomes "42".
				AnimationConstants.pendingTab = ControlBinding.encode(tabModel.getUid());
				String channelId = String.valueOf(channelModel.getId());

				AnimationConstants.pendingChannelId = channelId;
			}
		}

		Intent resultIntent = new Intent();

		// With no current video, the result carries no extras. tabName is added only alongside a
		// uuid, and only when non-empty.
		if (video != null) {
			resultIntent.putExtra("uuid", video.uuid);

			if (!TextUtils.isEmpty((CharSequence)this.tabName)) {
				resultIntent.putExtra("tabName", this.tabName);
			}
		}

		this.setResult(save ? 1 : 0, resultIntent);

		// Only a QR launch that is not local opens MainActivity before this screen finishes.
		if ((!this.isLocalQr && this.isQrReader) == true) {
			this.startActivity(new Intent(this, MainActivity.class));
		}

		this.finish();
	}

	@Override
	public final void onDestroy() {
		// The download-job cancel repeats the one in finishWithResult, so the shared job is
		// dropped even when the screen ends some other way.
		super.onDestroy();
		Realm currentRealm = this.realm;

		currentRealm.close();

		// The play state goes to Idle before the player helper is released.
		this.player.playState.setValue(PlayerStatus.Idle);

		// cancel the running download job
		Job job = NpkDownloadManager.INSTANCE.getScope();

		if (job != null) {
			job.cancel(null);
		}

		NpkDownloadManager.INSTANCE.setScope(null);

		this.player.playerHelper.release();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// the controller swallows the back key while it is blocked
			if (this.getController().isBackBlocked) {
				return true;
			}
			// After finishWithResult the key still falls through to the base class.
			this.finishWithResult(false);
		}

		return super.onKeyDown(keyCode, event);
	}

	static {
		// The static logger is built once, when the class loads, with a configurer that adds
		// nothing.
		logger = Logger.Factory.getLoggerFor(TvPlayerLoggerConfigurer.instance);
	}

	// enum ordinal to branch table for a when over a three-value enum
	public static final class IndexMap {
		/**
		 * Each entry is the ordinal plus one, so ordinal 2 gives case 3.
		 */
		public static final int[] indices = new int[3];

		static {
			indices[0] = 1;
			indices[1] = 2;
			indices[2] = 3;
		}
	}

	public static final Logger logger;
}
