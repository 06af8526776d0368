package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import kr.co.sysavan.pinkfongid.membership.data.Banner;
import kr.co.sysavan.pinkfongtv.presenter.base.TvPlayerView;
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity;

import app.banner.BannerNavigator;
import app.core.AnalyticsHolder;
import app.dialog.JumpDialogFragment;
import app.dialog.WatchingTimeLimitDialog2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.gate.GateDialogs;
import app.permission.coroutine.PermissionDialog;
import app.product.LoginFragment;
import app.product.InteractiveProductFragment;
import app.tutorial.TutorialLoginAction;
import membership.product.ProductFragment;
import membership.ui.ProductViewModel;

/**
 * One listener class serves many buttons. kind picks the branch, and target must be the type that
 * branch casts to, or onClick throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind outside 0 to 10 falls to the default branch, where target is cast to
        // PermissionDialog.
        switch (kind) {
            case 0: {
                // A copy of an ExoPlayer StyledPlayerControlView button lambda (library code: the
                // library runs its own, on members private to it); no app view is built with kind 0.
                break;
            }
            case 1: {
                // A copy of ExoPlayer StyledPlayerControlView's settings-row click (speed / audio
                // track sub-menus): library code on its private popup and adapters, run by the
                // library itself; no app view is built with kind 1.
                break;
            }
            case 2: {
                // A copy of ExoPlayer's control-view button listener (library code, run by the
                // library itself); no app view is built with kind 2.
                break;
            }
            case 3: {
                LoginFragment fragment = (LoginFragment) target;
                ProductViewModel<?> viewModel = fragment.getViewModel();
                // This button does nothing but push this fixed message into the view model's error
                // state.
                viewModel.message.setValue("개발자 잘못이에여. 개발자에게 제보해주세여");
                break;
            }
            case 4: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) target;
                Banner banner = (Banner) fragment.getViewModel().banner.getValue();
                // A tap before the banner is loaded does nothing.
                if (banner != null) {
                    BannerNavigator.open(fragment.requireActivity(), banner);
                }
                break;
            }
            case 5: {
                ProductFragment fragment = (ProductFragment) target;
                Banner banner = (Banner) fragment.getViewModel().banner.getValue();
                if (banner != null) {
                    BannerNavigator.open(fragment.requireActivity(), banner);
                }
                break;
            }
            case 6: {
                TvPlayerView playerView = (TvPlayerView) target;
                TvPlayerView.PreviewListener listener = playerView.listener;
                // With no preview listener set, the tap is ignored.
                if (listener != null) {
                    listener.onPreviewEnd(false);
                }
                break;
            }
            case 7: {
                JumpDialogFragment fragment = (JumpDialogFragment) target;
                Function1<? super Boolean, Unit> callback = fragment.onDismissCallback;
                if (callback != null) {
                    // This button passes TRUE. The other JumpDialogFragment button, in
                    // NavigationClickListener, passes FALSE, so the callback can tell them apart.
                    // The dialog is dismissed even when no callback is set.
                    callback.invoke(Boolean.TRUE);
                }
                fragment.dismiss();
                break;
            }
            case 8: {
                WatchingTimeLimitDialog2 fragment = (WatchingTimeLimitDialog2) target;
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback = fragment.onTimeSetListener;
                if (callback != null) {
                    // The listener receives -2. The dialog closes whether or not a listener is
                    // set.
                    callback.invoke(-2);
                }
                fragment.dismiss();
                break;
            }
            case 9: {
                MainActivity activity = (MainActivity) target;
                FirebaseAnalytics analytics = AnalyticsHolder.instance.firebaseAnalytics;
                // Fails with NullPointerException before logging if analytics was never set.
                Objects.requireNonNull(analytics);
                analytics.logEvent("event_button_tap", null);
                Intent intent = activity.getIntent();
                // Extras are read before QrIap is removed from the activity's intent, so later
                // taps read the intent without that key.
                activity.membershipPage.launch(intent.getExtras());
                intent.removeExtra("QrIap");
                break;
            }
            case 10: {
                TutorialActivity activity = (TutorialActivity) target;
                FirebaseAnalytics analytics = AnalyticsHolder.instance.firebaseAnalytics;
                Objects.requireNonNull(analytics);
                analytics.logEvent("tutorial_login_button_tap", null);
                GateDialogs.show(activity, new TutorialLoginAction(activity), null);
                break;
            }
            default: {
                PermissionDialog dialog = (PermissionDialog) target;
                // The confirm listener runs before the dialog is dismissed.
                dialog.confirmListener.onClick(view);
                dialog.dismiss();
                break;
            }
        }
    }
}
