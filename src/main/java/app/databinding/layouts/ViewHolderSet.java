/*
 * Groups a ViewGroup container with five views in fixed positions. All six fields are final and
 * set once in the constructor, and no argument is checked, so any of them may be null.
 */
package app.databinding.layouts;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHolderSet {

    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;

    public ViewHolderSet(ViewGroup container, View firstView, View secondView, View thirdView, View fourthView, View fifthView) {
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
}
