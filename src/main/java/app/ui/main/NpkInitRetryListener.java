/*
 * Retry action for an episode reset that performs the same steps as NpkInitConfirmListener: delete
 * the NPK download's file, refresh MainActivity's fragments, then show the completion message.
 */
package app.ui.main;

import android.content.DialogInterface;

import app.core.AppUtils;

import app.data.NpkDownload;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NpkInitRetryListener implements DialogInterface.OnClickListener {
	public final NpkDownload npkData;
	public final MainActivity activity;

	public NpkInitRetryListener(NpkDownload npkData, MainActivity activity) {
		this.npkData = npkData;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface d, int w) {
		NpkDownload npkData = this.npkData;
		MainActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(npkData, "$npkData");
		Intrinsics.checkNotNullParameter(activity, "this$0");

		// Deletion runs before the refresh so the fragments are rebuilt without the removed file.
		npkData.deleteFile();
		activity.refreshFragments();
		AppUtils.showMessageRes(R.string.initialize_episode_completed);
	}

}
