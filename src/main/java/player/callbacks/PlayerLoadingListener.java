/*
 * Shows and hides the player's loading overlay as a player attaches and detaches. onAttach makes
 * the loading view visible and has Glide load the loading resource into the overlay's image view,
 * tied to the player view. onDetach hides the overlay again.
 */
package player.callbacks;

import android.view.View;

import app.player.NpkVideoPlayer;
import app.player.PlayerStateListener;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerView;

public final class PlayerLoadingListener implements PlayerStateListener {
    public final /* synthetic */ TvPlayerActivity activity;

    @Override
    public final void onAttach(NpkVideoPlayer npkVideoPlayer) {
        Intrinsics.checkNotNullParameter(npkVideoPlayer, "player");
        TvPlayerActivity tvPlayerActivity = this.activity;
        TvPlayerView playerView2 = tvPlayerActivity.getPlayerView();
        playerView2.binding.loadingView.setVisibility(View.VISIBLE);
        Glide.with(playerView2).load(R.raw.loading).into(playerView2.binding.imageView);
    }

    @Override
    public final void onDetach() {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        this.activity.getPlayerView().binding.loadingView.setVisibility(View.INVISIBLE);
    }

    public PlayerLoadingListener(TvPlayerActivity tvPlayerActivity) {
        this.activity = tvPlayerActivity;
    }
}
