package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.d_2;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import app.settings.SettingAdapter;
import app.settings.ClearCacheClickListener;

/**
 * kind 0 treats owner as d_2.d_3. Every other kind treats it as SettingAdapter. index is the
 * tapped row.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int index;
    public final RecyclerView.e_2 owner;
    public final int kind;

    public OptionClickListener(RecyclerView.e_2 owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                d_2.d_3 holder = (d_2.d_3) owner;
                // Tapping the already selected row (index equal to f) changes nothing but still
                // closes the popup.
                if (index != holder.f) {
                    d_2.b(holder.this$0, holder.e[index]);
                }
                holder.this$0.z0.dismiss();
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
