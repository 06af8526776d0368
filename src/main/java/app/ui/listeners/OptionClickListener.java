package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import app.settings.SettingAdapter;
import app.settings.ClearCacheClickListener;

/**
 * kind 0 is ExoPlayer's speed-row copy (see below). Every other kind treats it as SettingAdapter. index is the
 * tapped row.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int index;
    public final RecyclerView.Adapter owner;
    public final int kind;

    public OptionClickListener(RecyclerView.Adapter owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // A copy of ExoPlayer StyledPlayerControlView's playback-speed row click (library
                // code on its private speed adapter and popup, run by the library itself); no app
                // adapter is built with kind 0.
                break;
            }
            default: {
                SettingAdapter adapter = (SettingAdapter) owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.AppCompatAlertDialogStyle);
                builder.setMessage(R.string.clear_cache_noti);
                // Only the positive button runs the cache clear. Cancel has a null listener, so it
                // just closes the dialog.
                builder.setPositiveButton(R.string.confirm, new ClearCacheClickListener(adapter, index))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            }
        }
    }
}
