/*
 * Reacts to the end of an animation on the dialog. It resets the root layout's horizontal offset
 * and makes every number button clickable again, which lifts the input lock set by
 * AnswerClickListener.
 */
package app.bravarel;

import android.animation.Animator;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class DialogAnimatorListener implements Animator.AnimatorListener {
    public DialogAnimatorListener(BravaRelDialog host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View rootLayout = host.rootLayout;

        // Setting translationX to zero puts the layout back at its resting position once a
        // sideways animation finishes.
        rootLayout.setTranslationX(0.0F);
        Iterator iterator = ((List) host.numberButtons.getValue()).iterator();

        while (iterator.hasNext()) {
            ((View) iterator.next()).setClickable(true);
        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    public final BravaRelDialog host;
}
