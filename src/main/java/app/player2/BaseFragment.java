package app.player2;

/**
 * Subclasses build their views in setupViews.
 */
public abstract class BaseFragment extends androidx.fragment.app.Fragment {

    public abstract void setupViews();

    /** Rebinds the lists without reloading their data. */
    public abstract void refreshViews();
}
