/*
 * Holds one scheduled local notification and converts it to and from JSON. The fire time is stored
 * as a yyyyMMddHHmmss string and is parsed and formatted through one shared static formatter.
 */
package kr.co.sysavan.sspush;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kr.co.sysavan.sspatcher.SSLog;

import org.json.JSONObject;

public class SSLocalPushItem {
	public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
	public int reqCode = 0;
	public Calendar fireTime = null;
	public String message = "";
	public String data = "";
	public String picturePath = "";
	public String title = "";
	public boolean silentMode = false;
	public int notiId = 0;

	public SSLocalPushItem(JSONObject json) {
		try {
			// Fire times are stored in GMT.
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			// reqcode and firetime are required, because getInt and getString throw when they are
			// absent. The catch only logs, so fields read later keep their defaults, and a missing
			// firetime leaves fireTime at the current time.
			reqCode = json.getInt("reqcode");
			fireTime = Calendar.getInstance();
			String fireTime_str = json.getString("firetime");
			fireTime.setTime(dateFormat.parse(fireTime_str));
			message = json.optString("msg", "");
			data = json.optString("data", "");
			picturePath = json.optString("picturepath", "");
			silentMode = json.optBoolean("silentmode", false);
			notiId = json.optInt("noti_id", 0);
			title = json.optString("title", null);
		} catch (Exception e) {
			SSLog.c("SSLocalPushItem", "", e);
		}
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("reqcode", reqCode);
			// A null fireTime throws here, so the returned object then holds only reqcode.
			json.put("firetime", dateFormat.format(fireTime.getTime()));
			json.put("msg", message);
			json.put("data", data);
			json.put("picturepath", picturePath);
			json.put("silentmode", silentMode);
			json.put("noti_id", notiId);
			json.put("title", title);
		} catch (Exception e) {}
		return json;
	}
}
