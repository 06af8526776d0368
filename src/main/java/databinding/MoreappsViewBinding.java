/*
 * A plain holder of six view references, set once by its constructor. It does not implement
 * ViewBinding and has no inflate or bind, so whoever builds it must look up each view.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import wendu.dsbridge.clone.DWebView;

/**
 * Views of R.layout.moreapps_view that MoreAppsView uses after binding.
 */
public final class MoreappsViewBinding {
    public final AppCompatImageButton close;
    public final DWebView dwebview;
    public final RelativeLayout networkErrorLayout;
    public final ProgressBar progressBar;
    public final AppCompatButton retry;
    public final RelativeLayout toolbarLayout;

    /**
     * Arguments are positional. Swapping two views of the same type, such as the two
     * RelativeLayouts, still compiles and only shows up at run time.
     */
    public MoreappsViewBinding(AppCompatImageButton close, DWebView dwebview, RelativeLayout networkErrorLayout,
            ProgressBar progressBar, AppCompatButton retry, RelativeLayout toolbarLayout) {
        this.close = close;
        this.dwebview = dwebview;
        this.networkErrorLayout = networkErrorLayout;
        this.progressBar = progressBar;
        this.retry = retry;
        this.toolbarLayout = toolbarLayout;
    }
}
