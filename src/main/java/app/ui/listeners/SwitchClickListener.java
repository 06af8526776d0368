package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.d_2;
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
import app.function.UnaryFunction;
import app.gate.GateDialogs;
import app.permission.coroutine.PermissionDialog;
import app.product.LoginFragment;
import app.product.InteractiveProductFragment;
import app.tutorial.TutorialLoginAction;
import membership.product.ProductFragment;
import membership.ui.MembershipViewModel;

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
                d_2 playerView = (d_2) target;
                d_2.a(playerView);
                break;
            }
            case 1: {
                d_2.f holder = (d_2.f) target;
                d_2 playerView = holder.this$0;
                int position = holder.c();
                RecyclerView.e_2 adapter;
                // Rows 0 and 1 each swap in their own adapter. Any other row only closes the
                // popup.
                if (position == 0) {
                    adapter = playerView.y0;
                } else if (position == 1) {
                    adapter = playerView.D0;
                } else {
                    playerView.z0.dismiss();
                    return;
                }
                playerView.e(adapter);
                break;
            }
            case 2: {
                PlayerControlsView controller = (PlayerControlsView) target;
                PlayerControlsView.handleButtonClick(controller, view);
                break;
            }
            case 3: {
                LoginFragment fragment = (LoginFragment) target;
                MembershipViewModel viewModel = fragment.getViewModel();
                // This button does nothing but push this fixed message into the view model's error
                // state.
                viewModel.errorMessage.j("개발자 잘못이에여. 개발자에게 제보해주세여");
                break;
            }
            case 4: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) target;
                Banner banner = (Banner) fragment.getViewModel().banner.d();
                // A tap before the banner is loaded does nothing.
                if (banner != null) {
                    BannerNavigator.open(fragment.M(), banner);
                }
                break;
            }
            case 5: {
                ProductFragment fragment = (ProductFragment) target;
                Banner banner = (Banner) fragment.getViewModel().banner.d();
                if (banner != null) {
                    BannerNavigator.open(fragment.M(), banner);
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
                UnaryFunction callback = fragment.onDismissCallback;
                if (callback != null) {
                    // This button passes TRUE. The other JumpDialogFragment button, in
                    // NavigationClickListener, passes FALSE, so the callback can tell them apart.
                    // T(false, false) runs even when no callback is set.
                    callback.invoke(Boolean.TRUE);
                }
                fragment.T(false, false);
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
                analytics.a(null, "event_button_tap");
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
                analytics.a(null, "tutorial_login_button_tap");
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
