/*
 * Looks up the three step images by id once under the unlock view's root and keeps that root as
 * unlockAnimationView; findViewById gives null for an id the root lacks, so callers must expect a
 * null step.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * The three-step unlock view of the player (layout activity_player): one image per step.
 */
public final class UnlockViewBinding {
    public final View unlockAnimationView;
    public final ImageView unlockStep1;
    public final ImageView unlockStep2;
    public final ImageView unlockStep3;

    public UnlockViewBinding(View root) {
        this.unlockAnimationView = root;
        this.unlockStep1 = root.findViewById(R.id.unlock_step1);
        this.unlockStep2 = root.findViewById(R.id.unlock_step2);
        this.unlockStep3 = root.findViewById(R.id.unlock_step3);
    }
}
