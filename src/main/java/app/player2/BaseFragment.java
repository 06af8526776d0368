package app.player2;

/**
 * Subclasses build their views in setupViews.
 */
public abstract class BaseFragment extends androidx.fragment.app.p_2 {

    public abstract void setupViews();
}
