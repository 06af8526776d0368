/*
 * Title row for a bundle. It inflates the bundle title layout into itself, binds its icon and
 * title views, and scales the whole view by the secondary scale factor. If either child is absent
 * from the layout, construction fails with a NullPointerException naming the missing resource.
 */
package app.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.title.BundleTitleBinding;
import app.core.AnimationConstants;
import app.core.AppUtils;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.Logger;

public final class BundleTitleView extends RelativeLayout {
    public final BundleTitleBinding binding;

    public BundleTitleView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.content_bundle_title_view, this, false);
        // Added by hand because inflate was called with attachToRoot false.
        addView(inflate);
        // viewId follows the child being looked up, icon first and then title, so the exception at
        // the end names the one that was missing.
        int viewId = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
        if (imageView != null) {
            viewId = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
            if (textView != null) {
                this.binding = new BundleTitleBinding((LinearLayout) inflate, imageView, textView);
                Logger logger = AppUtils.logger;
                AppUtils.scaleViews(AnimationConstants.secondaryScale, this, true);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
