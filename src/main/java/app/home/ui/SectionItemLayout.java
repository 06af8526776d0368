package app.home.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import app.core.AnimationConstants;

public final class SectionItemLayout extends RelativeLayout {
    public final int rowWidth;

    public SectionItemLayout(Context context) {
        super(context);

        // Width is 2604 units scaled and truncated; scale 0.5 gives 1302 pixels.
        this.rowWidth = (int) (2604.0f * AnimationConstants.scale);
    }
}
