/*
 * Shows the library's PermissionDialog as soon as the activity is created, after registering with
 * PermissionManager and loading its config. The click listener only dismisses the dialog, so no
 * permission request follows.
 */
package kr.co.sysavan.sspermission;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import lib.permission.core.helper.PermissionDialog;
import lib.permission.core.helper.PermissionManager;

public class SampleDialog extends Activity {
    public PermissionDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sspermission_activity_permission);
        PermissionManager.getInstance().activity = this;
        PermissionManager.getInstance().loadConfig();

        dialog = new PermissionDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is assigned before show(), so it is set by the time a click arrives.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
