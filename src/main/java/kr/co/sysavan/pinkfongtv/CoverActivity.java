/*
 * Runs the startup sequence behind the cover screen. A static CoverHandler receives the MSG_*
 * codes, and methods here such as onCountryChecked, onDataPrepared and checkDbHashes do one step
 * each and post the next code. The steps resolve the country, prepare the DB, then compare hashes
 * of the tab_channels and bundles JSON with stored hashes to choose a path. The sequence ends in
 * onSetupDone, which opens the walkthrough or the main screen. Because the handler is static it
 * outlives any one activity instance, so the activity attaches itself in onResume and detaches in
 * onDestroy.
 */
package kr.co.sysavan.pinkfongtv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;

import java.io.File;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.model.Channel;
import kr.co.sysavan.pinkfongtv.model.ContentBundle;
import kr.co.sysavan.pinkfongtv.network.ApiArrayRequest;
import kr.co.sysavan.pinkfongtv.network.ApiObjectRequest;
import kr.co.sysavan.pinkfongtv.network.RequestManager;
import kr.co.sysavan.pinkfongtv.subscription.SubscriptionManager;
import kr.co.sysavan.sspatcher.FileUtil;
import kr.co.sysavan.sspatcher.Logger;
import kr.co.sysavan.sspatcher.UpdateChecker;
import kr.co.sysavan.sspatcher.AdCallback;
import kr.co.sysavan.sspatcher.AdListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CoverActivity extends TransitionActivity {
	// define
	private static final int MSG_INIT = 1;
	private static final int MSG_COUNTRY_INIT = 2;
	private static final int MSG_COUNTRY_SET = 3;
	private static final int MSG_DB_CLEAR = 4;
	/**
	 * checkDbHashes picks one of these three: CHANGED when the tab_channels hash differs,
	 * UNCHANGED_TABS when only the bundles hash differs, and UNCHANGED when both match.
	 */
	private static final int MSG_DB_CHANGED = 5;
	private static final int MSG_DB_UNCHANGED_TABS = 6;
	private static final int MSG_DB_UNCHANGED = 7;
	private static final int MSG_UNUSED = 8;

	// const
	static final String TAG = CoverActivity.class.getSimpleName();
	
	/**
	 * Static, so a recreated activity finds the sequence already running instead of starting it
	 * again.
	 */
	static CoverHandler handler = null;
	ProgressDialog progressDialog;
	Realm realm;
	/**
	 * Raw JSON strings, stored by checkDbHashes, whose hashes are compared against the saved
	 * properties.
	 */
	String tabChannels;
	String bundles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cover_view);

		initCoverImage();

		realm = Realm.getDefaultInstance();

		// Only the first onCreate while the handler is null posts MSG_INIT. A recreated instance,
		// for example after rotation, just reattaches in onResume.
		if (handler == null) {
			handler = new CoverHandler();
			handler.sendMessage(handler.obtainMessage(MSG_INIT));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (handler != null) {
			handler.setActivity(this);
			handler.resume();
			// The progress dialog is shown only once MSG_INIT has left the queue.
			if (!handler.hasMessages(MSG_INIT))
				showProgress(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null)
			handler.pause();
		// Hidden on every pause, and shown again in onResume if the sequence is past MSG_INIT.
		hideProgress();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (realm != null)
			realm.close();
		// Clears the static handler's reference, because the handler lives on after this instance
		// is destroyed.
		if (handler != null)
			handler.setActivity(null);
	}

	private void initCoverImage() {
		final ImageView ivLogo = (ImageView)findViewById(R.id.iv_cover);
		ivLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (WearActionConstants.restrictedMode) {
			// Restricted mode always shows the bundled default drawable and ignores any saved
			// cover file.
			com.d.a.b.g_2.a().a("drawable://2130837713", ivLogo);
		} else {
			// The "coverImg" property names a file resolved through FileUtil.getFile. A null or
			// empty name and a missing file both fall back to the default drawable, and any
			// exception is ignored.
			final String coverImgFileName = PropertyUtil.getString("coverImg", (String)null);
			// 저장된 파일을 읽고 있으면
			try {
				// 파일이 없으면 디폴트 로고를 보이고
				if (TextUtils.isEmpty(coverImgFileName)) {
					com.d.a.b.g_2.a().a("drawable://2130837713", ivLogo);
					// 있으면 그 로고를 보이고
				} else if (Boolean.valueOf(FileUtil.getFile(coverImgFileName).exists())) {
					com.d.a.b.g_2.a().a(
							"file://" + FileUtil.getFile(coverImgFileName).getAbsolutePath(),
							ivLogo,
							new CoverImageLoadingListener(this));
				} else { // 저장된 파일이 없으면 디폴트 로고를 보임
					com.d.a.b.g_2.a().a("drawable://2130837713", ivLogo);
				}
			} catch (Exception e) {
				// 예외는 무시
			}
		}

		// Version
		final TextView tvVer = (TextView)findViewById(R.id.tv_version);
		try {
			// appVersion is a double, so 2.5 is shown as "v2.5" and 3 as "v3.0".
			tvVer.setText(String.format("v%s", WearActionConstants.appVersion));
		} catch (Exception exception) {
			throw new IllegalStateException();
		}

	}

	/**
	 * Attaches the update checker to this activity with listeners that report back here, then
	 * starts the check. goToNextScreen detaches the ad listener, ad callback and activity again.
	 */
	final void initSdk() {
		final UpdateChecker updateChecker = UpdateChecker.getInstance();
		updateChecker.init(getApplication());
		updateChecker.setActivity(CoverActivity.this);
		updateChecker.setCheckOnStart(true);
		updateChecker.setAdListener(new CoverAdListener(this));
		updateChecker.setAdCallback(new CoverAdCallback(this));
		updateChecker.setUpdateListener(new CoverUpdateListener(this));
		updateChecker.setShowProgress(false);
		updateChecker.start();
	}

	/**
	 * Deletes only plain files directly inside prevContentDir and leaves subdirectories alone. A
	 * null listing (for example, no directory) deletes nothing. A failed delete is only logged.
	 */
	final void removePrevFiles() {
		final File[] files = PropertyUtil.listFiles(FileUtil.getDir(WearActionConstants.prevContentDir).getAbsoluteFile());
		if (files != null) {
			for (final File file : files) {
				if (file.isFile()) {
					if (file.delete()) {
						Logger.info(TAG, "removePrevFile -> " + file.getName() + " Success");
					} else {
						Logger.info(TAG, "removePrevFile -> " + file.getName() + " Failure");
					}
				}
			}
		}
	}

	/**
	 * The result comes back through IpInfoResponseListener or IpInfoErrorListener, and both hold
	 * this activity.
	 */
	final void requestIpInfo() {
		final ApiObjectRequest request = new ApiObjectRequest(
				"https://vid.service.example/ip/", new IpInfoResponseListener(this), new IpInfoErrorListener(this));
		RequestManager.getInstance(CoverActivity.this).add(request);
	}

	/**
	 * On success the current countryCode is kept. On failure the saved "countryCode" property is
	 * used, or the current value if none is saved. debugMode overrides both, e.g. a failure with
	 * "US" saved gives US, unless debugCountryCode replaces it. MSG_COUNTRY_SET is then posted in
	 * every case.
	 */
	final void onCountryChecked(boolean succ) {
		if (!succ) {
			WearActionConstants.countryCode = PropertyUtil.getString("countryCode", WearActionConstants.countryCode);
		}
		if (WearActionConstants.debugMode) {
			WearActionConstants.countryCode = WearActionConstants.debugCountryCode;
		}
		Logger.info(TAG, "countryCode = " + WearActionConstants.countryCode + ", debugMode = " + WearActionConstants.debugMode + ", succ = " + succ);
		handler.sendMessage(handler.obtainMessage(MSG_COUNTRY_SET));
	}

	final void onDataPrepared() {
		DbManager.getInstance().prepare();
		handler.sendMessage(handler.obtainMessage(MSG_DB_CLEAR));
	}

	/**
	 * Throws if the DB JSON or either key is null. Tab channels are checked first, so a changed
	 * tab_channels hash gives MSG_DB_CHANGED whatever the bundles hash is. The comparison ignores
	 * case. On a JSONException an error is logged and no message is posted.
	 */
	final void checkDbHashes() {
		final JSONObject dbJsonData = DbManager.getInstance().getDbJson();
		if (dbJsonData == null || dbJsonData.isNull("tab_channels") || dbJsonData.isNull("bundles"))
			throw new IllegalStateException("DB JSON DATA NULL");

		try {
			tabChannels = dbJsonData.getString("tab_channels");
			bundles = dbJsonData.getString("bundles");

			final String recentTabChannelsHash = PropertyUtil.hash(tabChannels);
			final String recentBundlesHash = PropertyUtil.hash(bundles);
			final String prevTabChannelsHash = PropertyUtil.getString("tab_channels_hash", "");
			final String prevBundleHash = PropertyUtil.getString("bundles_hash", "");
			if (!recentTabChannelsHash.equalsIgnoreCase(prevTabChannelsHash)) {
				handler.sendMessage(handler.obtainMessage(MSG_DB_CHANGED));
			} else if (!recentBundlesHash.equalsIgnoreCase(prevBundleHash)) {
				handler.sendMessage(handler.obtainMessage(MSG_DB_UNCHANGED_TABS));
			} else {
				handler.sendMessage(handler.obtainMessage(MSG_DB_UNCHANGED));
			}
		} catch (JSONException e) {
			Logger.error(TAG, "DB JSONException", e);
		}
	}

	private void requestChannels(String channelsUrl) {
		final ApiArrayRequest request = new ApiArrayRequest(channelsUrl,
				new ChannelsResponseListener(this, channelsUrl),
				new ChannelsErrorListener(this));
		// The Channel table is cleared before the request is queued, so the old rows are gone even
		// if the request then fails.
		DbManager.getInstance().clear(Channel.class);
		RequestManager.getInstance(CoverActivity.this).add(request);
	}

	private void requestBundles(String bundlesUrl) {
		final ApiArrayRequest request = new ApiArrayRequest(bundlesUrl,
				new BundlesResponseListener(this, bundlesUrl),
				new BundlesErrorListener(this));
		// ContentBundle rows are cleared the same way before the bundles request is queued.
		DbManager.getInstance().clear(ContentBundle.class);
		RequestManager.getInstance(CoverActivity.this).add(request);
	}

	/**
	 * Regional content is loaded only for Region.KOREA, and always before DbManager.complete() and
	 * navigation.
	 */
	final void onSetupDone() {
		if (WearActionConstants.region == Region.KOREA)
			RegionalContentLoader.getInstance().load();
		DbManager.getInstance().complete();
		goToNextScreen();
	}

	final void checkSubscription() {
		SubscriptionManager.getInstance().requestOwnedInfo(CoverActivity.this, new SubscriptionCheckCallback(this));
	}

	private void goToNextScreen() {
		// Detaches this activity and its ad hooks from the singleton UpdateChecker before
		// finishing, so it keeps no reference to a finished screen.
		UpdateChecker.getInstance().setAdListener((AdListener)null);
		UpdateChecker.getInstance().setAdCallback((AdCallback)null);
		UpdateChecker.getInstance().setActivity((Activity)null);

		// "showWalkThrough" defaults to true, so a launch with no saved value goes to the
		// walkthrough.
		final Intent intent = createNextIntent(PropertyUtil.getBoolean("showWalkThrough", true));
		startActivity(intent);
		finish();
	}

	protected Intent createNextIntent(boolean isFirstLaunch) {
		Intent intent = null;
		if (isFirstLaunch) {
			intent = new Intent(CoverActivity.this, WalkThroughActivity.class);
		} else {
			intent = new Intent(CoverActivity.this, MainActivity.class);
			// Only the main screen gets the launch extras forwarded, for example data carried from
			// a push launch.
			if (getIntent().getExtras() != null)
				intent.putExtras(getIntent().getExtras());
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	private void showProgress(final Context context) {
		// Posted to the UI thread so that the handler and the network callbacks can call it from
		// any thread.
		runOnUiThread(new ShowProgressRunnable(this, context));
	}

	final void hideProgress() {
		runOnUiThread(new HideProgressRunnable(this));
	}
}
