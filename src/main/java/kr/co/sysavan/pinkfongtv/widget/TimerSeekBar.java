/*
 * Builds a horizontal timer picker from lazily created child views: a track, a draggable handle, a
 * row of vertical tick views and start and end labels. The constructor adds and constrains the
 * handle, then queues two one-shot pre-draw runnables that finish the layout once sizes are known.
 * attachSeekBarView and layoutDecorations add and position the track and the decorations. Touches
 * go through onSeekTouch, which snaps the x position to a sector, moves the handle and the track
 * progress to match, and reports the sector through onTimerChangedCallback.
 */
package kr.co.sysavan.pinkfongtv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;


import app.player2.PlayerTouchRouter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import kotlin.jvm.internal.SpreadBuilder;

import kotlin.LazyKt;

import timer.CenterHandleRunnable;
import timer.LiftHandleRunnable;
import timer.TickLayoutRunnable;
import timer.TickViewFactory;
import timer.TimerHandleViewFactory;
import timer.TimerTrackViewFactory;
import timer.ZeroLabelFactory;

import androidx.core.view.OneShotPreDrawListener;

public final class TimerSeekBar extends ConstraintLayout {

    /**
     * Each lazy builds its view on first access and returns that same instance afterwards, so
     * every getter below hands out one shared view.
     */
    public final Lazy seekBarViewLazy = LazyKt.lazy(new TimerTrackViewFactory(this));
    public final Lazy seekBarHandleViewLazy = LazyKt.lazy(new TimerHandleViewFactory(this));
    /**
     * The number passed to TickViewFactory selects what it builds: 1 here gives the array of tick
     * views, and 0 below gives the end label.
     */
    public final Lazy verticalViewsLazy = LazyKt.lazy(new TickViewFactory(this, 1));
    public final Lazy minValueViewLazy = LazyKt.lazy(new ZeroLabelFactory(this));
    public final Lazy maxValueViewLazy = LazyKt.lazy(new TickViewFactory(this, 0));

    public final PlayerTouchRouter seekTouchListener = new PlayerTouchRouter(this, 1);
    /**
     * Stays null until setCallback is called, and onSeekTouch skips reporting while it is null.
     */
    public Function1<? super Integer, Unit> onTimerChangedCallback;

    public TimerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        addView(getSeekBarHandleView());
        View handleView = getSeekBarHandleView();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        // The handle is pinned to the top-start corner; its horizontal movement comes from
        // translationX, not from constraints.
        constraintSet.connect(handleView.getId(), ConstraintSet.TOP, this.getId(), ConstraintSet.TOP);
        constraintSet.connect(handleView.getId(), ConstraintSet.START, this.getId(), ConstraintSet.START);
        // The width is 10% of this layout, and the 1:1 ratio makes the height match it, so a 500
        // px wide bar gets a 50 × 50 px handle.
        constraintSet.getConstraint(handleView.getId()).layout.widthPercent = 0.1f;
        constraintSet.getConstraint(handleView.getId()).layout.dimensionRatio = "1:1";
        constraintSet.applyTo(this);

        final SeekBarHandle handle = getSeekBarHandleView();
        // The handle has no measured size inside the constructor, so centering is run later
        // through a one-shot pre-draw listener.
        OneShotPreDrawListener.add(handle, new CenterHandleRunnable(handle, this));

        final SeekBar track = getSeekBarView();
        OneShotPreDrawListener.add(track, new LiftHandleRunnable(track, this));
    }

    /**
     * Uses only the first pointer's x. The one snapped value sets the handle's translation, the
     * track's progress and the sector index passed to the callback, which keeps all three in step.
     */
    public static void onSeekTouch(TimerSeekBar timerSeekBar, MotionEvent event) {
        float snappedX = timerSeekBar.getSeekBarView().snapToSector(event.getX(0));
        timerSeekBar.getSeekBarHandleView().setTranslationX(snappedX);
        SeekBar track = timerSeekBar.getSeekBarView();
        track.setProgress(snappedX);
        // invalidate makes the track redraw with its new progress.
        track.invalidate();
        Function1<? super Integer, Unit> mapper = timerSeekBar.onTimerChangedCallback;
        if (mapper != null) {
            mapper.invoke(timerSeekBar.getSeekBarView().positionOfSector(snappedX));
        }
    }

    /**
     * Adds the track and stretches it across the top between this layout's start and end, with a
     * height of 12.7% of the layout, for example 127 px in a bar 1000 px tall.
     */
    public static final void attachSeekBarView(TimerSeekBar timerSeekBar) {
        timerSeekBar.addView(timerSeekBar.getSeekBarView());
        View track = timerSeekBar.getSeekBarView();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(timerSeekBar);
        constraintSet.connect(track.getId(), ConstraintSet.TOP, timerSeekBar.getId(), ConstraintSet.TOP);
        constraintSet.connect(track.getId(), ConstraintSet.START, timerSeekBar.getId(), ConstraintSet.START);
        constraintSet.connect(track.getId(), ConstraintSet.END, timerSeekBar.getId(), ConstraintSet.END);
        constraintSet.getConstraint(track.getId()).layout.heightPercent = 0.127f;
        constraintSet.applyTo(timerSeekBar);
    }

    /**
     * Expects the track to be measured already, because tick spacing and tick height both come
     * from its measured width and height.
     */
    public static final void layoutDecorations(TimerSeekBar timerSeekBar) {
        // Gathers the tick views, then the start label, then the end label into one array, so they
        // are added to the layout in that order.
        SpreadBuilder viewListBuilder = new SpreadBuilder(3);
        viewListBuilder.addSpread(timerSeekBar.getVerticalViews());

        TextView startLabel = timerSeekBar.getMinValueView();
        viewListBuilder.add(startLabel);

        TextView endLabel = timerSeekBar.getMaxValueView();
        viewListBuilder.add(endLabel);

        View[] allViews = (View[]) viewListBuilder.toArray(new View[viewListBuilder.size()]);
        for (View view : allViews) {
            timerSeekBar.addView(view);
        }

        // There is one tick slot per period. With a max value of 60 and a period of 10 there are 6
        // slots, and a 600 px track gives 100 px of spacing. Integer division drops any remainder,
        // and a result of 0 makes the float spacing infinite.
        int labelPeriod = timerSeekBar.getSeekBarView().getMaxValue() / timerSeekBar.getSeekBarView().getPeriod();
        float spacing = (float) timerSeekBar.getSeekBarView().getMeasuredWidth() / labelPeriod;

        int width = (int) timerSeekBar.getResources()
            .getDimension(R.dimen.popup_timer_setting_deco_vertical_width);

        int topMargin = (int) timerSeekBar.getResources()
            .getDimension(R.dimen.popup_timer_setting_deco_vertical_margin_top);

        int startMargin = (int) timerSeekBar.getResources()
            .getDimension(R.dimen.popup_timer_setting_deco_vertical_margin_start);

        int endMargin = (int) timerSeekBar.getResources()
            .getDimension(R.dimen.popup_timer_setting_deco_vertical_margin_end);

        int index = 0;
        for (View view : timerSeekBar.getVerticalViews()) {
            // Each tick is as tall as the track and sits below it by topMargin.
            view.setLayoutParams(new ConstraintLayout.LayoutParams(
                width,
                timerSeekBar.getSeekBarView().getMeasuredHeight()
            ));
            view.setTranslationY(
                timerSeekBar.getSeekBarView().getY() + timerSeekBar.getSeekBarView().getMeasuredHeight() + topMargin
            );
            // The first tick is moved in by startMargin and the last is pulled back by endMargin.
            // All other ticks sit index × spacing from the track's left edge, for example index 2
            // at 200 px with 100 px spacing.
            if (index == 0) {
                view.setTranslationX(timerSeekBar.getSeekBarView().getX() + startMargin);
            } else {
                View[] array = timerSeekBar.getVerticalViews();
                if (index == array.length - 1) {
                    view.setTranslationX(timerSeekBar.getSeekBarView().getX() + index * spacing - endMargin);
                } else {
                    view.setTranslationX(timerSeekBar.getSeekBarView().getX() + index * spacing);
                }
            }

            index++;
        }

        final SeekBar seekBar = timerSeekBar.getSeekBarView();
        // Any further placement after the next pre-draw is left to TickLayoutRunnable.
        OneShotPreDrawListener.add(seekBar, new TickLayoutRunnable(seekBar, timerSeekBar));
    }

    private SeekBarHandle getSeekBarHandleView() {
        return (SeekBarHandle) seekBarHandleViewLazy.getValue();
    }

    private SeekBar getSeekBarView() {
        return (SeekBar) seekBarViewLazy.getValue();
    }

    private TextView getMaxValueView() {
        return (TextView) maxValueViewLazy.getValue();
    }

    private TextView getMinValueView() {
        return (TextView) minValueViewLazy.getValue();
    }

    private View[] getVerticalViews() {
        return (View[]) verticalViewsLazy.getValue();
    }

    /**
     * These static accessors let the factory and runnable classes reach the same lazily built
     * views that this bar uses.
     */
    public static final TextView maxValueViewOf(TimerSeekBar bar) {
        return bar.getMaxValueView();
    }

    public static final TextView minValueViewOf(TimerSeekBar bar) {
        return bar.getMinValueView();
    }

    public static final SeekBarHandle seekBarHandleViewOf(TimerSeekBar bar) {
        return bar.getSeekBarHandleView();
    }

    public static final SeekBar seekBarViewOf(TimerSeekBar bar) {
        return bar.getSeekBarView();
    }

    public static final View[] verticalViewsOf(TimerSeekBar bar) {
        return bar.getVerticalViews();
    }

    /**
     * The same function is handed to the handle and also stored for onSeekTouch; passing null
     * clears the stored copy, so onSeekTouch stops reporting.
     */
    public final void setCallback(Function1<? super Integer, Unit> mapper) {
        getSeekBarHandleView().setCallback(mapper);
        onTimerChangedCallback = mapper;
    }
}
