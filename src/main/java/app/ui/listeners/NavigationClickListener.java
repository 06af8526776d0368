package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.ui.d_2;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity;
import kr.co.sysavan.pinkfongtv.presenter.setting.SettingActivity;

import app.dialog.WebViewDialog;
import app.dialog.JumpDialogFragment;
import app.dialog.AgreementDialogFragment;
import app.function.UnaryFunction;
import app.launch.DialogLauncher;
import app.product.InteractiveProductFragment;
import membership.product.ProductFragment;
import mypage.MyPageAdapter;
import playback.PlaybackController;

/**
 * Any kind above 7 casts target to SettingActivity.
 */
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
                d_2.i_2 holder = (d_2.i_2) target;
                PlaybackController player = holder.this$0$.f0;
                // Clears overrides of type 3 and turns text tracks off. Without a player, the
                // popup stays open.
                if (player != null) {
                    player.setTrackParameters(player.getTrackParameters().buildUpon()
                            .clearOverridesOfType(3)
                            .disableTextTracks()
                            .build());
                    holder.this$0$.z0.dismiss();
                }
                break;
            }
            case 1: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) target;
                // Finishes the host activity rather than only the fragment.
                fragment.M().finish();
                break;
            }
            case 2: {
                ProductFragment fragment = (ProductFragment) target;
                fragment.M().finish();
                break;
            }
            case 3: {
                AgreementDialogFragment fragment = (AgreementDialogFragment) target;
                DialogLauncher.show(new WebViewDialog(fragment.O(), "https://www.kidsmedia.example/ko/terms-tvapp/"), null, 3);
                break;
            }
            case 4: {
                JumpDialogFragment fragment = (JumpDialogFragment) target;
                UnaryFunction callback = fragment.onDismissCallback;
                if (callback != null) {
                    // This button passes FALSE, while SwitchClickListener kind 7 passes TRUE.
                    // T(false, false) runs even with no callback.
                    callback.invoke(Boolean.FALSE);
                }
                fragment.T(false, false);
                break;
            }
            case 5: {
                WebViewDialog dialog = (WebViewDialog) target;
                // Closing goes through a confirmation step instead of closing right away.
                dialog.showCloseConfirm();
                break;
            }
            case 6: {
                MainActivity activity = (MainActivity) target;
                Intent intent = new Intent(activity, MyPageActivity.class);
                activity.myPageLauncher.e(intent);
                break;
            }
            case 7: {
                MyPageAdapter.LogoutViewHolder holder = (MyPageAdapter.LogoutViewHolder) target;
                holder.logoutClick.invoke();
                break;
            }
            default: {
                SettingActivity activity = (SettingActivity) target;
                activity.finish();
                break;
            }
        }
    }
}
