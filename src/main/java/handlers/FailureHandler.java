package handlers;

import com.google.android.gms.tasks.OnFailureListener;

import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity;

/**
 * A handler that acts for its owner. kind 24 is the player's error handler, whose owner is the
 * TvPlayerActivity (its body runs in PlayerErrorContinuation); kind 23 is the deep-link screen's
 * Firebase Dynamic Links failure: a link it could not resolve sends the user home.
 */
public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final Object owner;

    public FailureHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        ((DeepLinkActivity) owner).goToHome();
    }
}
