/*
 * Runs an app start-up update check. It fetches a remote version config, downloads a listing file
 * when its checksum differs, and asks a listener which resource files to fetch; it then downloads
 * them with MD5 checks and decides whether to prompt for an app update. All state lives on a
 * lazily created singleton, and init, setCmsId and start must be called in that order: start
 * returns quietly without an application or a server URL. Each step is a PatchState handled by
 * handleState, which posts work to a main-thread handler and chains into the next state until
 * StateEnd. The version config also carries promotional events, parsed with per-language key
 * overrides, whose exposure history is kept in a local SQLite table.
 */
package kr.co.sysavan.sspatcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SSPatcher {
	/**
	 * Parsed form of version.json. version stays -1 when the server omits it, and events is null
	 * when the config has no event array.
	 */
	public class VersionConfig {
		public String url = "";
		public String checksum = "";
		public String localPath = "";
		public double version = -1.0f;
		public Boolean forceUpdate = false;
		public String notice = "";
		public ArrayList<Event> events;
	}

	/**
	 * Holds the listing file's data string, which is handed unparsed to the update listener for
	 * comparison.
	 */
	public class ListConfig {
		public String data = "";
	}

	/**
	 * One file to fetch. fileName is relative to the files directory and falls back to the URL
	 * when it is empty.
	 */
	public class DownloadElement {
		public String url = "";
		public String checksum = "";
		public String fileName = "";		// Local File Name
		public Boolean overwrite = true;
	}

	/**
	 * Work list rebuilt on each run: the update listener fills elements and removedFiles.
	 * completedCount rises for every finished, failed or skipped element until it reaches
	 * elements.size().
	 */
	public class DownloadList {
		public int completedCount = 0;
		public ArrayList<DownloadElement> elements = null;
		public ArrayList<String> removedFiles = null;
		public HashSet<String> keys = null;
		
		public DownloadList() {
			elements = new ArrayList<DownloadElement>();
			removedFiles = new ArrayList<String>();
			keys = new HashSet<String>();
			completedCount = 0;
		}
		
		/**
		 * A second entry with the same url plus file name is dropped, so an event image the
		 * listener already queued is not fetched twice. Example: add("u","c","",true) stores
		 * fileName "u" under key "uu".
		 */
		public void add(String url, String checksum, String fileName, Boolean overwrite) {
			if(TextUtils.isEmpty(fileName)){
				fileName = url;
			}
			
			String key = url + fileName;
			if(keys.contains(key)){
				return;
			}
			keys.add(key);
			
			DownloadElement elem = new DownloadElement();
			elem.url = url;
			elem.checksum = checksum;
			elem.fileName = fileName;
			elem.overwrite = overwrite;
			this.elements.add(elem);
		}
	}

	public enum NetworkMode {
		None, Airplane, Wifi, ThreeG
	}

	public enum SplashWindowType {
		ProgressBarType,
		SpinType
	}

	/**
	 * Steps of handleState in the order they run. StateCheckAirplainMode performs no check and
	 * passes straight on to StateCheckNetwork.
	 */
	public enum PatchState {
		StateNone, 
		StateBegin, 
		StateCheckAirplainMode, 
		StateCheckNetwork, 
		StateDownloadVersion, 
		StateDownloadList, 
		StateDiffList, 
		StateCheckFileAndDownload, 
		StateEnd	
	}
	
	/**
	 * Decides how an event's stored _data value is read: Times keeps a remaining count, Period
	 * keeps the next allowed time as yyyyMMddHHmmss, and UntilOk keeps 0 until OK stores 1.
	 */
	public static enum EventExposeType {
		Times,
		Period,
		UntilOk
	}
	
	/**
	 * Wraps a JSON object so that each lookup tries "key.locale" first and the plain key second.
	 * For example, with locale ko, "title.ko" wins over "title".
	 */
	public class LocalizedJSONObject {
		public JSONObject json;
		public String locale;
		public LocalizedJSONObject(JSONObject obj, String loc) {
			this.json = obj;
			this.locale = loc;
		}
		
		/**
		 * Throws JSONException when neither the localized key nor the plain key exists; inside
		 * parseVersionConfig this makes the whole config parse return null.
		 */
		public String getLocalizedString(String key) throws JSONException {
			String localizedKey = String.format("%s.%s", key, locale);
			if(this.json.has(localizedKey)){
				return this.json.getString(localizedKey);
			}else{
				return this.json.getString(key);
			}
		}
		
		/**
		 * Never throws, and returns defaultValue when the chosen key is missing.
		 */
		public String getLocalizedStringOr(String key, String defaultValue) {
			String localizedKey = String.format("%s.%s", key, locale);
			if(this.json.has(localizedKey)){
				return this.json.optString(localizedKey, defaultValue);
			}else{
				return this.json.optString(key, defaultValue);
			}
		}
		
		public boolean getLocalizedBoolean(String key, boolean defaultValue) {
			String localizedKey = String.format("%s.%s", key, locale);
			if(this.json.has(localizedKey)){
				return this.json.optBoolean(localizedKey, defaultValue);
			}else{
				return this.json.optBoolean(key, defaultValue);
			}
		}
		
		public JSONArray getLocalizedArray(String key) {
			String localizedKey = String.format("%s.%s", key, locale);
			if(this.json.has(localizedKey)){
				return this.json.optJSONArray(localizedKey);
			}else{
				return this.json.optJSONArray(key);
			}
		}
		
		public LocalizedJSONObject getLocalizedObject(String key) throws JSONException {
			String localizedKey = String.format("%s.%s", key, locale);
			if(this.json.has(localizedKey)){
				return new LocalizedJSONObject(this.json.getJSONObject(localizedKey), locale);
			}else{
				return new LocalizedJSONObject(this.json.getJSONObject(key), locale);
			}
		}
		
		/**
		 * Returns null when neither key exists, so callers can treat the block as optional instead
		 * of catching an exception.
		 */
		public LocalizedJSONObject getOptionalLocalizedObject(String key) {
			String localizedKey = String.format("%s.%s", key, locale);
			if(this.json.has(localizedKey)){
				return new LocalizedJSONObject(this.json.optJSONObject(localizedKey), locale);
			}else if(this.json.has(key)){
				return new LocalizedJSONObject(this.json.optJSONObject(key), locale);
			}
			return null;
		}
	}

	public static enum EventDialogType {
		Alert,
		Image
	}

	public class EventDialog {
		public EventDialogType type;

		public String title;
		public String message;
		public String okButton;
		public String closeButton;

		public String localPath;
		public Rect closeRect;
		public Rect okRect;
		public String imageUrl;
		public String imageChecksum;
	}
	
	/**
	 * One promotional popup. The class is static, so it reaches the patcher, its flags and its
	 * database through SSPatcher.getInstance().
	 */
	public static class Event {
		public String scheme;
		public String installedCondition;
		public String paidCondition;
		public boolean runIfInstalled;
		public String id;
		public String startDate;
		public String endDate;
		public String url;
		public Boolean urlInApp;

		public EventExposeType exposeType;
		public int exposeValue;
		
		public EventDialog dialog;
		
		/**
		 * Runs its checks in this order: scheme install condition, paid condition, date window,
		 * early-run suppression, then stored exposure history; the first failed check returns
		 * false. ignoreEnabled skips the suppression and history checks.
		 */
		public boolean isShowable(long firstLaunchTimeMillis, boolean ignoreEnabled) {
			
			Context applicationContext = SSSharedAppContext.getInstance();
			
			// When a scheme is set, the app counts as installed if any activity resolves a VIEW
			// intent for that scheme.
			if(!TextUtils.isEmpty(this.scheme) && applicationContext != null) {
				try {

					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.scheme));
					List<ResolveInfo> list = applicationContext.getPackageManager().queryIntentActivities(intent, 0);
					boolean installed = !list.isEmpty();
					SSLog.d("sspatcher",
							"CheckUrlScheme : " + this.scheme + " -> installed : " + installed);

					// installedCondition "both" accepts either state. Otherwise "installed"
					// requires the app to be present and any other value requires it to be absent;
					// for example, "not" with the app installed returns false.
					if (!"both".equalsIgnoreCase(installedCondition)) {
						if (!("installed".equalsIgnoreCase(installedCondition) == installed)) {
							return false;
						}
					}
					
					// Side effect: url becomes the scheme, so OK launches the installed app, and
					// onOkClicked later logs the click as a scheme link.
					if(installed && this.runIfInstalled){
						this.url = this.scheme;
					}
				} catch (Exception e) {
					// A lookup failure is only logged, and the checks go on as if no scheme
					// condition applied.
					SSLog.e("sspatcher", "CheckUrlScheme Exception", e);
				}
			}
			
			// An empty value or "both" skips this check. "paid" requires a paid user, and any
			// other value requires an unpaid one.
			if(!TextUtils.isEmpty(this.paidCondition)){
				if (!"both".equalsIgnoreCase(paidCondition)) {
					boolean paid = SSAppProperty.isPaid(applicationContext);
					if(!("paid".equalsIgnoreCase(paidCondition) == paid)){
						return false;
					}
				}
			}

			Calendar now = Calendar.getInstance();
			// The current local time is packed into a 14-digit yyyyMMddHHmmss number so it
			// compares as a long with start_date and end_date in the same form. A date string that
			// cannot be parsed throws NumberFormatException.
			long nowTime = Long.parseLong(String.format(Locale.US, "%04d%02d%02d%02d%02d%02d", now.get(Calendar.YEAR),
					(now.get(Calendar.MONTH)+1), now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)));
			
			if(nowTime < Long.parseLong(this.startDate) || Long.parseLong(this.endDate) < nowTime) {
				// out of date
				return false;
			}
			
			if(ignoreEnabled) {
				return true;
			}
				
			// With event checking on, an event whose url this app cannot handle itself stays
			// hidden for six hours (21,600,000 ms) after the singleton's firstLaunchTimeMillis.
			// This check does not use the parameter of the same name.
			if(SSPatcher.getInstance().eventCheckEnabled) {
				
				long runTime = System.currentTimeMillis() - SSPatcher.getInstance().firstLaunchTimeMillis;
				long period = 6 * 60 * 60 * 1000;
				
				if(!TextUtils.isEmpty(url)){
					// checks whether this app itself handles the url
					boolean isForeground = false;
					try {
						Context context = SSSharedAppContext.getInstance();
						String pkgName = context.getPackageName();
						
						// The intent is limited to this package, so any resolved activity means
						// the url opens inside the app.
						Intent targetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						targetIntent.setPackage(pkgName);
						List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(targetIntent, 0);
						
						for(ResolveInfo resolveInfo : list){
							if(pkgName.equals(resolveInfo.activityInfo.packageName)){
								isForeground = true;
								break;
							}
						}
					} catch (Exception ignore) {
						SSLog.e("sspatcher", "", ignore);
					}
					
					if (!isForeground && runTime < period) {
						return false;
					}
				}
			}

			// The event table has one row per event id: _data holds the exposure value and _attime
			// the last write time in epoch milliseconds.
			String sql = String.format("SELECT _event_id, _data, _attime FROM %s WHERE _event_id=?", 
					"event");
			
			SQLiteDatabase sdb = SSPatcher.getInstance().getDatabase(true);
			Cursor cursor = sdb.rawQuery(sql, new String[] { String.valueOf(this.id) });

			String remainPlayCountString = null;
			String lastPlayDateString = null;
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				remainPlayCountString = cursor.getString(1);
				lastPlayDateString = cursor.getString(2);
			}
			cursor.close();
			sdb.close();
	
			// If either string fails to parse, both values end up 0, because the failing
			// assignment never happens and the count is reset.
			long remainPlayCount = 0;
			long lastPlayDate = 0;
			try {
				remainPlayCount = Long.parseLong(remainPlayCountString);
				lastPlayDate = Long.parseLong(lastPlayDateString);
			} catch (NumberFormatException e) {
				remainPlayCount = 0;
			}

			// No stored row means the event has never been recorded, so it is showable
			// immediately.
			if (remainPlayCountString == null && lastPlayDateString == null) {
				return true;
			}
			
			// The event is hidden while the last write time plus one hour (3,600,000 ms) is at or
			// after the firstLaunchTimeMillis argument.
			if(lastPlayDate + 60*60*1000 >= firstLaunchTimeMillis){
				// 마지막으로 보여준 시간이 1시간 이내면 안보여주자..
				return false;
			}

			boolean showable = false;
			// Examples: Times with 2 left shows; Period shows once the current time number passes
			// the stored one; UntilOk shows while 0 is stored.
			switch (this.exposeType) {
			case Times: {
				if(remainPlayCount > 0){
					showable = true;
				}
				break;
			}
			case Period: {
				if(nowTime > remainPlayCount){
					showable = true;
				}
				break;
			}
			case UntilOk: {
				if(remainPlayCount == 0){
					showable = true;
				}
				break;
			}
			}
			
			return showable;
		}
		
		/**
		 * Only UntilOk writes on OK, storing 1 so isShowable stops showing the event. The other
		 * types change their stored value through recordExposure.
		 */
		public void onOkClicked() {
			if (this.exposeType == EventExposeType.UntilOk) {
				saveExposure("1");
			}
			
			SolvaDor.getInstance().logEvent("patcher_event", 
					"event_id", this.id, 
					"button", "ok"
				);
			
			// url equals scheme when isShowable swapped the scheme in for an installed app, so
			// this separates app launches from plain links.
			if( this.url.equalsIgnoreCase(this.scheme)){
				// scheme link
				SolvaDor.getInstance().logEvent("patcher_event_ok", 
						"event_id", this.id, 
						"type", "scheme"
					);
			}else{
				// general link
				SolvaDor.getInstance().logEvent("patcher_event_ok", 
						"event_id", this.id, 
						"type", "url"
					);
			}
		}
		
		public void onCloseClicked() {
			SolvaDor.getInstance().logEvent("patcher_event", 
					"event_id", this.id, 
					"button", "close"
				);
		}
		
		/**
		 * Records one exposure when the popup is dismissed. LinkedEvent overrides this to record
		 * nothing.
		 */
		public void onDismiss(){
			recordExposure(true);
		}
		
		/**
		 * Computes the next stored value by type and writes it; false does nothing. Times example:
		 * a first showing with exposeValue 3 stores 2, and a later showing with 2 stored writes 1.
		 */
		public void recordExposure(boolean pdate){
			if(!pdate) return;

			String playCountString = null;
			switch (this.exposeType) {
			case Times: {
				String sql = String.format("SELECT _event_id, _data, _attime FROM %s WHERE _event_id=?", 
						"event");

				SQLiteDatabase sdb = SSPatcher.getInstance().getDatabase(true);
				Cursor cursor = sdb.rawQuery(sql, new String[] { String.valueOf(this.id) });

				if (cursor.getCount() != 0) {
					cursor.moveToFirst();
					playCountString = cursor.getString(1);
				}
				
				cursor.close();
				sdb.close();

				if(playCountString == null){
					playCountString = String.valueOf(this.exposeValue - 1); 
				}else{
					playCountString = String.valueOf(Long.parseLong(playCountString) - 1); 
				}
				
				break;
			}
			case Period: {
				// hour + 
				Calendar now = Calendar.getInstance();
				// The next allowed time is now plus exposeValue hours, stored in the same 14-digit
				// form isShowable compares. For example, exposeValue 24 allows the event again one
				// day later.
				now.add(Calendar.HOUR_OF_DAY, this.exposeValue); 
				playCountString = String.format(Locale.US, "%04d%02d%02d%02d%02d%02d", now.get(Calendar.YEAR),
						(now.get(Calendar.MONTH)+1), now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
				break;
				}
			case UntilOk: {
				// A showing stores 0, which keeps an UntilOk event showable until OK overwrites it
				// with 1.
				playCountString = "0"; 
				break;
			}
			}
			
			saveExposure(playCountString);
		}
		
		/**
		 * Inserts a row for a new id or updates the existing one, opening the writable database
		 * and closing it afterwards. _attime is stamped with the current epoch milliseconds that
		 * isShowable later compares.
		 */
		public final void saveExposure(String eventData) {
			
			long now = System.currentTimeMillis();
			
			String sql = String.format("SELECT _event_id, _data, _attime FROM %s WHERE _event_id=?", 
					"event");
			
			SQLiteDatabase sdb = SSPatcher.getInstance().getDatabase(false);
			Cursor cursor = sdb.rawQuery(sql, new String[] { String.valueOf(this.id) });

			boolean insertFlag = true;
			if (cursor.getCount() != 0) {
				insertFlag = false;
			}
			cursor.close();

			if (insertFlag) {
				sql = String.format(Locale.US, 
								"INSERT INTO %s (_event_id, _data, _attime) VALUES " +
								"(?, ?, ?)", "event");
				sdb.execSQL(sql, new Object[] { String.valueOf(this.id), String.valueOf(eventData), String.valueOf(now) });
			} else {
				sql = String.format(Locale.US, 
								"UPDATE %s SET _data = ?, _attime = ? WHERE _event_id=?", 
								"event");
				sdb.execSQL(sql, new Object[] { String.valueOf(eventData), String.valueOf(now), String.valueOf(this.id) });
			}
			sdb.close();
		}
		
		public Event() {
		}
		
		/**
		 * Copies every field by assignment, so the copy shares the same EventDialog object as the
		 * source.
		 */
		public Event(Event event) {
			this.id = event.id;
			this.startDate = event.startDate;
			this.endDate = event.endDate;
			this.url = event.url;
			this.exposeType = event.exposeType;
			this.exposeValue = event.exposeValue;
			this.urlInApp = event.urlInApp;
			this.dialog = event.dialog;
			this.scheme = event.scheme;
			this.installedCondition = event.installedCondition;
			this.paidCondition = event.paidCondition;
			this.runIfInstalled = event.runIfInstalled;
		}
	}
	
	/**
	 * Copy of an event that keeps its id, and so its stored row, but records nothing when
	 * dismissed.
	 */
	public static class LinkedEvent extends Event {
		public LinkedEvent(Event orgEvent) {
			super(orgEvent);
		}
		
		@Override
		public void onDismiss(){
			recordExposure(false);
		}
	}

	public interface OnDownloadStatusListener {
	}

	/**
	 * Called in StateDiffList with the new and previous listing data. It is expected to fill
	 * downloadList.elements and removedFiles; its return value is ignored.
	 */
	public interface OnCheckToBeUpdatedFileListener {
		Boolean onCheckToBeUpdated(String latest, String prev, DownloadList downloadList);
	}

	public interface OnCheckToBeUpdatedFileByGLThreadListener {}
	public interface OnCheckToBeUpdatedFileUnityListener {}

	public static class CustomCheckEventParams {
		public boolean enabled = true;
	}
	public interface OnCustomCheckEventListener {}
	public interface OnEventPopupClosedListener {}

	public interface OnFirstTimeAppInstallListener {
		void onFirstTimeAppInstall();
	}

	/**
	 * Called at the end of a successful run unless the forced-update dialog was shown.
	 */
	public interface OnPatchCompleteListener {
		void onComplete();
	}

	/**
	 * Created on first use by getInstance, which does no locking.
	 */
	public static SSPatcher instance = null;

	/**
	 * true gives each download run its own executor, shut down after the last callback; false uses
	 * the shared network executor and leaves it running.
	 */
	public boolean useThreadExecutor = true;
	public String serverUrl = null;
	public Application application = null;
	public Activity activity = null;
	public String cmsId = null;
	public String appId = null;
	/**
	 * Every state step is posted through this handler, so steps, dialogs and progress updates they
	 * make start on the main thread.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	public VersionConfig versionConfig = null;

	/**
	 * Both listing configs hold the same object when a cached listing is reused. prev is replaced
	 * when an older remembered listing file parses, and latest is replaced when a new listing is
	 * downloaded.
	 */
	public ListConfig prevListConfig = null;
	public ListConfig latestListConfig = null;

	public OnPatchCompleteListener patchCompleteListener = null;

	public OnCheckToBeUpdatedFileListener checkToBeUpdatedFileListener = null;

	public OnFirstTimeAppInstallListener firstTimeAppInstallListener = null;

	public DownloadList downloadList = null;

	/**
	 * When false, an existing listing file is reused without checking its MD5; resource files are
	 * always checked by hash.
	 */
	public boolean checkFileHash = true;
	public boolean showProgress = true;
	/**
	 * Created in StateBegin only when showProgress is true, then dismissed and cleared in
	 * StateEnd.
	 */
	public ProgressDialog progressDialog = null;
	/**
	 * The app's versionName as a double, compared with the server version after multiplying by
	 * 1000 and truncating to int.
	 */
	public double appVersion = 0.0f;
	public SSPatcherDBHelper dbHelper = null;

	public boolean showUpdateDialog = true;
	public SplashWindowType splashWindowType = SplashWindowType.ProgressBarType;

	/**
	 * Container of the image popup being shown. dismissEventPopup detaches it and resets this
	 * field to null.
	 */
	public RelativeLayout popupLayout;

	public void setUseThreadExecutor(boolean useThreadExecutor) {
		this.useThreadExecutor = useThreadExecutor;
	}

	/**
	 * Must run before setCmsId and start, which read application, and before any event database
	 * access, which needs dbHelper.
	 */
	public void init(Application context) {
		this.application = context;
		SSSharedAppContext.setAppContext(context);

		dbHelper = new SSPatcherDBHelper(application);
	}

	/**
	 * Fills the shared log client's device fields, derives appVersion from versionName, and builds
	 * serverUrl from cmsId and the screen-size variant.
	 */
	public void setCmsId(String cmsId, String appId) {
		SSLog.d("sspatcher", String.format("CMSID:%s", cmsId));
		this.cmsId = cmsId;
		this.appId = appId;

		SolvaDor webLog = SolvaDor.getInstance();
		synchronized (webLog) {
			webLog.application = this.application;
			webLog.cmsId = this.cmsId;
			webLog.appId = this.appId;
			webLog.appInfo = SolvaDor.getAppInfo(this.application);
			SSSharedAppContext.setAppContext(webLog.application);
			webLog.dbHelper = new SolvaDorDBHelper(webLog.application);
			webLog.udid = SSUDID.getUDID(this.application);

			Locale locale = Locale.getDefault();
			webLog.language = locale.getLanguage().toLowerCase(Locale.US);
			// The old Java language codes iw and in are mapped to he and id, the same mapping
			// parseVersionConfig uses.
			if ("iw".equals(webLog.language)) {
				webLog.language = "he";
			} else if ("in".equals(webLog.language)) {
				webLog.language = "id";
			}
			webLog.country = locale.getCountry().toLowerCase(Locale.US);
			// Raw UTC offset in seconds, without daylight saving; for example, UTC+9 gives 32400.
			webLog.timezone = String.valueOf(TimeZone.getDefault().getRawOffset() / 1000);
			webLog.os = "android";
			webLog.osVersion = String.valueOf(Build.VERSION.RELEASE);
			webLog.device = Build.DEVICE;
			webLog.model = Build.MODEL;

			// screen diagonal in inches decides between tablet and phone variant
			DisplayMetrics displayMetrics = webLog.application.getResources().getDisplayMetrics();
			// Both sides are divided by xdpi. Example: 1080 by 1920 pixels at 420 dpi gives about
			// 2.57 by 4.57 inches, a 5.2-inch diagonal, so the smaller variant is chosen.
			float widthInch = displayMetrics.widthPixels / displayMetrics.xdpi;
			float heightInch = displayMetrics.heightPixels / displayMetrics.xdpi;
			String newVariant;
			if ((float) Math.sqrt(heightInch * heightInch + widthInch * widthInch) >= 6.9F) {
				newVariant = "galtab";
			} else {
				newVariant = "gals";
			}
			// A changed variant on the same log client only produces a warning and is then
			// overwritten.
			if (webLog.variant != null && !webLog.variant.equals("") && !webLog.variant.equals(newVariant)) {
				String warning = String.format("Previous Variant is %s and new Variant is %s. Check it!", webLog.variant, newVariant);
				if (SSLog.enabled) {
					Log.w("solvador", warning);
				}
			}
			webLog.variant = newVariant;
		}

		String version = "0.0";
		try {
			String packageName = this.application.getPackageName();
			PackageManager manager = this.application.getPackageManager();
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			SSLog.w("sspatcher", e.getMessage());
		}

		try {
			// A versionName such as "1.5" parses directly, while "1.2.3" throws and leaves 0 for
			// the repair below.
			appVersion = Double.valueOf(version);
		}catch (NumberFormatException ex){
			appVersion = 0;
		}

		// Commas are read as dots, the first dot is kept and the rest are dropped, so "1.2.3"
		// becomes "1.23" and appVersion 1.23. A name with fewer than two separators stays 0.
		if(appVersion == 0){
			try {
				String test = version.replace(",", ".");
				int index1 = test.indexOf(".");
				int index2 = test.lastIndexOf(".");
				if(index1 > 0 && index2 > 0 && index1 != index2){
					test = test.substring(0, index1) + "." + test.substring(index1).replace(".", "");
					appVersion = Double.valueOf(test);
				}
			}catch (Exception ex){

			}
		}

		String variant;
		synchronized (webLog) {
			variant = webLog.variant;
		}

		// Test mode points the version request at a separate host. Both forms end with cmsId and
		// the variant joined by an underscore.
		if(!SSTestMode.isTestMode(this.application)){
			this.serverUrl = String.format("https://fs.patcher.example/app/version/%s_%s",
					cmsId, variant);
		}else{
			// TestMode
			this.serverUrl = String.format("https://app.test-service.example/version/%s_%s",
					cmsId, variant);
		}
	}

	/**
	 * Each call returns a database from the helper; the Event methods close it after each query or
	 * write.
	 */
	public SQLiteDatabase getDatabase(boolean readOnly){
		if(readOnly){
			return this.dbHelper.getReadableDatabase();
		}else{
			return this.dbHelper.getWritableDatabase();
		}
	}
		
	public static SSPatcher getInstance() {
		if (instance == null) {
			instance = new SSPatcher();
		}
		return instance;
	}

	private SSPatcher() {
		System.currentTimeMillis();
		popupLayout = null;
	}

	/**
	 * Epoch milliseconds of the first start(), persisted in preferences, and read by isShowable's
	 * six-hour check.
	 */
	public long firstLaunchTimeMillis = 0;
	public boolean eventCheckEnabled = false;
	
	public void setEventCheckEnabled(boolean enabled){
		eventCheckEnabled = enabled;
	}
	
	/**
	 * Returns without doing anything unless init and setCmsId have run. Each run gets a fresh
	 * DownloadList, and the first-launch time is fixed only once.
	 */
	public void start() {
		if (this.application == null) {
			SSLog.d("sspatcher", "application not set");
			return;
		}

		if(serverUrl == null){
			SSLog.d("sspatcher", "url not set");
			return;
		}

		if(SSTestMode.isTestMode(application)){
			Toast.makeText(application, "TestMode Activated", Toast.LENGTH_SHORT).show();
		}

		downloadList = new DownloadList();

		System.currentTimeMillis();

		SharedPreferences preferences = this.getPreferences();
		// The first-launch time is written on the first run only; later runs read it back, so the
		// six-hour window counts from that first start.
		if (!preferences.contains("info_first_launched_time_millis")) {

			this.firstLaunchTimeMillis = System.currentTimeMillis();

			// 첫 업데이트 이후 바로 실행이 된 경우를 체크 하여 다음날로 업데이트 된 시간을 -1로 조정
			if(preferences.contains("flag_skipped_first_check_event")){
				// Subtracting 24 hours (86,400,000 ms) places the six-hour window in the past, so
				// events are not held back on this run.
				this.firstLaunchTimeMillis = this.firstLaunchTimeMillis - 24 * 60 * 60 * 1000; // 24시간 전으로 세팅 (즉, 다음날 되면 바로 동작)
			}

			SharedPreferences.Editor editor = preferences.edit();
			editor.putLong("info_first_launched_time_millis", this.firstLaunchTimeMillis);
			editor.apply();
		}else{
			this.firstLaunchTimeMillis = preferences.getLong("info_first_launched_time_millis",
					System.currentTimeMillis());
		}

		this.handleState(PatchState.StateBegin);
	}

	/**
	 * Each case posts a runnable to the main handler and then calls handleState for the next step.
	 * Download callbacks also re-enter through handleState, which posts again.
	 */
	public void handleState(PatchState newState) {
		switch (newState) {
		case StateBegin: {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (SSPatcher.this.showProgress) {

						// SpinType shows only a message. ProgressBarType shows a bar at 0 of 1,
						// which updateProgress later rescales to the file count.
						if(SSPatcher.this.splashWindowType == SplashWindowType.SpinType){
							SSPatcher.this.progressDialog = new ProgressDialog(activity);
							SSPatcher.this.progressDialog.setMessage(SSPatcher.this.application.getString(R.string.sspatcher_check_update));
						}else if (SSPatcher.this.splashWindowType == SplashWindowType.ProgressBarType) {
							SSPatcher.this.progressDialog = new ProgressDialog(activity);
							SSPatcher.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
							SSPatcher.this.progressDialog.setMax(1);
							SSPatcher.this.progressDialog.setProgress(0);
							SSPatcher.this.progressDialog.setMessage(SSPatcher.this.application.getString(R.string.sspatcher_check_update));
						}
						SSPatcher.this.progressDialog.setCanceledOnTouchOutside(false);
						SSPatcher.this.progressDialog.show();
					}

					handleState(PatchState.StateCheckAirplainMode);
				}
			});
		}
			break;
		case StateCheckAirplainMode: {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// No airplane-mode check is made; this step only forwards.
					handleState(PatchState.StateCheckNetwork);
				}
			});
		}
			break;
		case StateCheckNetwork: {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// With no connection the run goes straight to StateEnd, which falls back to
					// the cached version.json.
					if (!isNetworkAvailable(application)) {
						handleState(PatchState.StateEnd);
						return;
					}

					handleState(PatchState.StateDownloadVersion);
				}
			});
		}
			break;
		case StateDownloadVersion: {
			handler.post(new Runnable() {
				@Override
				public void run() {

					// The cached version.json is loaded first so versionConfig is available if the
					// request fails. An empty cache counts as a first install and fires the
					// listener.
					VersionConfig localConfig = null;
					File file = SSFileHelper
							.getFileInFilesDir("version.json");
					String str = SSFileHelper.readText(file);
					if (!TextUtils.isEmpty(str)) {
						localConfig = parseVersionConfig(str);
					}else{
						if(!(firstTimeAppInstallListener == null)){
							firstTimeAppInstallListener
									.onFirstTimeAppInstall();
						}
					}
					versionConfig = localConfig;

					final LiteFileDownloadManager download = new LiteFileDownloadManager(
							serverUrl);
					SSLog.d("sspatcher", String.format("StateDownLoadVersion:%s", serverUrl));

					download.listener = new LiteFileDownloadManager.OnDownloadCompleteListener() {
						@Override
						public void onDownloadComplete(int status, Boolean ok, Boolean failed) {

							// Only an ok response with status 200 replaces and caches
							// version.json. A failed request clears versionConfig so that StateEnd
							// rereads the cache.
							if (!failed && ok) {
								if (ok && status == 200) {
									String jsonData = download.getDataAsString();
									VersionConfig config = parseVersionConfig(jsonData);
									if (config == null) {
										// json 파싱 실패했다면
										handleState(PatchState.StateEnd);
										return;
									}

									
									versionConfig = config;
									SSFileHelper.writeText(
											SSFileHelper.getFileInFilesDir("version.json"),
											jsonData);

									// Versions compare as truncated thousandths. For example, app
									// 1.2 against server 1.25 gives 1200 < 1250, so resource
									// patching stops and StateEnd may prompt for the update.
									if ((int)(appVersion * 1000) >= (int)(config.version * 1000)) {
										handleState(PatchState.StateDownloadList);
									} else {
										// 업데이트 가능한 버전이 아닐경우 업데이트 파일 체크를 중단한다.
										handleState(PatchState.StateEnd);
									}

								}
							} else {
								versionConfig = null;
								handleState(PatchState.StateEnd);
							}
						}
					};

					download.executeOnExecutor(
							SSNetworkThreadExecutor.getInstance(), new Long[0]);

				}
			});

		}
			break;
		case StateDownloadList: {
			handler.post(new Runnable() {
				@Override
				public void run() {

					// needToDownload stays true unless the listing file exists and either hashing
					// is off or its MD5 matches.
					Boolean needToDownload = true;
					Boolean downloadExists = false;

					if (versionConfig != null) {
						String localPath = versionConfig.localPath;
						String checksum = versionConfig.checksum;
						// The config checksum is trimmed and lower-cased, and the comparison
						// ignores case, so a hash sent in upper case still matches.
						checksum = checksum.trim().toLowerCase(Locale.US);
						File file = SSFileHelper.getFileInFilesDir(localPath);

						if (file.exists()) {
							downloadExists = true;

							if (checkFileHash) {
								String fileHashptr = SSFileHelper.md5(file);
								needToDownload = !checksum
										.equalsIgnoreCase(fileHashptr);
							} else {
								needToDownload = false;
							}
						}

						// When a download is needed, config stays empty. The listener then
						// compares the new listing against empty previous data.
						ListConfig config = new ListConfig();

						if (!needToDownload && downloadExists) {
							String str = readListData(null);
							if (!TextUtils.isEmpty(str)) {
								JSONObject jsonObject;
								try {
									jsonObject = new JSONObject(str);
									config.data = jsonObject.optString("data", "");
								} catch (JSONException e) {
									SSLog.d("sspatcher", e.toString());
									downloadExists = false;
								}
							} else {
								downloadExists = false;
							}
						} else {
							// An unreadable or unparsable cached listing is treated as absent, so
							// the URL branch below fetches it again.
							downloadExists = false;
						}

						prevListConfig = config;
						latestListConfig = config;

						if (downloadExists && !needToDownload) {

							// If the last recorded listing name differs from the current
							// localPath, that older file becomes prevListConfig. A parse failure
							// leaves prev equal to latest.
							String lastVersionInfoFile = SSPatcher.this
									.getPreferences().getString(
									"info_latest_list_data_file",
									"");
							if (lastVersionInfoFile.length() > 0
									&& !lastVersionInfoFile
									.equalsIgnoreCase(versionConfig.localPath)) {

								config = new ListConfig();
								String jsonData = SSFileHelper
										.readText(SSFileHelper
												.getFileInFilesDir(lastVersionInfoFile));
								if (!TextUtils.isEmpty(jsonData)) {
									JSONObject jsonObject;
									try {
										jsonObject = new JSONObject(jsonData);
										config.data = jsonObject.optString(
												"data", "");

										// success.
										prevListConfig = config;
									} catch (JSONException e) {
										SSLog.d("sspatcher", e.toString());
									}
								}
							}

							// Records the current listing name so that the next run can compare
							// against it.
							String versionFileName = versionConfig.localPath;
							SharedPreferences preferences = SSPatcher.this
									.getPreferences();
							SharedPreferences.Editor editor = preferences.edit();
							editor.putString(
									"info_latest_list_data_file",
									versionFileName);
							editor.apply();

							handleState(PatchState.StateDiffList);

						} else if (!TextUtils.isEmpty(versionConfig.url)) {
							final LiteFileDownloadManager download = new LiteFileDownloadManager(
									versionConfig.url);

							// 3번만 재시도
							download.retryCount = 3;

							download.listener = new LiteFileDownloadManager.OnDownloadCompleteListener() {
								@Override
								public void onDownloadComplete(int status, Boolean ok,
								                        Boolean failed) {
									if (!failed && ok) {
										if (ok && status == 200) {
											ListConfig config = new ListConfig();
											// Passing the bytes makes readListData decode them
											// rather than read the cached file.
											String data = readListData(download.data);

											Boolean isSuccess = true;
											JSONObject jsonObject;
											try {
												jsonObject = new JSONObject(data);
												config.data = jsonObject
														.optString("data", "");
											} catch (JSONException e) {
												isSuccess = false;
												SSLog.d("sspatcher", e.toString());
											}

											if (!isSuccess) {
												Log.d("sspatcher", "Update files are not found.");
												handleState(PatchState.StateEnd);
												return;
											}

											// update datas are not exists.
											if (config.data.isEmpty()) {
												// no need to update.
												handleState(PatchState.StateEnd);
												return;
											}

											String versionFileName = versionConfig.localPath;
											SharedPreferences preferences = SSPatcher.this
													.getPreferences();
											SharedPreferences.Editor editor = preferences
													.edit();
											editor.putString(
													"info_latest_list_data_file",
													versionFileName);
											editor.apply();

											latestListConfig = config;
											File listFile = SSFileHelper.getFileInFilesDir(
													versionConfig.localPath);
											// The listing is cached only if localPath resolves
											// inside the files directory; otherwise the run goes
											// on with the in-memory data.
											if (isInFilesDir(listFile)) {
												SSFileHelper.writeText(listFile, data);
											} else {
												SSLog.d("sspatcher", String.format(
														"invalid list file name(%s)",
														versionConfig.localPath));
											}
											handleState(PatchState.StateDiffList);
										}
									} else {
										handleState(PatchState.StateEnd);
									}
								}
							};

							download.executeOnExecutor(
									SSNetworkThreadExecutor.getInstance(), new Long[0]);
						} else {
							// A config without a listing URL goes straight to the diff with the
							// empty configs set above.
							handleState(PatchState.StateDiffList);
						}
					}
				}
			});
		}
			break;
		case StateDiffList: {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// 다운받을 파일 리스트를 작성해야 한다.
					downloadList.completedCount = 0;
					// Cleared on each pass so that entries from an earlier run are not repeated.
					downloadList.elements.clear();
					downloadList.removedFiles.clear();

					// 다운로드가 끝나면 콜백을 통해서 구조체가 세팅이 되기 때문에 콜백을 호출해 주어야 한다.
					if (checkToBeUpdatedFileListener != null && latestListConfig != null && prevListConfig != null) {
						SSLog.d("sspatcher", "mLatestListConfig != null && mPrevListConfig != null");

						if(progressDialog != null){
							if(splashWindowType == SplashWindowType.ProgressBarType) {
								progressDialog.setProgress(1);
							}
						}

						checkToBeUpdatedFileListener
								.onCheckToBeUpdated(latestListConfig.data,
										prevListConfig.data, downloadList);
					}

					// add events
					if(versionConfig != null && versionConfig.events != null){
						for (Event event : versionConfig.events) {
							// Image events that have a url, a local path and a checksum are queued
							// so the popup image is on disk; DownloadList.add drops duplicates.
							if(event.dialog.type == EventDialogType.Image) {
								if(event.dialog.imageUrl != null &&
										event.dialog.localPath != null &&
										event.dialog.imageChecksum != null) {
									downloadList.add(event.dialog.imageUrl,
											event.dialog.imageChecksum,
											event.dialog.localPath, 
											true);
								}
							}
						}
					}

					handleState(PatchState.StateCheckFileAndDownload);
				}
			});
		}
			break;
		case StateCheckFileAndDownload: {
			handler.post(new Runnable() {
				@Override
				public void run() {

					SSLog.d("sspatcher",
							String.format(Locale.US, "download list cnt(%d)", downloadList.elements.size()));

					// remove removedList file
					for (String removeFile : downloadList.removedFiles) {
						SSLog.d("sspatcher",
								String.format("remove file(%s)", removeFile));
						File removeTarget = SSFileHelper.getFileInFilesDir(removeFile);
						if (isInFilesDir(removeTarget)) {
							removeTarget.delete();
						}
					}


					// 계산이 됐으면 메시지도 바꾸어 주고 progress bar의 total 값을 바꾸어 준다.
					updateProgress(SSPatcher.this, 0, downloadList.elements.size());

					// Captured as final so the download callbacks can shut down the same executor
					// the run used.
					final ThreadPoolExecutor threadExecutor;
					final boolean useThread = useThreadExecutor;
					if (useThread) {
						threadExecutor = new SSThreadExecutor();
					}else{
						threadExecutor = SSNetworkThreadExecutor.getInstance();
					}
					
					for (final DownloadElement elem : downloadList.elements) {
						
						File file = SSFileHelper.getFileInFilesDir(elem.fileName);
						// A path outside the files directory is skipped but counted as done, so
						// the count can still reach the total.
						if (!isInFilesDir(file)) {
							SSLog.d("sspatcher", String.format(
									"invalid file name(%s,%s)",
									elem.url, elem.fileName));
							downloadList.completedCount++;
							updateProgress(SSPatcher.this, downloadList.completedCount, downloadList.elements.size());
							continue;
						}
						// A file whose MD5 matches counts as done. A mismatched file is deleted
						// first when overwrite is set, and an empty or null hash leads straight to
						// a download.
						String checkHash = SSFileHelper.md5(file);

						Boolean needToDownload = true;
						if (!TextUtils.isEmpty(checkHash)) {
							if (checkHash.toLowerCase(Locale.US).equals(
									elem.checksum.toLowerCase(Locale.US))) {
								SSLog.d("sspatcher", String.format(
										"already downloaded(%s,%s,%s)",
										elem.url, elem.fileName,
										elem.checksum));
								// 핵싱 - 다운로드를 안받은 경우에는 여기서 카운트를 올린다.
								downloadList.completedCount++;
								updateProgress(SSPatcher.this, downloadList.completedCount, downloadList.elements.size());

								needToDownload = false;
							} else {
								// overwrite flag가 있는 경우 같은 파일이 아니면 지워줌
								if(elem.overwrite) {
									SSLog.d("sspatcher", String.format(
											"old file. delete(%s,%s,%s)",
											elem.url, elem.fileName,
											elem.checksum));
									SSFileHelper.getFileInFilesDir(
											elem.fileName).delete();
								}
							}
						}

						if (needToDownload) {
							final LiteFileDownloadManager download = new LiteFileDownloadManager(
									elem.url);
							download.listener = new LiteFileDownloadManager.OnDownloadCompleteListener() {
								@Override
								public void onDownloadComplete(int status, Boolean ok,
								                        Boolean failed) {
									SSLog.d("sspatcher", "Result: "
											+ status+ " "+ String.valueOf(ok)+ " "+ String.valueOf(failed)+ " "
											+ String.format(
													"download file (%s,%s,%s)",
													elem.url,
													elem.fileName,
													elem.checksum));

									if (ok
											&& status == 200) {
										// success.
										File file = SSFileHelper
												.getFileInFilesDir(elem.fileName);
										// The bytes are written before the MD5 check, and a
										// mismatch deletes the file again.
										SSFileHelper.writeBytes(file,
												download.data);

										String checkHash = SSFileHelper.md5(file);
										if (checkHash == null
												|| !checkHash
												.equalsIgnoreCase(elem.checksum)) {
											SSLog.d("sspatcher",
													String.format(
															"download file but old. delete it (%s,%s,%s)",
															elem.url,
															elem.fileName,
															elem.checksum));
											file.delete();
										}
									}

									// Failed and mismatched downloads also count, so one bad file
									// does not hold the run open.
									downloadList.completedCount++;
									updateProgress(SSPatcher.this, downloadList.completedCount, downloadList.elements.size());

									// The callback that brings the count to the total ends the
									// run; the executor shutdown is posted to the main thread.
									if (downloadList.completedCount >= downloadList.elements
											.size()) {
										// download done!
										handler.post(new Runnable() {
											@Override
											public void run() {
												if (useThread) {
													threadExecutor.shutdown();
												}
											}
										});

										SSLog.d("sspatcher", "download finish");

										handleState(PatchState.StateEnd);
									}
								}
							};
							download.executeOnExecutor(
									threadExecutor, new Long[0]);
						}
					}

					// Handles runs where no download was started, such as an empty list or every
					// file present or skipped, since no callback will end them.
					if (downloadList.completedCount >= downloadList.elements.size()) {
						SSLog.d("sspatcher", "download finish");

						handleState(PatchState.StateEnd);
					}
				}
			});
		}
			break;

		case StateEnd: {
			handler.post(new Runnable() {
				@Override
				public void run() {
					
					// After a failed or skipped version download, the cached version.json is
					// reloaded so that an earlier config still counts.
					if(versionConfig == null) {
						File file = SSFileHelper
								.getFileInFilesDir("version.json");
						String str = SSFileHelper.readText(file);
						if (!TextUtils.isEmpty(str)) {
							versionConfig = parseVersionConfig(str);
						}
					}
					
					// When the listing step did not set latestListConfig, the cached listing file
					// is read so it reflects what is on disk.
					if (versionConfig != null && latestListConfig == null) {
						// 갱신하지 않았을 경우
						latestListConfig = new ListConfig();
						String str = SSFileHelper
								.readText(SSFileHelper.getFileInFilesDir(versionConfig.localPath));
						if (!TextUtils.isEmpty(str)) {
							try {
								JSONObject jsonObject = new JSONObject(str);
								latestListConfig.data = jsonObject.optString("data", "");
							} catch (JSONException e) {
								SSLog.d("sspatcher", e.toString());
							}
						}
					}
					
					// A dismiss failure, for example after the activity is gone, is only logged,
					// and the field is still cleared.
					if (progressDialog != null) {
						try{
							progressDialog.dismiss();
						}catch(Exception e){
							SSLog.e("sspatcher", "", e);
						}
						progressDialog = null;
					}

					// Success requires a version config plus either no listing URL or a known
					// listing. Otherwise the failure dialog offers retry or exit.
					if (versionConfig != null && (TextUtils.isEmpty(versionConfig.url) || latestListConfig != null)) {

						boolean paid = SSAppProperty.isPaid(application);
						// Logs the start with the paid flag and sends ubid once per install. It
						// then sets the log client's state to 1 and flushes it.
						SolvaDor.getInstance().logEvent("start_app", "pu", paid ? "y" : "n");

						// the user id is logged only once
						SolvaDor webLog = SolvaDor.getInstance();
						synchronized (webLog) {
							SharedPreferences webLogPreferences = webLog.application.getSharedPreferences("solvador", 0);
							// ubid is sent once per install, tracked by the "sent_ubid" flag in
							// the solvador preferences.
							if (!webLogPreferences.getBoolean("sent_ubid", false)) {
								webLog.logEvent("ubid");
								SharedPreferences.Editor editor = webLogPreferences.edit();
								editor.putBoolean("sent_ubid", true);
								editor.apply();
							}
						}

						webLog = SolvaDor.getInstance();
						synchronized (webLog) {
							webLog.state = 1;
							webLog.flush();
						}

						// set when the forced update dialog is shown; the patch is then not completed
						Boolean noticeFlag = false;
						if (showUpdateDialog) {

							String versionName = "0.0";
							try {
								String packageName = application.getPackageName();
								PackageManager manager = application.getPackageManager();
								PackageInfo info = manager.getPackageInfo(packageName, 0);
								versionName = info.versionName;
							} catch (Exception e) {
								// no working
							}

							// Uses the same thousandths comparison as the version step: app 1.2
							// against server 1.3 gives 1200 < 1300.
							int version = (int)(appVersion * 1000);
							int newVersion = (int)(versionConfig.version*1000);

							// The forced-update dialog kills the process on any dismissal,
							// including after the update button, and the completion listener is
							// not called.
							if (version < newVersion &&
									(     versionConfig.forceUpdate ||
											( !TextUtils.isEmpty(versionConfig.url) && latestListConfig == null )
									)
									) {
								AlertDialog dlg = new AlertDialog.Builder(activity)
										.setTitle(R.string.sspatcher_notice_dlg_title)
										.setMessage(versionConfig.notice)
										.setPositiveButton(R.string.sspatcher_dlg_update, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int whichButton) {
												SolvaDor.getInstance().logEvent("patcher_update", "button", "ok");
												SSPatcher.this.moveToAppStore();
											}
										})
										.setCancelable(true)
										.setOnCancelListener(new DialogInterface.OnCancelListener() {
											@Override
											public void onCancel(DialogInterface dialog) {
												SolvaDor.getInstance().logEvent("patcher_update", "button", "cancel");
											}
										})
										.create();
								dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {
										SSPatcher.this.exitApp();
									}
								});
								dlg.show();

								noticeFlag = true;

							} else if (version < newVersion && !versionConfig.forceUpdate) {
								// 일반 업데이트 알림
								new AlertDialog.Builder(activity)
										.setTitle(R.string.sspatcher_notice_dlg_title)
										.setMessage(versionConfig.notice)
										.setPositiveButton(R.string.sspatcher_dlg_update, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int whichButton) {
												SolvaDor.getInstance().logEvent("patcher_update", "button", "ok");
												SSPatcher.this.moveToAppStore();
											}
										})
										.setNegativeButton(R.string.sspatcher_dlg_cancel, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int whichButton) {
												SolvaDor.getInstance().logEvent("patcher_update", "button", "cancel");
											}
										})
										.setCancelable(true).show();
							}
						}

						if(patchCompleteListener != null && noticeFlag == false){
							patchCompleteListener.onComplete();
						}

					} else {
						
						// Retry calls start() again, which rebuilds the download list. Exit and
						// cancel both end the process.
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);		            
						builder.setMessage(R.string.sspatcher_fatal_failed_to_connect_to_server).setTitle(R.string.sspatcher_fatal_dlg_title);
						builder.setPositiveButton(R.string.sspatcher_dlg_retry, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								start();
							}
						});
						builder.setNegativeButton(R.string.sspatcher_dlg_exit, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								exitApp();
							}
						});
						builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialogInterface) {
								exitApp();
							}
						});

						SolvaDor.getInstance().logEvent("patcher_error", "msg", "first_connection_failed");
						builder.show();
					}
				}
			}); 
		}
			break;
		}
	}

	/**
	 * Only ProgressBarType shows counts, and each call also resets the message to the updating
	 * text. For example, 3 done of 10 sets the bar to 3 of 10.
	 */
	public static void updateProgress(SSPatcher patcher, int progress, int total) {
		if(patcher.progressDialog != null) {
			if(patcher.splashWindowType == SplashWindowType.ProgressBarType){
				patcher.progressDialog.setMessage(patcher.application.getString(R.string.sspatcher_patcher_updating_now));
				patcher.progressDialog.setMax(total);
				patcher.progressDialog.setProgress(progress);
			}
		}
	}

	/**
	 * Returns null on any JSONException, including a missing listdata or app_info or a missing
	 * required event field. One malformed event therefore discards the whole config.
	 */
	public final VersionConfig parseVersionConfig(String jsonData) {

		VersionConfig temp = new VersionConfig();

		// 로케일 설정
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage().toLowerCase(Locale.US);
		// Upper-cased because isEventTargeted also upper-cases its country lists before comparing.
		String country = locale.getCountry().toUpperCase(Locale.US);
		if ("iw".equals(language)) {
			language = "he";
		}else if("in".equals(language)){
			language = "id";
		}

		// Events list their allowed time zones as raw offsets in seconds, matched exactly. For
		// example, UTC+9 must be listed as 32400.
		int currentTimezoneOffset = TimeZone.getDefault().getRawOffset()/1000; // Sec.

		try {
			JSONObject configJSON = new JSONObject(jsonData);
			LocalizedJSONObject root = new LocalizedJSONObject(configJSON, language);

			LocalizedJSONObject listdata = root.getLocalizedObject("listdata");
			temp.url = listdata.getLocalizedStringOr("url", "");
			temp.checksum = listdata.getLocalizedStringOr("checksum", "");
			temp.localPath = listdata.getLocalizedStringOr("localpath", "");

			LocalizedJSONObject appinfo = root.getLocalizedObject("app_info");
			temp.notice = appinfo.getLocalizedStringOr("notice", "");

			// version and force_update are read directly with the same localized-key-first rule.
			// force_update is true only when its value is the integer 1.
			String tempString = String.format("%s.%s", "version", appinfo.locale);
			if(appinfo.json.has(tempString)) {
				temp.version = appinfo.json.optDouble(tempString, -1.0);
			}else{
				temp.version = appinfo.json.optDouble("version", -1.0);
			}

			tempString = String.format("%s.%s", "force_update", appinfo.locale);
			if(appinfo.json.has(tempString)) {
				temp.forceUpdate = appinfo.json.optInt(tempString, 0) == 1;
			}else{
				temp.forceUpdate = appinfo.json.optInt("force_update", 0) == 1;
			}

			// Events whose targeting fails are left out, so the list can be empty while not null.
			JSONArray eventEntity = root.getLocalizedArray("event");
			temp.events = null;
			if (eventEntity != null) {

				ArrayList<Event> events = new ArrayList<Event>();

				for (int i = 0; i < eventEntity.length(); i++) {
					LocalizedJSONObject event = new LocalizedJSONObject(eventEntity.getJSONObject(i), language);

					Event tempEvent = new Event();

					// timezone and language
					int conditionCount = 0;
					JSONArray timezoneEntity = event.getLocalizedArray("timezone");
					JSONArray languageEntity = event.getLocalizedArray("language");

					if (timezoneEntity == null) {
						conditionCount++;
					} else {
						boolean timezoneCheckSuccess = false;
						for (int j = 0; j < timezoneEntity.length(); j++) {
							if (timezoneEntity.getInt(j) == currentTimezoneOffset) {
								timezoneCheckSuccess = true;
								break;
							}
						}

						if (timezoneCheckSuccess) {
							conditionCount++;
						}
					}

					if (languageEntity == null) {
						conditionCount++;
					} else {
						boolean languageCheckSuccess = false;
						for (int j = 0; j < languageEntity.length(); j++) {
							String lang = languageEntity.getString(j);
							if (lang.compareToIgnoreCase(language) == 0) {
								languageCheckSuccess = true;
								break;
							}
						}

						if (languageCheckSuccess) {
							conditionCount++;
						}
					}
					
					// targeting 체크
					if(isEventTargeted(event, country)){
						conditionCount++;
					}

					if(conditionCount == 3){
						tempEvent = new Event();
						tempEvent.id = event.getLocalizedString("event_id");
						tempEvent.startDate = event.getLocalizedString("start_date");
						tempEvent.endDate = event.getLocalizedString("end_date");
						tempEvent.url = event.getLocalizedStringOr("url", "");
						tempEvent.urlInApp = event.getLocalizedBoolean("url_in_app", false);						
						// Defaults are no scheme, installedCondition "not", no app launch and
						// paidCondition "both". An optional condition block overrides them field
						// by field.
						tempEvent.scheme = null;
						tempEvent.installedCondition = "not";
						tempEvent.runIfInstalled = false;
						tempEvent.paidCondition = "both";
						
						LocalizedJSONObject condition = event.getOptionalLocalizedObject("condition");
						if (condition != null) {
							tempEvent.scheme = condition.getLocalizedStringOr("check_scheme", null);
							tempEvent.installedCondition = condition.getLocalizedStringOr("installed", "not");
							tempEvent.runIfInstalled = condition.getLocalizedBoolean("run_installed_app", false);
							tempEvent.paidCondition = condition.getLocalizedStringOr("paid", "both");
						}
						
						// dialog and expose are required blocks, so an event lacking either makes
						// the whole parse fail.
						LocalizedJSONObject eventDialog = event.getLocalizedObject("dialog");
						String dialogType = eventDialog.getLocalizedString("type");
						
						tempEvent.dialog = new EventDialog();
						
						// Any type other than image, compared without case, becomes an alert that
						// requires title, message and close_btn.
						if(dialogType.compareToIgnoreCase("image") == 0){
							tempEvent.dialog.type = EventDialogType.Image;
							
							LocalizedJSONObject imageInfo = eventDialog.getLocalizedObject("image");
							tempEvent.dialog.localPath = imageInfo.getLocalizedString("localpath");
							tempEvent.dialog.imageChecksum = imageInfo.getLocalizedString("checksum");
							tempEvent.dialog.imageUrl = imageInfo.getLocalizedString("url");
							
							// ok_rect is optional and close_rect is required. Each [x, y, w, h]
							// array becomes a Rect, so [10, 20, 100, 50] gives left 10, top 20,
							// right 110 and bottom 70.
							JSONArray tempEntity = eventDialog.getLocalizedArray("ok_rect");

							JSONArray closeEntity;
							String tempKey = String.format("%s.%s", "close_rect", eventDialog.locale);
							if(eventDialog.json.has(tempKey)){
								closeEntity = eventDialog.json.getJSONArray(tempKey);
							}else {
								closeEntity = eventDialog.json.getJSONArray("close_rect");
							}
							
							if(tempEntity != null) {
								tempEvent.dialog.okRect = new Rect(tempEntity.getInt(0), tempEntity.getInt(1),
										tempEntity.getInt(0) + tempEntity.getInt(2), 
										tempEntity.getInt(1) + tempEntity.getInt(3));
							}
							tempEvent.dialog.closeRect = new Rect(closeEntity.getInt(0), closeEntity.getInt(1),
									closeEntity.getInt(0) + closeEntity.getInt(2), 
									closeEntity.getInt(1) + closeEntity.getInt(3));
							
						}else{
							tempEvent.dialog.type = EventDialogType.Alert;
							tempEvent.dialog.title = eventDialog.getLocalizedString("title");
							tempEvent.dialog.message = eventDialog.getLocalizedString("message");
							tempEvent.dialog.okButton = eventDialog.getLocalizedStringOr("ok_btn", "");
							tempEvent.dialog.closeButton = eventDialog.getLocalizedString("close_btn");
						}
						
						LocalizedJSONObject expose = event.getLocalizedObject("expose");
						String exposeKey = "type";
						String displayCountString = expose.getLocalizedString(exposeKey);
						
						// An unrecognised expose type leaves exposeType null.
						if(displayCountString.compareToIgnoreCase("period") == 0){
							tempEvent.exposeType = EventExposeType.Period;
						}else if(displayCountString.compareToIgnoreCase("times") == 0){
							tempEvent.exposeType = EventExposeType.Times;
						}else if(displayCountString.compareToIgnoreCase("until_ok") == 0){
							tempEvent.exposeType = EventExposeType.UntilOk;
						}
						
						// value is required, is read as an int, and is taken from the localized
						// key when that key is present.
						String valueKey = String.format("%s.%s", "value", expose.locale);
						if(expose.json.has(valueKey)){
							tempEvent.exposeValue = expose.json.getInt(valueKey);
						}else {
							tempEvent.exposeValue = expose.json.getInt("value");
						}

						events.add(tempEvent);
					}
				}

				temp.events = events;
			}

		} catch (JSONException e) {
			temp = null;
		}

		return temp;
	}
	
	/**
	 * A country in restricted_country is rejected even if it is also allowed. After that, a
	 * missing allowed_country allows all countries, an empty one allows none, and otherwise the
	 * country must be listed.
	 */
	public final boolean isEventTargeted (LocalizedJSONObject event, String country) throws JSONException {
		
		LocalizedJSONObject condition = event.getOptionalLocalizedObject("condition");
		if (condition == null) {
			return true;
		}

		JSONArray filteredTarget = condition.getLocalizedArray("restricted_country");
		if (filteredTarget != null && filteredTarget.length() != 0) {
			// 지정 국가 이외엔 모두 표시 => 지정 국가면 표시 금지
			ArrayList<String> countryList = new ArrayList<String>();
			for (int i = 0; i < filteredTarget.length(); i++) {
				countryList.add(filteredTarget.getString(i).toUpperCase(Locale.US));
			}

			if (countryList.contains(country)) {
				return false;
			}
		}

		filteredTarget = condition.getLocalizedArray("allowed_country");
		if (filteredTarget == null) {
			// 전체 표시
			return true;

		} else if (filteredTarget.length() == 0) {
			// allow_country 빈 배열이면 표시 금지
			return false;

		}

		ArrayList<String> countryList = new ArrayList<String>();
		for (int i = 0; i < filteredTarget.length(); i++) {
			countryList.add(filteredTarget.getString(i).toUpperCase(Locale.US));
		}

		if (countryList.contains(country)) {
			return true;
		}

		return false;
	}

	/**
	 * Loads version.json and the listing from disk without network access, filling in only what is
	 * still missing or empty.
	 */
	public void loadLocalConfig() {
		if (versionConfig == null) {
			String str = SSFileHelper.readText(SSFileHelper.getFileInFilesDir("version.json"));
			if (!TextUtils.isEmpty(str)) {
				versionConfig = parseVersionConfig(str);
			}
		}

		if (versionConfig != null) {
			// An existing latestListConfig with empty data is replaced, so a run that ended early
			// can still get the cached listing.
			if (latestListConfig == null || TextUtils.isEmpty(latestListConfig.data)) {
				latestListConfig = new ListConfig();
				String str = SSFileHelper.readText(SSFileHelper.getFileInFilesDir(versionConfig.localPath));
				if (!TextUtils.isEmpty(str)) {
					try {
						JSONObject jsonObject = new JSONObject(str);
						latestListConfig.data = jsonObject.optString("data", "");
					} catch (JSONException e) {
						SSLog.d("sspatcher", e.toString());
					}
				}
			}
		}
	}

	/**
	 * A market tag found after an underscore in the lower-cased cmsId is preferred. Only when none
	 * matches is a bare tag match tried, each pass in enum order.
	 */
	public void moveToAppStore() {
		String pkgName = this.application.getPackageName();
		String cmsIdToLwr = this.cmsId.toLowerCase(Locale.US);
		
		SSMarket.MARKET findMarket = null;
		SSMarket.MARKET[] allType = SSMarket.MARKET.values();
		
		for(SSMarket.MARKET market : allType){
			if(cmsIdToLwr.contains("_" + market.marketTag)){
				findMarket = market;
				break;
			}
		}
		
		if(findMarket == null){
			SSMarket.MARKET[] othrTypes = SSMarket.MARKET.values();
			for(SSMarket.MARKET market : othrTypes){
				if(cmsIdToLwr.contains(market.marketTag)){
					findMarket = market;
					break;
				}
			}
		}
		
		
		boolean success = false;
		if (findMarket == null) {
			Log.e("sspatcher", "moveToAppStore findMarketFromCMSID return null");
		} else {
			// the first three markets are opened by package name, the others by app id
			switch (findMarket.ordinal()) {
			case 0:
			case 1:
			case 2:
				success = SSMarket.openMarket(this.application, findMarket, pkgName, true, false);
				break;

			default:
				success = SSMarket.openMarket(this.application, findMarket, appId, true, false);
				break;
			}
		}
		
		// A failure, including no matching market, is only reported as an analytics event.
		if (!success) {
			SolvaDor.getInstance().logEvent("patcher_error", "msg", "update_method_unsupported");
		}
	}

	/**
	 * Downloaded bytes are decoded with the platform default charset; null reads the cached
	 * listing instead, and both then get the same leading-mark handling.
	 */
	public String readListData(byte[] failedData) {

		String jsonData = null;
		if (failedData != null) {
			jsonData = new String(failedData);
		} else {
			jsonData = SSFileHelper.readText(SSFileHelper
					.getFileInFilesDir(versionConfig.localPath));
		}

		// strip a byte order mark
		if (!TextUtils.isEmpty(jsonData) && jsonData.charAt(0) == '\ufeff') {
			jsonData = jsonData.substring(1);
		}

		return jsonData;
	}

	/**
	 * Mode 0 is private mode, and every patcher preference key is stored under this one file.
	 */
	public final SharedPreferences getPreferences() {
		return this.application.getSharedPreferences("sspatcher", 0x00);
	}

	/**
	 * Compares canonical paths, so names with .. or symlinks that leave the files directory fail.
	 * The appended separator keeps a sibling such as files2 from matching files, and the directory
	 * itself does not count as inside.
	 */
	private static boolean isInFilesDir(File file) {
		try {
			String base = SSFileHelper.getFileInFilesDir("").getCanonicalPath();
			String path = file.getCanonicalPath();
			return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			// An I/O error while resolving a path counts as outside.
			return false;
		}
	}

	/**
	 * Sends the task back and finishes the activity when one is set, then kills the process in
	 * every case.
	 */
	public void exitApp() {
		if (activity != null) {
			activity.moveTaskToBack(true);
			activity.finish();

			activity = null;
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Gives focus back to the view stored in the popup's tag, then hides, empties and detaches the
	 * popup. group is used only when the popup has no parent, and popupLayout ends null either
	 * way.
	 */
	public void dismissEventPopup(ViewGroup group){
		if (popupLayout != null) {


			Object tagObj = popupLayout.getTag();
			if (tagObj != null && tagObj instanceof View) {
				try {
					View view = (View) tagObj;
					view.requestFocus();
				} catch (Throwable th) {
					Log.e("sspatcher", "", th);
				}
			}

			popupLayout.setVisibility(View.GONE);
			popupLayout.removeAllViews();

			ViewGroup vg = (ViewGroup)popupLayout.getParent();
			if(vg != null){
				vg.removeView(popupLayout);
			}else {
				group.removeView(popupLayout);
			}
			
		}
		popupLayout = null;
	}

	public static void openUrl(SSPatcher patcher, String targetUrl) {
		if (!TextUtils.isEmpty(targetUrl)) {
			try {
				// FLAG_ACTIVITY_NEW_TASK is needed because the intent starts from the application
				// context; any launch failure is only logged.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				patcher.application.startActivity(intent);
			} catch (Throwable th) {
				Log.e("sspatcher", "", th);
			}
		}
	}

	/**
	 * Adds a referrer only to store-details links that lack one. The UTM query uses the default
	 * source, medium evtpopup and the event id as campaign, and is URI-encoded after "&referrer=".
	 */
	public static String appendReferrer(Context context, String url, Event event) {
		String result = url;
		if (!result.contains("referrer=") && result.startsWith("market://details?id=")) {
			SSMarket.UTMParams params = new SSMarket.UTMParams();
			params.source = SSMarket.UTMParams.getDefaultSource(context);
			params.medium = "evtpopup";
			params.campaign = event.id;
			String utmQuery = SSMarket.UTMParams.buildUtmQuery(context, params);
			result += "&referrer=" + Uri.encode(utmQuery);
		}
		return result;
	}

	/**
	 * Reports only whether the active network is connected, not whether the server can be reached.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}

		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null) {
			return false;
		}

		return info.isConnected();
	}
}
