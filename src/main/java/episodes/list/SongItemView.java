/*
 * Episode tile for songs. It inflates the song layout, scales it by the shared scale factor and
 * requests covers with the resize suffix; all binding comes from the base class.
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
public final class SongItemView extends BaseEpisodeItemView {
    public final String resizeUrlSuffix;

    public SongItemView(Context context, RequestManager glide) {
        super(context, glide);
        // Set after super() returns; the base constructor never calls getUrlParameter, so the
        // value is in place before any bind.
        this.resizeUrlSuffix = "-resize-343x343x256.png";
        // Must happen before any bind, since the base class's lazy lookups search this layout.
        LayoutInflater.from(context).inflate(R.layout.content_item_view_for_song, this, true);
        Logger logger = AppUtils.logger;
        AppUtils.scaleViews(AnimationConstants.scale, this, true);
    }

    @Override
    public final void bind() {
        super.bind();
    }

    @Override
    public String getUrlParameter() {
        return this.resizeUrlSuffix;
    }
}
