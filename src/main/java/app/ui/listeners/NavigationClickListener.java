/*
 * Dispatches a click by kind to a navigation action on the target. The actions include clearing
 * text track overrides, finishing activities, opening a web page dialog, closing a dialog through
 * its callback, asking a web dialog to confirm closing, starting the my-page screen, or running a
 * logout function. kind and target are fixed at construction, and each branch casts target to its
 * own class. Every kind outside 0 to 7 is treated as SettingActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity;
import kr.co.sysavan.pinkfongtv.presenter.setting.SettingActivity;

import app.dialog.WebViewDialog;
import app.dialog.JumpDialogFragment;
import app.dialog.AgreementDialogFragment;
import app.product.InteractiveProductFragment;
import membership.product.ProductFragment;
import mypage.MyPageAdapter;
import app.util2.FullscreenHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // ExoPlayer StyledPlayerControlView's own "text tracks off" row (a library lambda; the
                // library runs its copy, and its settings popup is private to it).
                Player player = ((StyledPlayerControlView) target).getPlayer();
                // A null player leaves the tap without effect.
                if (player != null) {
                    // Passing the complement of SELECTION_FLAG_FORCED marks every selection flag
                    // except forced as ignored for text selection, after the text overrides are
                    // cleared.
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED)
                            .build());
                }
                break;
            }
            case 1: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) target;
                // Kinds 1 and 2 both finish the host activity, one for each product fragment
                // class.
                fragment.requireActivity().finish();
                break;
            }
            case 2: {
                ProductFragment fragment = (ProductFragment) target;
                fragment.requireActivity().finish();
                break;
            }
            case 3: {
                AgreementDialogFragment fragment = (AgreementDialogFragment) target;
                // Same call shape as ActionClickListener kind 7, with the terms page in place of
                // the privacy page.
                FullscreenHelper.showFullscreen(new WebViewDialog(fragment.requireContext(), "https://www.kidsmedia.example/ko/terms-tvapp/"), null, 3);
                break;
            }
            case 4: {
                JumpDialogFragment fragment = (JumpDialogFragment) target;
                Function1<? super Boolean, Unit> callback = fragment.onDismissCallback;
                if (callback != null) {
                    // This button passes FALSE, while SwitchClickListener kind 7 passes TRUE.
                    // The dialog is dismissed even with no callback.
                    callback.invoke(Boolean.FALSE);
                }
                fragment.dismiss();
                break;
            }
            case 5: {
                WebViewDialog dialog = (WebViewDialog) target;
                // The tap only calls showCloseConfirm; the dialog is not dismissed here.
                dialog.showCloseConfirm();
                break;
            }
            case 6: {
                MainActivity activity = (MainActivity) target;
                Intent intent = new Intent(activity, MyPageActivity.class);
                // Launched through MainActivity's myPageLauncher with an explicit intent that
                // carries no extras.
                activity.myPageLauncher.launch(intent);
                break;
            }
            case 7: {
                MyPageAdapter.LogoutViewHolder holder = (MyPageAdapter.LogoutViewHolder) target;
                // logoutClick is invoked with no arguments, and the listener does nothing else.
                holder.logoutClick.invoke();
                break;
            }
            default: {
                // Every kind other than 0 to 7, negatives included, finishes SettingActivity.
                SettingActivity activity = (SettingActivity) target;
                activity.finish();
                break;
            }
        }
    }
}
