/*
 * Shows a tutorial screen and its membership sync. The constructor prepares a login launcher whose
 * results go to ErrorMessageCallback, plus a MembershipAutoSyncHelper for this activity. onCreate
 * binds the layout, fills a pager with six pages tied to a page indicator, plays the raw tutorial
 * video through ExoPlayerHelper, and wires the skip and login buttons. It then installs three
 * local listener classes on the pager and sync helper before starting sync tracking. A sync run
 * covers the disabled buttons with a progress overlay, and its result leads either to MainActivity
 * through navigateToMain or to a dialog. onPause and onResume stop and restart the pager's
 * auto-scroll.
 */
package kr.co.sysavan.pinkfongtv.presenter.tutorial;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.AuthState;

import app.player2.BaseActivity;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import app.core.MembershipAutoSyncHelper;

import app.databinding.layouts.PlayerBaseBinding;

import membership.dialog.MultiActionClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.exoplayer_npk.ExoPlayerHelper;
import kr.co.sysavan.pinkfongid.PinkfongIDActivityResultLauncher;
import kr.co.sysavan.pinkfongid.membership.data.Result;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.SwitchClickListener;

import app.ui.main.DialogActionListener;

import mypage.DialogClickListener;

import tutorial.TutorialPagerAdapter;

public final class TutorialActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate and read by every later step and listener; reading it before onCreate
     * throws an uninitialized-property error.
     */
    public PlayerBaseBinding binding;
    /**
     * Created in onCreate, played there and released in navigateToMain, so navigateToMain throws
     * if called before onCreate.
     */
    public ExoPlayerHelper playerHelper;
    public final PinkfongIDActivityResultLauncher.Login loginLauncher;
    public final MembershipAutoSyncHelper membershipSync;

    /**
     * Registration of the login launcher happens here in the constructor, so it comes before every
     * lifecycle callback of this activity.
     */
    public TutorialActivity() {
        super(true);
        ErrorMessageCallback callback = ErrorMessageCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(callback, "callback");
        ActivityResultRegistry registry = getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(registry, "this.activityResultRegistry");
        // The launcher is given the activity's result registry together with the shared error
        // callback. A failed, uncanceled login therefore shows its message with no extra code in
        // this class.
        PinkfongIDActivityResultLauncher.Login login = new PinkfongIDActivityResultLauncher.Login(registry, callback);
        login.register(this);
        loginLauncher = login;
        // Built with this activity; onCreate adds both listeners and then starts tracking.
        membershipSync = new MembershipAutoSyncHelper(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_tutorial)");
        this.binding = (PlayerBaseBinding) viewDataBinding;
        // The six page indices 0 to 5 become the pager's data, and the count of 6 given to the
        // indicator must match this list's size. For example, adding a seventh page means changing
        // both the loop bound and setCount.
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add(Integer.valueOf(i));
        }
        PlayerBaseBinding playerBaseBinding = this.binding;
        if (playerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playerBaseBinding.pageIndicator.setCount(6);
        PlayerBaseBinding playerBaseBinding2 = this.binding;
        if (playerBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playerBaseBinding2.viewPager.setAdapter(new TutorialPagerAdapter(list));
        PlayerBaseBinding playerBaseBinding3 = this.binding;
        if (playerBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps the page indicator in step with the pager's current page
        final class IndicatorProgressListener extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
            @Override
            public final Unit invoke(Integer num, Float progress) {
                // Only the page index is used; the progress float is unboxed and discarded.
                int intValue = ((Number) num).intValue();
                ((Number) progress).floatValue();
                PlayerBaseBinding playerBaseBinding4 = TutorialActivity.this.binding;
                if (playerBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The indicator is updated only when its selection differs from the reported page.
                // Repeated progress reports for the same page, for example page 2 with rising
                // progress, therefore trigger no redraw.
                if (playerBaseBinding4.pageIndicator.getSelection() != intValue) {
                    PlayerBaseBinding playerBaseBinding5 = TutorialActivity.this.binding;
                    if (playerBaseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerBaseBinding5.pageIndicator.setSelected(intValue);
                }
                return Unit.INSTANCE;
            }

            public IndicatorProgressListener() {
                super(2);
            }
        }
        playerBaseBinding3.viewPager.setOnIndicatorProgress(new IndicatorProgressListener());
        PlayerBaseBinding playerBaseBinding4 = this.binding;
        if (playerBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playerBaseBinding4.skipButton.setOnClickListener(new ButtonClickListener(13, this));
        PlayerBaseBinding playerBaseBinding5 = this.binding;
        if (playerBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playerBaseBinding5.loginButton.setOnClickListener(new SwitchClickListener(10, this));
        PlayerBaseBinding playerBaseBinding6 = this.binding;
        if (playerBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StyledPlayerView playerView = playerBaseBinding6.exoPlayerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.exoPlayerView");
        ExoPlayerHelper exoPlayerHelper = new ExoPlayerHelper(this, playerView);
        this.playerHelper = exoPlayerHelper;
        // Repeat mode and resize mode are set before the media is assigned and played, so playback
        // starts with both already in effect.
        exoPlayerHelper.getPlayer().setRepeatMode(1);
        PlayerBaseBinding playerBaseBinding7 = this.binding;
        if (playerBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playerBaseBinding7.exoPlayerView.setResizeMode(4);
        ExoPlayerHelper exoPlayerHelper2 = this.playerHelper;
        if (exoPlayerHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
            throw null;
        }
        // The video comes from the app's raw tutorial resource, turned into a URI that ExoPlayer's
        // raw-resource data source can read.
        Uri uriBuildRawResourceUri = RawResourceDataSource.buildRawResourceUri(R.raw.tutorial);
        Intrinsics.checkNotNullExpressionValue(uriBuildRawResourceUri, "buildRawResourceUri(resId)");
        exoPlayerHelper2.setMediaUri(uriBuildRawResourceUri);
        ExoPlayerHelper exoPlayerHelper3 = this.playerHelper;
        if (exoPlayerHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
            throw null;
        }
        exoPlayerHelper3.play();
        // Shows the progress overlay and disables the buttons while membership sync runs
        final class SyncStartListener extends Lambda<Unit> implements Function1<Object, Unit> {
            @Override
            public final Unit invoke(Object obj) {
                // The sync start reports a UserState; only its type and non-null value are
                // checked, and its contents don't change what this listener does.
                Intrinsics.checkNotNullParameter((AuthState.UserState) obj, "userState");
                PlayerBaseBinding playerBaseBinding8 = TutorialActivity.this.binding;
                if (playerBaseBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) playerBaseBinding8.progressLayout.getRoot()).setVisibility(View.VISIBLE);
                TutorialActivity tutorialActivity = TutorialActivity.this;
                PlayerBaseBinding playerBaseBinding9 = tutorialActivity.binding;
                if (playerBaseBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group = playerBaseBinding9.buttonGroup;
                Intrinsics.checkNotNullExpressionValue(group, "binding.buttonGroup");
                // Every view listed in buttonGroup is disabled one by one through its referenced
                // id. This blocks skip and login taps while the overlay is shown.
                int[] referencedIds = group.getReferencedIds();
                Intrinsics.checkNotNullExpressionValue(referencedIds, "group.referencedIds");
                for (int i12 : referencedIds) {
                    tutorialActivity.findViewById(i12).setEnabled(false);
                }
                return Unit.INSTANCE;
            }

            public SyncStartListener() {
                super(1);
            }
        }
        this.membershipSync.setStateListener(new SyncStartListener());
        // Hides the progress overlay and reports the sync outcome to a logged-in user
        final class SyncResultListener extends Lambda<Unit> implements Function2<Object, Object, Unit> {
            @Override
            public final Unit invoke(Object stateObj, Object resultObj) {
                AuthState.UserState userState = (AuthState.UserState) stateObj;
                Result result2 = (Result) resultObj;
                Intrinsics.checkNotNullParameter(userState, "userState");
                Intrinsics.checkNotNullParameter(result2, "result");
                PlayerBaseBinding playerBaseBinding8 = TutorialActivity.this.binding;
                if (playerBaseBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) playerBaseBinding8.progressLayout.getRoot()).setVisibility(View.GONE);
                // A user who is not logged in gets no dialog or navigation here; the overlay is
                // simply hidden.
                if (userState.loggedIn) {
                    if (result2 instanceof Result.Success) {
                        TutorialActivity tutorialActivity = TutorialActivity.this;
                        List list = (List) ((Result.Success) result2).getData();
                        tutorialActivity.getClass();
                        // An empty Success data list goes straight to MainActivity. A non-empty
                        // list first shows a success dialog that can't be dismissed without its
                        // confirm button.
                        if (list.isEmpty()) {
                            tutorialActivity.navigateToMain();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(tutorialActivity);
                            builder.setMessage(R.string.membership_sync_success);
                            AlertDialog.Builder positiveBuilder = builder.setPositiveButton(R.string.confirm, new MultiActionClickListener(3, tutorialActivity));
                            positiveBuilder.setCancelable(false);
                            positiveBuilder.show();
                        }
                    } else {
                        // Any result other than Success counts as a failure for a logged-in user.
                        // It opens a dialog with cancel and restore-purchase buttons that can't be
                        // dismissed without one of them.
                        TutorialActivity tutorialActivity2 = TutorialActivity.this;
                        tutorialActivity2.getClass();
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(tutorialActivity2);
                        builder2.setMessage(R.string.membership_sync_fail_for_logged_in);
                        AlertDialog.Builder positiveBuilder2 = builder2.setNegativeButton(R.string.cancel, new DialogClickListener(tutorialActivity2, 1)).setPositiveButton(R.string.restore_for_purchase, new DialogActionListener(tutorialActivity2, 1));
                        positiveBuilder2.setCancelable(false);
                        positiveBuilder2.show();
                    }
                }
                return Unit.INSTANCE;
            }

            public SyncResultListener() {
                super(2);
            }
        }
        this.membershipSync.setSyncResultListener(new SyncResultListener());
        // Both sync listeners are in place before tracking starts, so any report that
        // startTracking triggers finds them set.
        this.membershipSync.startTracking();
    }

    @Override
    public final void onPause() {
        super.onPause();
        PlayerBaseBinding playerBaseBinding = this.binding;
        if (playerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LoopingViewPager loopingViewPager = playerBaseBinding.viewPager;
        // Auto-scroll stops while the screen is paused and resumes in onResume, so the pager does
        // not advance in the background.
        loopingViewPager.pauseAutoScroll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        PlayerBaseBinding playerBaseBinding = this.binding;
        if (playerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playerBaseBinding.viewPager.resumeAutoScroll();
    }

    /**
     * Starts MainActivity, then finishes this screen and releases the player. Starting the next
     * activity before finish keeps the app from showing nothing in between, and the release frees
     * the player this screen no longer needs.
     */
    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        ExoPlayerHelper exoPlayerHelper = this.playerHelper;
        if (exoPlayerHelper != null) {
            exoPlayerHelper.release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
            throw null;
        }
    }
}
