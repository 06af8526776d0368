/*
 * Starts playback as soon as the MediaPlayer it is registered on finishes preparing.
 */
package app.core;

import android.media.MediaPlayer;

public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer obj) {
        obj.start();
    }
}
