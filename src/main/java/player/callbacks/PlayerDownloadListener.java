/*
 * Times and reports downloads for the player screen. onLoaded starts a timer in the static
 * PlaybackFlags when the item still needs downloading, and onProgress reads that timer to log the
 * elapsed milliseconds, so onLoaded must run first for a timing to appear. onStart ends the
 * activity with a false result, and onError forwards its code to the controller.
 */
package player.callbacks;

import app.core.LogReporter;
import app.data.NpkDownload;
import app.player.PlayerUiListener;
import app.state.PlaybackFlags;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;

public final class PlayerDownloadListener implements PlayerUiListener {
    public final /* synthetic */ TvPlayerActivity activity;

    @Override
    public final void onStart() {
        this.activity.finishWithResult(false);
    }

    @Override
    public final void onLoaded(NpkDownload npkDownload) {
        Intrinsics.checkNotNullParameter(npkDownload, "data");
        if (!npkDownload.isDownloaded()) {
            PlaybackFlags.downloadActive = true;
            PlaybackFlags.downloadStartMillis = System.currentTimeMillis();
            return;
        }
        PlaybackFlags.downloadActive = false;
    }

    @Override
    public final void onProgress(NpkDownload npkDownload, long j, boolean z) {
        String str;
        Intrinsics.checkNotNullParameter(npkDownload, "data");
        String str2 = "N/A";
        // True logs the item as invalid with no timing. Otherwise the elapsed time is logged: with
        // a start of 1000 and a current time of 4500, the log gets "3500", and that value is also
        // written into downloadStartMillis. When no timed download is active, the log gets N/A.
        if (z) {
            LogReporter.logDownloadComplete(npkDownload.uuid, "invalid", "N/A", String.valueOf(j));
        } else {
            if (PlaybackFlags.downloadActive) {
                str = String.valueOf(PlaybackFlags.downloadStartMillis = System.currentTimeMillis() - PlaybackFlags.downloadStartMillis);
            } else {
                str = str2;
            }
            LogReporter.logDownloadComplete(npkDownload.uuid, "valid", str, String.valueOf(j));
        }
    }

    @Override
    public final void onError(int i) {
        this.activity.getController().setDownloadProgress(i);
    }

    public PlayerDownloadListener(TvPlayerActivity tvPlayerActivity) {
        this.activity = tvPlayerActivity;
    }
}
