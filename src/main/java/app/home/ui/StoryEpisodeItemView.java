/*
 * A story-style episode cell that inflates its own layout onto the base view and scales it. Its
 * `refresh()` adds nothing to the base cover, free-mark and offline logic.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;

import app.core.AnimationConstants;
import app.core.AppUtils;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public final class StoryEpisodeItemView extends EpisodeItemView {

    public StoryEpisodeItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.content_item_view_for_story, this, true);
        AppUtils.scaleViews(AnimationConstants.scale, this, true);
    }

    @Override
    public final void refresh() {
        super.refresh();
    }
}
