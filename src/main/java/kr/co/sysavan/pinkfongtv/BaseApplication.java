/*
 * Performs the app's shared startup setup in a fixed order. It first fills static fields of
 * WearActionConstants (fonts, version, name, country, tablet flag), then initializes properties,
 * the update checker, subscriptions, push registration, analytics, the image loader and sound,
 * several of which read those fields. The class also implements PushEventListener, but every
 * callback declines by returning false or null.
 */
package kr.co.sysavan.pinkfongtv;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;

import java.util.Locale;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.subscription.SubscriptionManager;
import kr.co.sysavan.sspatcher.DeviceInfo;
import kr.co.sysavan.sspatcher.Logger;
import kr.co.sysavan.sspatcher.UpdateChecker;
import kr.co.sysavan.sspush.PushEventListener;
import kr.co.sysavan.sspush.PushManager;
import kr.co.sysavan.sspush.PushSettings;

public class BaseApplication extends Application implements PushEventListener {
	private static final String TAG = BaseApplication.class.getSimpleName();

	/**
	 * Must run before any screen reads the fonts, version, name or country it stores, and before
	 * initImageLoader reads the screen size. A failure while reading package info or the label
	 * ends it with an IllegalStateException.
	 */
	public static void initializeCommon2(Application app) {
		if (WearActionConstants.debugMode)
			Logger.enabled = true;

		// 글꼴
		WearActionConstants.fontRegular = Typeface.createFromAsset(app.getAssets(), "fonts/NanumGothic.otf");
		WearActionConstants.fontBold = Typeface.createFromAsset(app.getAssets(), "fonts/NanumGothicBold.otf");

		// 로드
		try {
			// versionName must parse as a double: "2.5" gives 2.5, but "2.5.1" throws
			// NumberFormatException, which the catch below turns into IllegalStateException.
			WearActionConstants.appVersion = Double.parseDouble(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
			WearActionConstants.appName = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
			// 프로퍼티
			String countryName = Locale.getDefault().getCountry();
			// A locale with no region gives an empty country, and then the existing countryCode
			// default is kept. Otherwise the value is upper-cased, e.g. "kr" becomes "KR".
			if (!countryName.equals("")) {
				WearActionConstants.countryCode = Locale.getDefault().getCountry().toUpperCase();
			}
			Logger.info(TAG, "initializeCommon()" + ", AppName = " + WearActionConstants.appName + ", AppVersion = "
					+ WearActionConstants.appVersion + ", DefaultCountryCode = " + WearActionConstants.countryCode);
		} catch (Exception exception) {
			throw new IllegalStateException();
		}

		// 변수 초기화 먼저
		WearActionConstants.galaxyTab = DeviceInfo.isGalaxyTab(app);

		// 프로퍼티 초기화
		PropertyUtil.init(app);

		// 프로퍼티 설정값 로드
		PropertyUtil.load();

		// 자동 업데이트 체크
		UpdateChecker.getInstance().init(app);
		// The galaxyTab flag must be set above because it picks the device tag passed here.
		UpdateChecker.getInstance().configure("https://cms.studio.example/version", WearActionConstants.appId, WearActionConstants.marketName,
				WearActionConstants.galaxyTab ? "galtab" : "gals");
		// DB update 체크 여부 설정
		UpdateChecker.getInstance().setCheckDbUpdate(true);
		UpdateChecker.getInstance().setCheckNotice(true);

		// 구독
		SubscriptionManager.init(app);

		// 푸시 등록
		if (!WearActionConstants.restrictedMode) {
			// Push setup is skipped in restricted mode. Otherwise notifications are set to launch
			// IntroActivity and to use the app name and icon.
			PushManager.setLaunchActivity(app, IntroActivity.class.getName());
			PushManager.setTitle(app, WearActionConstants.appName);
			PushManager.setIcon(app, R.drawable.noti_icon);
			PushManager.register(PushSettings.create(app, WearActionConstants.appId, R.drawable.noti_icon, 0));
		}

		// GA 활성화
		AnalyticsTracker.getInstance().init(app);

		// 이미지 로더
		initImageLoader(app.getApplicationContext());

		// "audio" is the value of Context.AUDIO_SERVICE, so this hands the system AudioManager to
		// SoundManager.
		SoundManager.getInstance().setAudioManager((AudioManager)app.getSystemService("audio"));
	}

	/**
	 * Reads WearActionConstants.screenWidth and screenHeight, so those fields must be set before
	 * this runs.
	 */
	private static void initImageLoader(Context context) {
		// The two size expressions evaluate to 10,485,760 and 209,715,200.
		com.d.a.b.j config = new com.d.a.b.l(context).b(WearActionConstants.screenWidth, WearActionConstants.screenHeight, null).b(5)
				.a()
				.a(new com.d.a.a.b.a.h())
				.c(10 * 1024 * 1024).f(200 * 1024 * 1024).b(new com.d.a.a.a.b.c_2())
				.a(new com.d.a.b.f_2().a(true).d(true).b(true).e(true).a(com.d.a.b.a.e.EXACTLY).a(Bitmap.Config.RGB_565).d()).c();
		
		com.d.a.b.g_2.a().a(config);
	}

	/**
	 * Each push callback here returns false, and getLaunchIntent returns null, so none of them
	 * handles the push data.
	 */
	@Override
	public boolean onReceive(Bundle pushData) {
		return false;
	}

	@Override
	public boolean onNotify(Bundle pushData) {
		return false;
	}

	@Override
	public boolean onOpen(Bundle pushData) {
		return false;
	}

	@Override
	public Intent getLaunchIntent(Bundle pushData) {
		return null;
	}
}
