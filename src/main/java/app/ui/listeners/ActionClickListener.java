package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.u_2;
import androidx.fragment.app.x0_2;

import com.google.android.exoplayer2.ui.d_2;

import kr.co.sysavan.moreapps.MoreAppsView;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity;

import app.dialog.WatchingTimeLimitDialog;
import app.dialog.WebViewDialog;
import app.dialog.NoOpAction;
import app.dialog.DismissCallback;
import app.dialog.AgreementDialogFragment;
import app.gate.GateDialogs;
import app.bravarel.BravaRelDialog;
import app.launch.DialogLauncher;
import app.product.LoginFragment;
import app.product.InteractiveProductFragment;
import app.tasks.DeferredTask;
import app.ui.main.OpenStoreAction;
import membership.product.ProductFragment;
import membership.product.ProductViewModel;
import membership.product.SubscriptionListFragment;
import membership.ui.RetryListener;
import mypage.MyPageClickAction;
import mypage.MyPageAdapter;
import playback.PlaybackController;

/**
 * Same dispatch pattern as SwitchClickListener. Any kind above 10 casts target to
 * MyPageAdapter.UserAreaViewHolder.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        String RgToken, message;
        switch (kind) {
            case 0: {
                d_2.a_2 holder = (d_2.a_2) target;
                PlaybackController player = holder.this$0$.f0;
                // Without a player, the tap does nothing and the popup stays open.
                if (player != null) {
                    // Drops manual overrides for track type 1 and re-enables it. Entry 1 of x0's
                    // labels is then set to the auto string so the menu matches the new state.
                    player.setTrackParameters(player.getTrackParameters().buildUpon()
                            .clearOverridesOfType(1)
                            .enableTrackType(1)
                            .build());
                    holder.this$0$.x0.e[1] = holder.this$0$.getResources().getString(R.string.exo_track_selection_auto);
                    holder.this$0$.z0.dismiss();
                }
                break;
            }
            case 1: {
                BravaRelDialog dialog = (BravaRelDialog) target;
                dialog.cancel();
                break;
            }
            case 2: {
                MoreAppsView moreAppsView = (MoreAppsView) target;
                // Posting defers the task to a later main-thread pass instead of running it inside
                // the click.
                moreAppsView.post(new DeferredTask(8, moreAppsView, null));
                break;
            }
            case 3: {
                LoginFragment fragment = (LoginFragment) target;
                RgToken = fragment.getViewModel().tokenRepository.getRgToken();
                Context ctxt = fragment.O();

                // The token is copied only when present. Both branches show a message through
                // x0_2.A.
                if (RgToken != null) {
                    clipboardManager = (ClipboardManager) fragment.clipboardManager.a();
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("rg_token", RgToken));
                    message = "Rg Token 클립보드에 저장!! " + RgToken;
                } else {
                    message = "RgToken NULL!";
                }
                x0_2.A(ctxt, message);
                break;
            }
            case 4: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) target;
                // The retry runs only if retryGuard.a() passes and the host activity implements
                // RetryListener. Any other host ignores the tap.
                if (fragment.retryGuard.a()) {
                    u_2 activity = fragment.M();
                    if (activity instanceof RetryListener) {
                        ((RetryListener) activity).onRetry();
                    }
                }
                break;
            }
            case 5: {
                ProductViewModel viewModel;

                SubscriptionListFragment fragment = (SubscriptionListFragment) target;
                // Same flow as kind 3, but the token comes from the ProductViewModel.
                viewModel = (ProductViewModel) fragment.viewModel.a();
                RgToken = viewModel.tokenRepository.getRgToken();
                Context ctxt = fragment.O();

                if (RgToken != null) {
                    clipboardManager = (ClipboardManager) fragment.clipboardManager.a();
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("rg_token", RgToken));
                    message = "Rg Token 클립보드에 저장!! " + RgToken;
                } else {
                    message = "RgToken NULL!";
                }
                x0_2.A(ctxt, message);
                break;
            }
            case 6: {
                ProductFragment fragment = (ProductFragment) target;
                // Same as kind 4, but gated by itemDecorator.a().
                if (fragment.itemDecorator.a()) {
                    u_2 activity = fragment.M();
                    if (activity instanceof RetryListener) {
                        ((RetryListener) activity).onRetry();
                    }
                }
                break;
            }
            case 7: {
                AgreementDialogFragment fragment = (AgreementDialogFragment) target;
                DialogLauncher.show(new WebViewDialog(fragment.O(), "https://www.kidsmedia.example/ko/privacy-policy/"), null, 3);
                break;
            }
            case 8: {
                WatchingTimeLimitDialog fragment = (WatchingTimeLimitDialog) target;
                // The context comes from the tapped view, not from the fragment.
                Context context = view.getContext();
                GateDialogs.show(context, new DismissCallback(fragment), NoOpAction.INSTANCE);
                break;
            }
            case 9: {
                MainActivity activity = (MainActivity) target;
                OpenStoreAction action = new OpenStoreAction(activity);
                // The store action is not run directly. It is handed to a BravaRelDialog.
                new BravaRelDialog(activity, action, null).show();
                break;
            }
            case 10: {
                MyPageActivity activity = (MyPageActivity) target;
                activity.finish();
                break;
            }
            default: {
                MyPageAdapter.UserAreaViewHolder holder = (MyPageAdapter.UserAreaViewHolder) target;
                Context context = view.getContext();
                GateDialogs.show(context, new MyPageClickAction(holder), null);
                break;
            }
        }
    }
}
