package app.home.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import app.core.AnimationConstants;

public final class SectionItemLayout extends RelativeLayout {
    public final int itemHeight;

    public SectionItemLayout(Context context) {
        super(context);

        float f = 2604.0f;
        float f2 = AnimationConstants.scale;

        // Height is 2604 units scaled and truncated; scale 0.5 gives 1302 pixels.
        this.itemHeight = (int) (f * f2);
    }
}
