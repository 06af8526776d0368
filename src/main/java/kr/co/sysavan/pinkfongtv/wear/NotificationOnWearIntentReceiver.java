/*
 * Handles broadcasts from a wearable notification: the reply action pulls the reply text out of
 * the RemoteInput results and hands it to the registered MainActivity, while the enable and
 * disable actions toggle whether replies are forwarded. The activity sits in a static field set by
 * setMainActivity, so replies that arrive while it is null are dropped.
 */
package kr.co.sysavan.pinkfongtv.wear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;

import kr.co.sysavan.pinkfongtv.MainActivity;
import kr.co.sysavan.pinkfongtv.WearActionConstants;

public class NotificationOnWearIntentReceiver extends BroadcastReceiver {

	private static MainActivity mainActivity = null;

	public static void setMainActivity(MainActivity activity) {
		mainActivity = activity;
	}

	/**
	 * Instance flag, so the enable and disable actions change it only for this receiver object.
	 */
	private boolean replyEnabled = true;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(WearActionConstants.ACTION_WEAR_REPLY)) {
			if (replyEnabled) {
				String extraMessage = intent.getStringExtra("extra_message");
				// A null results bundle or a missing "extra_reply" key leaves replyMessage null,
				// and nothing is forwarded.
				Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
				CharSequence replyMessage = null;
				if( remoteInput != null ){
					replyMessage =  remoteInput.getCharSequence("extra_reply");
				}
				if (replyMessage != null) {
					String remoteInputMessage = extraMessage + ": \"" + replyMessage + "\"";
					if (mainActivity != null) {
						mainActivity.handleWearReply(replyMessage.toString());
					}
				}
			}
		} else if (intent.getAction().equals(WearActionConstants.ACTION_WEAR_REPLY_ENABLE)) {
			replyEnabled = true;
		} else if (intent.getAction().equals(WearActionConstants.ACTION_WEAR_REPLY_DISABLE)) {
			replyEnabled = false;
		}
	}
}
