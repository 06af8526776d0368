/*
 * Starts the permission flow directly: onCreate runs the base setup, then checkAndRequest(false).
 * handleResult applies the base handling first and leaves empty branches for each Result2.
 */
package kr.co.sysavan.sspermission;

import android.os.Bundle;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

public class SamplePermissionActivity extends PermissionActivity {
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

        // Sets the same layout the base onCreate already set.
        setContentView(R.layout.sspermission_activity_permission);

        checkAndRequest(false);
    }
}
