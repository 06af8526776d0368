/*
 * Applies one track choice when its row is tapped. The player's track parameters are rebuilt with
 * an override for dataSource holding track.b, and with track type track.a.p.q enabled. Then
 * track.c goes to playerView.p, and the outer view's z0 is dismissed.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.d_2;

import collect.ListFactory;
import playback.PlaybackController;
import source.MediaTrackGroup;
import trackselection.TrackOverride;

public final class TrackSelectionClickListener implements View.OnClickListener {

    public final d_2.k_2 playerView;
    public final PlaybackController player;
    public final MediaTrackGroup dataSource;
    public final d_2.j_2 track;

    public TrackSelectionClickListener(
            d_2.k_2 playerView, PlaybackController player, MediaTrackGroup dataSource, d_2.j_2 track) {
        this.playerView = playerView;
        this.player = player;
        this.dataSource = dataSource;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        player.setTrackParameters(player.getTrackParameters().buildUpon()
                .addOverride(new TrackOverride(dataSource, ListFactory.of(track.b)))
                .enableTrackType(track.a.p.q)
                .build());
        playerView.p(track.c);
        playerView.this$0.z0.dismiss();
    }
}
