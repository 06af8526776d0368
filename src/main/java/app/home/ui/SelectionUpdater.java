/*
 * Marks the indicator image of the current page as selected once a scroll settles, clearing every
 * other image first. It reacts only when the offset lies within 1.4e-40 of 0 or 1. A null array,
 * or a position at or past the array's end, changes nothing.
 */
package app.home.ui;

import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


/**
 * Updates image selection state on page scroll.
 */
public final class SelectionUpdater extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
    public final ImageView[] views;

    public SelectionUpdater(ImageView[] views) {
        super(2);
        this.views = views;
    }

    @Override
    public final Unit invoke(Integer pos, Float offset) {
        int position = ((Number) pos).intValue();
        float positionOffset = ((Number) offset).floatValue();

        ImageView[] arr = this.views;

        int i = 0;
        if (arr != null && position < arr.length) {
            // the app's isApproximatelyEqual (|a - b| < 1.4e-40)
            boolean b = Math.abs(positionOffset - 0.0) < 1.4e-40
                    || Math.abs(positionOffset - 1.0) < 1.4e-40;

            // For example, position 2 with offset 0.0 selects views[2], while offset 0.5 leaves
            // the selection unchanged.
            if (b) {
                ImageView[] all = this.views;
                int length = all.length;

                // Every image is deselected first, so after the update only the image at position
                // stays selected.
                while (i < length) {
                    ImageView item = all[i];
                    item.setSelected(false);
                    i++;
                }

                this.views[position].setSelected(true);
            }
        }

        return Unit.INSTANCE;
    }
}
