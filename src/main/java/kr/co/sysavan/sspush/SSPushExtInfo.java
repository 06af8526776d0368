/*
 * Builds the display details of an incoming push notification from a Bundle of string extras.
 * create packs loose values into such a Bundle and passes it to applyBundle. applyBundle fills the
 * message, title and badge from the extras and the icons and circle color from SSPushPref. An
 * optional sspush_json string can then override those values and add image, campaign and popup
 * fields. Finally it resolves the title and turns #colortxt# color markup into font tags or plain
 * text.
 */
package kr.co.sysavan.sspush;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SSPushExtInfo {
    public String msgId = "";
    public int badgeCount;
    public boolean colorTextEnabled;
    public int notiIcon;
    public int notiSmallIcon;
    public int notiCircleColor;
    public String imageUrl;
    public String title;
    public String message;
    public String campaignId = "";
    public int maxShowCount;
    public String linkedPopupEventIdPrefix;

    public SSPushExtInfo() {
        badgeCount = 0;
        colorTextEnabled = false;
        notiIcon = 0;
        notiSmallIcon = 0;
        notiCircleColor = 0xffffffff;
        imageUrl = null;
        title = null;
        message = "";
        maxShowCount = 0;
        linkedPopupEventIdPrefix = "";
    }

    /**
     * The Bundle built here has no badge entry, so badgeCount comes only from badge_cnt in
     * sspush_json.
     */
    public static SSPushExtInfo create(Context context, String msg_id, String title, String message, String sspush_json) {
        SSPushExtInfo pushExtInfo = new SSPushExtInfo();
        Bundle bundle = new Bundle();
        bundle.putString("msg_id", msg_id);
        bundle.putString("title", title);
        bundle.putString("msg", message);
        bundle.putString("sspush_json", sspush_json);
        pushExtInfo.applyBundle(context, bundle);
        return pushExtInfo;
    }

    /**
     * Returns true only when sspush_json was present and parsed. Fields read only from that JSON
     * keep their earlier values when it is absent or invalid.
     */
    public boolean applyBundle(Context context, Bundle bundle) {
        PackageManager mgr = context.getPackageManager();

        {
            String tmp = bundle.getString("msg_id");
            if(tmp != null) {
                msgId = tmp;
            } else {
                msgId = "";
            }
        }
        {
            String tmp = bundle.getString("msg");
            if (tmp != null) {
                message = tmp;
            } else {
                message = "";
            }
        }
        {
            title = bundle.getString("title");
        }

        {
            int iconId = SSPushPref.getInt2(context, "noticenter_icon", 0);
            // Stored values -1 and 0 both fall back to the application's own icon.
            if(iconId == -1 || iconId == 0)
                iconId = context.getApplicationInfo().icon;
            notiIcon = iconId;
        }
        {
            notiSmallIcon = SSPushPref.getInt2(context, "noticenter_small_icon", 0);
        }
        {
            notiCircleColor = SSPushPref.getInt2(context, "noticenter_circle_color", 0xff9e9e9e);
        }

        try {
            String badge_str = bundle.getString("badge");
            // An unparsable badge string is ignored, and badgeCount keeps its current value.
            if (badge_str != null && badge_str.length() > 0)
                badgeCount = Integer.parseInt(badge_str);
        }
        catch(Exception e){
        }

        boolean jsonParsed = false;
        String sspush_json_str = bundle.getString("sspush_json");
        if(sspush_json_str != null) {
            try {
                JSONObject  sspush_json = new JSONObject(sspush_json_str);
                // Each JSON key overrides its Bundle-derived value only when present; img_url
                // defaults to null and campaign_id is trimmed.
                badgeCount = sspush_json.optInt("badge_cnt", badgeCount);
                imageUrl = sspush_json.optString("img_url", null);
                title = sspush_json.optString("title", title);
                message = sspush_json.optString("msg", message);
                campaignId = sspush_json.optString("campaign_id", "").trim();
                maxShowCount = sspush_json.optInt("max_show_cnt", 0);
                linkedPopupEventIdPrefix = sspush_json.optString("linked_popup_event_id_prefix", "");
                jsonParsed = true;
            }
            catch(JSONException e){
                Log.e(SSPush.TAG, "", e);
            }
        }

        // The title comes from sspush_json first, then the Bundle, then the app label, and it is
        // trimmed in every case.
        if(title == null)
            title = context.getApplicationInfo().loadLabel(mgr).toString();
        title = title.trim();

        colorTextEnabled = message.startsWith("#colortxt#");
        if(colorTextEnabled) {
            // Converts "[rrggbb]text[-]" markup into font tags (API 24+) or strips the markup.
            String msg_tmp = message.substring(10);
            int endPos = msg_tmp.lastIndexOf("[-]");
            while(endPos > -1) {
                int pos2 = msg_tmp.lastIndexOf(']', endPos);
                int pos1 = msg_tmp.lastIndexOf('[', pos2);
                // Spans whose brackets are not exactly seven apart are left unchanged.
                if(pos1 > -1 && pos2 > -1 && (pos2 - pos1) == 7) {
                    StringBuilder sb = new StringBuilder();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sb.append(msg_tmp, 0, pos1);
                        sb.append("<font color=#").append(msg_tmp, pos1 + 1, pos2).append(">").append(msg_tmp, pos2 + 1, endPos).append("</font>");
                        if(msg_tmp.length() > endPos + 3)
                            sb.append(msg_tmp, endPos + 3, msg_tmp.length());
                    } else {
                        sb.append(msg_tmp, 0, pos1).append(msg_tmp, pos2 + 1, endPos);
                        if(msg_tmp.length() > endPos + 3)
                            sb.append(msg_tmp, endPos + 3, msg_tmp.length());
                    }
                    msg_tmp = sb.toString();
                }
                // The next search starts before pos1 and moves right to left, so any edits already
                // made lie after the search point. A pos1 of -1 ends the loop.
                endPos = msg_tmp.lastIndexOf("[-]", pos1);
            }
            message = msg_tmp;
        }

        return jsonParsed;
    }
}
