/*
 * Handles a dialog button press for clearing cached files. If StorageUtils reports a nonzero
 * total, it empties the storagePath folder under each external files directory and rebinds the
 * adapter row at the stored position so the size updates. It then shows a completion message;
 * otherwise it only shows a failure message. Both dialogs use the adapter's activity and have a
 * single confirm button.
 */
package app.settings;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.core.AnimationConstants;
import app.core.StorageUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.AppContextHolder;

public final class ClearCacheClickListener implements DialogInterface.OnClickListener {
    public final SettingAdapter adapter;
    public final int position;

    public ClearCacheClickListener(SettingAdapter settingAdapter, int position) {
        this.adapter = settingAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingAdapter settingAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(settingAdapter, "this$0");
        AlertDialog.Builder builder;
        // A total of zero is treated as nothing to clear, so the failure message is shown.
        if (StorageUtils.totalSize() != 0) {
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(AppContextHolder.getAppContext(), null);
            Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(SSShared.appctx, null)");
            for (File file : externalFilesDirs) {
                // storagePath must be set before this runs; a null value throws before the current
                // directory is cleared.
                String storagePath = AnimationConstants.storagePath;
                if (storagePath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storagePath");
                    throw null;
                }
                StorageUtils.clearDirectory(new File(file, storagePath));
            }
            // Rebinding this row makes the adapter read the new total size.
            settingAdapter.notifyItemChanged(position);
            builder = new AlertDialog.Builder(settingAdapter.activity, R.style.AppCompatAlertDialogStyle);
            builder.setMessage(R.string.clear_cache_completed);
        } else {
            builder = new AlertDialog.Builder(settingAdapter.activity, R.style.AppCompatAlertDialogStyle);
            builder.setMessage(R.string.clear_cache_fail);
        }
        // A null listener means the confirm button only dismisses the dialog.
        builder.setPositiveButton(R.string.confirm, null).show();
    }
}
