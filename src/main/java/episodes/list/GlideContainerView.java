/*
 * Relative layout that holds a RequestManager, a row width scaled from a fixed base, and a list of
 * episode item views that starts empty; nothing here adds, removes or lays out children.
 */
package episodes.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;

import app.core.AnimationConstants;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ViewConstructor"})
public final class GlideContainerView extends RelativeLayout {
    public final ArrayList<BaseEpisodeItemView> cachedItems;
    public final RequestManager glide;
    public final int rowWidth;

    static {
        // Creates a logger configured by LoggerConfigurator and discards the returned value.
        Logger.Factory.getLogger(LoggerConfigurator.INSTANCE);
    }

    public GlideContainerView(Context context, RequestManager requestManager) {
        super(context);
        Intrinsics.checkNotNullParameter(requestManager, "glide");
        this.glide = requestManager;
        // Multiplied by the shared scale and truncated toward zero, e.g. a scale of 0.5 gives 784.
        this.rowWidth = (int) (1568 * AnimationConstants.scale);
        this.cachedItems = new ArrayList<>();
    }
}
