/*
 * Chooses at creation between showing PermissionDialog and requesting directly. If the manager
 * requires a dialog and SHOW_PERMISSION_DIALOG (default true) allows it, a non-cancelable dialog
 * is shown with a listener bound to this activity. Otherwise it requests when no dialog is needed.
 * If a dialog is needed but switched off, it reports the result without requesting.
 */
package kr.co.sysavan.sspermission;

import android.os.Bundle;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import lib.permission.core.helper.PermissionDialog;
import lib.permission.core.helper.PermissionDialogClickListener;
import lib.permission.core.helper.PermissionManager;

public class SamplePermissionActivityWithDialog extends PermissionActivity {
    @Override
    public void handleResult(Result2 handleResult) {
        super.handleResult(handleResult);

        if(Result2.SUCCESS_ALL == handleResult) {
            //모두 승인
        } else if(Result2.SUCCESS_REQUIRED == handleResult) {
            //필수 권한만 승인
        } else {
            //실패
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sspermission_activity_permission);

        if (PermissionManager.getInstance().isPermissionDialogRequired() && PermissionManager.getInstance().getBoolean("SHOW_PERMISSION_DIALOG", true)) {
            //show dialog
            dialog = new PermissionDialog(this, new PermissionDialogClickListener(this));
            // Not cancelable, so the dialog can only be closed through its listener.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            if (!PermissionManager.getInstance().isPermissionDialogRequired()) {
                checkAndRequest(false);
            } else {
                // Reached only when a dialog is required but disabled. The lists were filtered in
                // the base onCreate, so the result reflects current grants.
                checkPermissionResult();
            }
        }
    }
}
