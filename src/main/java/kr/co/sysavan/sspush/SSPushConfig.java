/*
 * Gathers push settings from the app package: the class name of the launcher activity, and the
 * default notification icon and color from the manifest meta-data. Preset defaults remain whenever
 * a lookup fails.
 */
package kr.co.sysavan.sspush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

import kr.co.sysavan.sspatcher.SSLog;

public class SSPushConfig {
	public final Context appContext;
	public final String senderId;
	public final SSPush.PushServiceProvider provider;
	public String className;
	public int notificationIcon;
	public int notificationColor;
	public SSPushConfig(Context context,
			String senderId,
			SSPush.PushServiceProvider provider)
	{
		this.className = "";
		this.notificationIcon = 0;
		// This opaque gray survives only if reading the meta-data bundle below throws.
		this.notificationColor = 0xff9e9e9e;
		this.appContext = context.getApplicationContext();
		this.senderId = senderId;
		this.provider = provider;

		PackageManager packageManager = context.getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
		// With no launch intent, it looks for ACTION_MAIN activities in this package. Only when
		// exactly one matches is its class loaded into an explicit intent; zero or several matches
		// leave className empty.
		if(intent == null)
		{
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.setPackage(context.getPackageName());
			List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
			if(resolveInfos.size() == 1)
			{
				try {
					String activityName = resolveInfos.get(0).activityInfo.name;
					Class<?> cls = this.appContext.getClassLoader().loadClass(activityName);
					intent = new Intent(this.appContext, cls);
				}
				catch (Exception e) {
					SSLog.c(SSPush.TAG, "", e);
				}
			}
		}
		if(intent != null) {
			try {
				ComponentName c = intent.getComponent();
				this.className = c.getClassName();
			}
			catch (Exception e) {
				SSLog.c(SSPush.TAG, "", e);
			}
		}

		// A null metaData bundle throws before either value is set, so both keep their defaults.
		// When the bundle exists, a missing key yields 0, which replaces the gray color.
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			notificationIcon = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);
			notificationColor = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0);
		}
		catch (Exception e) {
			Log.e(SSPush.TAG, "", e);
		}
	}

	/**
	 * Shortcut that fixes the provider to GoogleFCM.
	 */
	public static SSPushConfig create(Context context, String senderId) {
		return new SSPushConfig(context, senderId, SSPush.PushServiceProvider.GoogleFCM);
	}
}
