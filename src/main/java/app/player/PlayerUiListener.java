/*
 * Callbacks for starting, a download's loading and progress, and errors given by integer code.
 */
package app.player;

import app.data.NpkDownload;

public interface PlayerUiListener {
    void onError(int i);

    void onLoaded(NpkDownload npkDownload);

    void onProgress(NpkDownload npkDownload, long progress, boolean completed);

    void onStart();
}
