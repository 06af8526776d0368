/*
 * Episode tile for stories. It inflates the story layout, scales it by
 * AnimationConstants.secondaryScale and requests covers with its own resize suffix; all binding
 * comes from the base class.
 */
package episodes.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import app.core.AppUtils;
import app.core.AnimationConstants;

import com.bumptech.glide.RequestManager;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.Logger;

@SuppressLint({"ViewConstructor"})
public final class StoryItemView extends BaseEpisodeItemView {
    public final String resizeUrlSuffix;

    @Override
    public String getUrlParameter() {
        return this.resizeUrlSuffix;
    }

    public StoryItemView(Context context, RequestManager glide) {
        super(context, glide);
        // Set after super() returns; the base constructor does not read it, so it is ready before
        // bind.
        this.resizeUrlSuffix = "-resize-410x500x256.png";
        LayoutInflater.from(context).inflate(R.layout.content_item_view_for_story, this, true);
        Logger logger = AppUtils.logger;
        // Uses secondaryScale, unlike the general and song tiles, which use the main scale.
        AppUtils.scaleViews(AnimationConstants.secondaryScale, this, true);
    }

    @Override
    public final void bind() {
        super.bind();
    }
}
