/*
 * Routes each click through one switch on kind, casts target to the class that kind expects, and
 * runs that screen's action. The actions are: resetting the audio track choice, cancelling or
 * opening dialogs, copying a stored token to the clipboard, asking the host activity to retry, or
 * finishing an activity. kind and target are set once in the constructor, so one instance always
 * does the same thing. A non-null target of another class throws ClassCastException at click time.
 * Kinds 0 to 10 each name a class, and every other value falls to the default branch.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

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
import app.product.LoginFragment;
import app.product.InteractiveProductFragment;
import app.tasks.DeferredTask;
import app.ui.main.OpenStoreAction;
import membership.product.ProductFragment;
import membership.ui.ProductViewModel;
import membership.product.SubscriptionListFragment;
import membership.ui.RetryListener;
import mypage.MyPageClickAction;
import mypage.MyPageAdapter;
import app.util2.FullscreenHelper;

/**
 * Same dispatch pattern as SwitchClickListener. Any kind above 10 casts target to
 * MyPageAdapter.UserAreaViewHolder.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Held as Object because its class depends on kind; each case casts it before use.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; it never changes after construction.
     */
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
                // ExoPlayer StyledPlayerControlView's own "audio track auto" row (a library lambda;
                // the library runs its copy, and its settings labels and popup are private to it).
                Player player = ((StyledPlayerControlView) target).getPlayer();
                // With no player attached the tap changes nothing.
                if (player != null) {
                    // Drops manual overrides for track type 1 and re-enables it.
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                            .build());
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
                // The task is posted to the view's queue instead of run inside onClick, so it runs
                // after the current click dispatch returns.
                moreAppsView.post(new DeferredTask(8, moreAppsView, null));
                break;
            }
            case 3: {
                LoginFragment fragment = (LoginFragment) target;
                // The token is read from the view model's settings at tap time, so each tap sees
                // the current value.
                RgToken = fragment.getViewModel().settings.getRgToken();
                Context ctxt = fragment.requireContext();

                // The token is copied only when present. Both branches show a message through
                // a short toast.
                if (RgToken != null) {
                    // Unlike kind 5, which calls getClipboardManager, this branch reads the
                    // fragment's clipboardManager holder through getValue and casts the result.
                    clipboardManager = (ClipboardManager) fragment.clipboardManager.getValue();
                    // The clip label is the fixed string rg_token; the raw token goes into the
                    // clip and also into the toast text.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("rg_token", RgToken));
                    message = "Rg Token 클립보드에 저장!! " + RgToken;
                } else {
                    message = "RgToken NULL!";
                }
                Toast.makeText(ctxt, message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) target;
                // The retry runs only if retryGuard passes and the host activity implements
                // RetryListener. Any other host ignores the tap.
                if (fragment.retryGuard.checkAccess()) {
                    FragmentActivity activity = fragment.requireActivity();
                    if (activity instanceof RetryListener) {
                        ((RetryListener) activity).onRetry();
                    }
                }
                break;
            }
            case 5: {
                ProductViewModel viewModel;

                // Same token copy as kind 3, on SubscriptionListFragment and its
                // getClipboardManager accessor.
                SubscriptionListFragment fragment = (SubscriptionListFragment) target;
                viewModel = fragment.getViewModel();
                RgToken = viewModel.settings.getRgToken();
                Context ctxt = fragment.requireContext();

                if (RgToken != null) {
                    clipboardManager = fragment.getClipboardManager();
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("rg_token", RgToken));
                    message = "Rg Token 클립보드에 저장!! " + RgToken;
                } else {
                    message = "RgToken NULL!";
                }
                Toast.makeText(ctxt, message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                ProductFragment fragment = (ProductFragment) target;
                // Same as kind 4, but gated by itemDecorator.
                if (fragment.itemDecorator.checkAccess()) {
                    FragmentActivity activity = fragment.requireActivity();
                    if (activity instanceof RetryListener) {
                        ((RetryListener) activity).onRetry();
                    }
                }
                break;
            }
            case 7: {
                AgreementDialogFragment fragment = (AgreementDialogFragment) target;
                // FullscreenHelper gets the new WebViewDialog, null and 3, the same arguments
                // NavigationClickListener kind 3 passes for its terms page.
                FullscreenHelper.showFullscreen(new WebViewDialog(fragment.requireContext(), "https://www.kidsmedia.example/ko/privacy-policy/"), null, 3);
                break;
            }
            case 8: {
                WatchingTimeLimitDialog fragment = (WatchingTimeLimitDialog) target;
                // The context comes from the clicked view; the dialog itself is only wrapped in a
                // DismissCallback for GateDialogs, with NoOpAction as the third argument.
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
                // MainActivity starts MyPageActivity through myPageLauncher in
                // NavigationClickListener kind 6; this closes it again.
                activity.finish();
                break;
            }
            default: {
                // Every kind above 10 and every negative kind lands here. The holder is wrapped in
                // MyPageClickAction and passed to GateDialogs with null as the third argument,
                // where kind 8 passes NoOpAction.
                MyPageAdapter.UserAreaViewHolder holder = (MyPageAdapter.UserAreaViewHolder) target;
                Context context = view.getContext();
                GateDialogs.show(context, new MyPageClickAction(holder), null);
                break;
            }
        }
    }
}
