/*
 * Custom FrameLayout that drives the player's control overlay. onFinishInflate binds the panel,
 * sub panel and unlock views and hooks each button to an action object, so it must run before any
 * refresh or show touches the bindings. show and hide fade both panels with 300 ms alpha
 * animations, and hide also launches the bottom animation in the view's lifecycle scope. A posted
 * Runnable calls hide after AUTO_HIDE_MILLIS and is reset by each scheduleAutoHide. The locked
 * flag set through setLocked decides which buttons show and whether the sub panel may.
 */
package kr.co.sysavan.pinkfongtv.presenter.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.Locale;

import app.databinding.layouts.ControlBarBinding;
import app.databinding.layouts.UnlockViewBinding;
import app.player.PlaybackControl;
import app.player.PlayerEventListener;
import app.player.PlayerStatus;
import app.player2.ControlClickListener;
import app.player2.ControlsAnimationListener;
import app.player2.LockAction;
import app.player2.PanelAnimationListener;
import app.player2.PlayAnimationBottomCoroutineKt;
import app.player2.PlayerFinishAction;
import app.player2.PlayerTouchListener;
import app.player2.ResetPlayerAction;
import app.player2.StopPlayerAction;
import app.player2.TogglePlayAction;
import app.player2.UnlockTouchAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

/**
 * The player's control layer over the video: a panel (play/pause, previous, next, close, lock), a
 * sub panel (play time, total time, download progress) and the three-step unlock view. It shows
 * itself on touch and hides again after a while; while locked only the unlock area answers.
 */
public final class TvPlayerController extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    /** Time the controls stay up after the last touch. */
    public static final long AUTO_HIDE_MILLIS = 5000L;

    /**
     * Show or hide, tracked separately for the whole layer and for each panel.
     */
    public enum ControlState {
        Show,
        Hide
    }

    public PlaybackControl playerControl;

    public PlayerEventListener eventListener;

    public ControlBarBinding panelBinding;

    public ControlBarBinding subPanelBinding;

    public UnlockViewBinding unlockBinding;

    public ControlState panelState = ControlState.Hide;

    public ControlState subPanelState = ControlState.Hide;

    /**
     * Set to Show by show and by animatePanel in mode 1; read through getControlState.
     */
    private ControlState controlState = ControlState.Hide;

    public PlayerStatus playerStatus = PlayerStatus.Idle;

    public boolean locked;

    /** The back key is swallowed while the controls are locked. */
    public boolean isBackBlocked;

    public boolean touched;

    public boolean isSeeking;

    public Job refreshJob;

    public Job unlockJob;

    /**
     * Holds the bottom animation started by hide, so a later hide can cancel the one still
     * running.
     */
    public Job bottomJob;

    /**
     * Length in seconds for the percentage in refreshPlayTime; it is 0 until setTotalTime runs,
     * and that update is skipped while it is 0.
     */
    private long totalTime;

    /**
     * One instance, so that removeCallbacks in cancelAutoHide can find and drop the posted hide.
     */
    private final Runnable autoHide = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public TvPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bindings need the inflated children, so they are made here rather than in the
        // constructor and stay null until inflation ends.
        panelBinding = new ControlBarBinding(findViewById(R.id.player_panel));
        subPanelBinding = new ControlBarBinding(findViewById(R.id.player_sub_panel));
        unlockBinding = new UnlockViewBinding(findViewById(R.id.unlock_animation_view));

        // Every click listener gets this controller and panelBinding, so all actions work on the
        // same state and views.
        bindClick(panelBinding.playButton, new TogglePlayAction(this));
        bindClick(panelBinding.prevButton, new ResetPlayerAction(this));
        bindClick(panelBinding.nextButton, new StopPlayerAction(this));
        bindClick(panelBinding.alwaysEnabledButton, new PlayerFinishAction(this));
        bindClick(panelBinding.lockButton, new LockAction(this));
        // The unlock area takes a touch listener rather than a click listener, so its action sees
        // each MotionEvent.
        panelBinding.unlockArea.setOnTouchListener(new PlayerTouchListener(panelBinding.unlockArea, new UnlockTouchAction(panelBinding, this), panelBinding, this));
    }

    private void bindClick(View view, Function1 action) {
        view.setOnClickListener(new ControlClickListener(this, panelBinding, action));
    }

    public final void setControl(PlaybackControl control) {
        this.playerControl = control;
    }

    public final void setListener(PlayerEventListener listener) {
        this.eventListener = listener;
    }

    public final ControlState getControlState() {
        return controlState;
    }

    public final void setControlState(ControlState state) {
        this.controlState = state;
    }

    /**
     * Locking also blocks the back key and unlocking frees it, so the two flags move together
     * here.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
        this.isBackBlocked = locked;
    }

    /**
     * False both before any unlock starts and once unlockJob has finished or been cancelled.
     */
    public final boolean isUnlocking() {
        return unlockJob != null && unlockJob.isActive();
    }

    public static PlayerStatus getPlayStatus(TvPlayerController controller) {
        return controller.playerStatus;
    }

    /** Download progress in percent, shown in the sub panel. */
    public final void setDownloadProgress(int percent) {
        // The download uses the secondary progress so that the primary progress stays free for the
        // play position, which refreshPlayTime sets.
        ProgressBar bar = subPanelBinding.downloadProgress;
        if (bar != null) {
            bar.setSecondaryProgress(percent);
        }
    }

    /**
     * Stores the length for the percentage and shows it at once, e.g. 125 s as 02:05.
     */
    public final void setTotalTime(long seconds) {
        this.totalTime = seconds;
        if (subPanelBinding.totalTime != null) {
            subPanelBinding.totalTime.setText(formatTime(seconds));
        }
    }

    /**
     * Redraws everything without animation: time, play button, panel, then sub panel.
     */
    public final void refresh() {
        refreshPlayTime(false);
        updatePlayButton();
        refreshPanel(false);
        refreshSubPanel(false);
    }

    public final void refreshPlayTime(boolean animate) {
        // Returns quietly before setControl, or when the layout has no play time view.
        if (playerControl == null || subPanelBinding.playTime == null) {
            return;
        }
        // The position is treated as milliseconds; dividing by 1000 gives whole seconds, e.g.
        // 65400 becomes 65 and shows as 01:05.
        long seconds = playerControl.getPosition() / 1000;
        subPanelBinding.playTime.setText(formatTime(seconds));
        if (subPanelBinding.downloadProgress != null && totalTime > 0) {
            // Play progress in percent, e.g. 65 s of 260 s gives 65 * 100 / 260 = 25; multiplying
            // before dividing keeps the integer result exact, and the totalTime > 0 check avoids
            // dividing by zero.
            subPanelBinding.downloadProgress.setProgress((int) (seconds * 100 / totalTime));
        }
    }

    public final void updatePlayButton() {
        // Selected only while the status is Play; any other status leaves the button unselected.
        panelBinding.playButton.setSelected(playerStatus == PlayerStatus.Play);
    }

    /** Puts the buttons in line with the locked flag. */
    public final void refreshPanel(boolean animate) {
        // Locked hides the four action buttons and the lock button and shows only the unlock
        // button; unlocked does the reverse.
        int others = locked ? View.GONE : View.VISIBLE;
        panelBinding.playButton.setVisibility(others);
        panelBinding.prevButton.setVisibility(others);
        panelBinding.nextButton.setVisibility(others);
        panelBinding.alwaysEnabledButton.setVisibility(others);
        panelBinding.lockButton.setVisibility(locked ? View.GONE : View.VISIBLE);
        panelBinding.unlockButton.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    public final void refreshSubPanel(boolean animate) {
        // Locked always hides the sub panel; unlocked shows it only when subPanelState is Show and
        // otherwise leaves its visibility as it was.
        if (locked) {
            ((LinearLayout) subPanelBinding.root).setVisibility(View.GONE);
        } else if (subPanelState == ControlState.Show) {
            ((LinearLayout) subPanelBinding.root).setVisibility(View.VISIBLE);
        }
    }

    public final void refreshControls(boolean animate) {
        refreshPanel(animate);
        refreshSubPanel(animate);
    }

    /**
     * autoHide true schedules hide after AUTO_HIDE_MILLIS; false leaves the controls up until hide
     * is called.
     */
    public final void show(boolean autoHide) {
        setControlState(ControlState.Show);
        animatePanel(1, true);
        // While locked only the panel fades in, then holding just the unlock button; the sub panel
        // stays hidden.
        if (!locked) {
            ((LinearLayout) subPanelBinding.root).setVisibility(View.VISIBLE);
            animateSubPanel(1, true);
        }
        if (autoHide) {
            scheduleAutoHide();
        }
    }

    public final void hide() {
        // Drops any pending auto hide, so a posted hide does not fire again after this one.
        cancelAutoHide();
        animatePanel(2, true);
        animateSubPanel(2, true);
        // A running bottom animation is cancelled before a new one starts, so only the newest
        // continues.
        if (bottomJob != null) {
            bottomJob.cancel(null);
        }
        // Needs a LifecycleOwner on the view tree; the job lives in that owner's lifecycle scope
        // and ends with it, and mode 2 matches the fade-out above.
        bottomJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ViewTreeLifecycleOwner.get(this)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PlayAnimationBottomCoroutineKt.playAnimationBottom(2, this, true, continuation));
    }

    public final void scheduleAutoHide() {
        // Cancelling first makes each call restart the full countdown rather than add a second
        // hide, e.g. touches at 0 s and 3 s hide the controls at 8 s.
        cancelAutoHide();
        postDelayed(autoHide, AUTO_HIDE_MILLIS);
    }

    public final void scheduleHide() {
        scheduleAutoHide();
    }

    public final void cancelAutoHide() {
        removeCallbacks(autoHide);
    }

    /** Mode 1 fades the panel in, mode 2 fades it out. */
    public final void animatePanel(int mode, boolean syncState) {
        // Only mode 1 changes controlState; mode 2 leaves it as it is.
        if (mode == 1) {
            setControlState(ControlState.Show);
        }
        // Any mode other than 1 fades out, 0 as well as 2.
        Animation animation = mode == 1 ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(300L);
        animation.setAnimationListener(new PanelAnimationListener(mode, this, syncState));
        panelBinding.root.startAnimation(animation);
    }

    public final void animateSubPanel(int mode, boolean syncState) {
        Animation animation = mode == 1 ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(300L);
        animation.setAnimationListener(new ControlsAnimationListener(mode, this, syncState));
        subPanelBinding.root.startAnimation(animation);
    }

    /** Touches on the unlock area go to its action, which decides whether they are consumed. */
    public static boolean handleControlTouch(TvPlayerController controller, View view, ControlBarBinding binding, Function1 action, MotionEvent event) {
        // Consumes the event only when the action returns Boolean.TRUE; null or any other value
        // passes the touch on.
        return Boolean.TRUE.equals(action.invoke(event));
    }

    private static String formatTime(long seconds) {
        // Negative times print as 00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        // Locale.US keeps ASCII digits whatever the device locale; minutes are not capped, e.g.
        // 3725 s prints as 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
