/*
 * Runs a runtime-permission flow. onCreate loads the required and optional lists from the
 * PermissionManager singleton and drops those already granted. checkAndRequest builds a pending
 * list and requests its entries one at a time. Each request uses the entry's list index as the
 * request code, so onRequestPermissionsResult can move on to the next entry. After each full pass
 * retryCount rises, and at three passes checkPermissionResult maps whatever is still missing to a
 * Result2 for handleResult, which subclasses override. Subclasses must call checkAndRequest
 * themselves.
 */
package kr.co.sysavan.sspermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import lib.permission.core.helper.DeniedFinishClickListener;
import lib.permission.core.helper.GoSettingClickListener;
import lib.permission.core.helper.PermissionDialog;
import lib.permission.core.helper.PermissionManager;

public class PermissionActivity extends Activity {
    /**
     * Counts completed request passes; checkAndRequest stops requesting once it reaches 3, and
     * checkPermissionResult resets it.
     */
    public int retryCount = 0;
    public PermissionDialog dialog;
    public static final int RESULT_NONE = 0;
    public List<String> requiredPermissions;
    public List<String> optionalPermissions;
    /**
     * Rebuilt on each pass and indexed by request code; it must be set by checkAndRequest before
     * any permission result arrives.
     */
    public List<String> pendingPermissions;

    public final void checkPermissionResult() {
        retryCount = 0;

        // Expects granted entries already removed. Nothing left gives SUCCESS_ALL, only optional
        // ones left gives SUCCESS_REQUIRED, and any required one left gives FAIL.
        if(requiredPermissions.size() == 0 && optionalPermissions.size() == 0) { handleResult(PermissionActivity.Result2.SUCCESS_ALL); }
        else if(requiredPermissions.size() == 0) { handleResult(PermissionActivity.Result2.SUCCESS_REQUIRED); }
        else { handleResult(PermissionActivity.Result2.FAIL); }
    }

    public enum Result2 {
        SUCCESS_ALL,
        SUCCESS_REQUIRED,
        FAIL,
        /**
         * Never produced by checkPermissionResult; it is the only result that finishes the
         * activity here.
         */
        FAIL_FINISH,
    }

    /**
     * Both successes clear the manager's check-required flag and close the dialog. FAIL does
     * nothing here and leaves any dialog showing for subclasses to handle.
     */
    public void handleResult(Result2 handleResult) {
        if(PermissionActivity.Result2.SUCCESS_ALL == handleResult) {
            //모두 승인
            PermissionManager.getInstance().setPermissionCheckRequired(false);

            if(dialog != null && dialog.isShowing()) { dialog.dismiss(); }
        } else if(PermissionActivity.Result2.SUCCESS_REQUIRED == handleResult) {
            //필수 권한만 승인
            PermissionManager.getInstance().setPermissionCheckRequired(false);

            if(dialog != null && dialog.isShowing()) { dialog.dismiss(); }
        } else if(PermissionActivity.Result2.FAIL_FINISH == handleResult) {
            if(dialog != null && dialog.isShowing()) { dialog.dismiss(); }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sspermission_activity_permission);

        // Registers this activity with the singleton before loadConfig runs.
        PermissionManager.getInstance().activity = this;
        PermissionManager.getInstance().loadConfig();

        requiredPermissions = new ArrayList<>();
        optionalPermissions = new ArrayList<>();

        // Without a config both lists stay empty, so a later checkPermissionResult reports
        // SUCCESS_ALL.
        if(PermissionManager.getInstance().hasPermissionConfig()) {
            requiredPermissions.addAll(PermissionManager.getInstance().requiredPermissions);
            optionalPermissions.addAll(PermissionManager.getInstance().optionalPermissions);

            removeGranted(requiredPermissions);
            removeGranted(optionalPermissions);
        }
    }

    @Override
    public void onPause() {
        // Set before super.onPause so the fade applies when this activity leaves.
        overridePendingTransition(R.anim.sspermission_activity_fade_in, R.anim.sspermission_activity_fade_out);	//permission activity 종료시 transition animation 설정

        super.onPause();
        // Keeps the screen on only while the activity is resumed; onResume sets the flag again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Filters the list in place and keeps its order, so callers' list references stay valid.
     */
    public final void removeGranted(List<String> permissions) {
        List<String> pl = new ArrayList<>();

        for(String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(this, permission);
            if(result != PackageManager.PERMISSION_GRANTED) { pl.add(permission); }
        }

        permissions.clear();
        permissions.addAll(pl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back does not return to a previous screen: it backgrounds the task, finishes and
                // kills the whole process. Returning true consumes the key.
                moveTaskToBack(true);
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void requestPermission(List<String> permissions, int index) {
        String permission = permissions.get(index);

        boolean isRequireRationale = false;

        int sdkVersion = Build.VERSION.SDK_INT;
        // On M and later, this is true when the system would show no rationale, which happens both
        // on a first request and after a permanent denial. Below M it is always true.
        if(sdkVersion >= Build.VERSION_CODES.M) { isRequireRationale = !shouldShowRequestPermissionRationale(permission); }
        else { isRequireRationale = true; }

        // A stored per-permission flag separates the two cases. If the permission was asked
        // before, it counts as permanently denied and a settings dialog is shown. Otherwise the
        // flag is stored and the request goes ahead.
        if(isRequireRationale == true) {
            //Don't ask again
            if(PermissionManager.getInstance().getBoolean(permissions.get(index), false)) {
                String rationale = getString(R.string.sspermission_denied_message);
                AlertDialog.Builder dlg = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);

                dlg.a.f = rationale;
                dlg.e(R.string.sspermission_denied_go_setting, new GoSettingClickListener(this));

                if(requiredPermissions.size() > 0) {
                    //필수 권한이 하나라도 존재하면 "거부" 버튼을 표시한다
                    dlg.c(R.string.sspermission_denied_finish, new DeniedFinishClickListener(this));
                }

                dlg.a().show();
                // No request is made, so no result callback arrives and the rest of the pending
                // list is not reached from here.
                return;
            }

            //check request_permission requested
            PermissionManager.getInstance().putBoolean(permissions.get(index), true);
        }

        // The index doubles as the request code, which onRequestPermissionsResult uses to find the
        // next entry.
        ActivityCompat.requestPermissions(this, new String[] {permissions.get(index)}, index);
    }

    public final void checkAndRequest(boolean isFinalAttempt) {
        //필수권한 셋팅이 되었나 체크
        if(!PermissionManager.getInstance().hasPermissionConfig()) {
            checkPermissionResult();    //필수권한 셋팅이 안된상태에서는 관계없는 권한들은 다 체크할 필요 없이 필수권한이 없으니 fail
        } else {
            //retry count가 3번이상되면 권한체크 중단
            if(retryCount < 3) {
                pendingPermissions = new ArrayList<>();

                removeGranted(requiredPermissions);	//이미 권한이 승인된 권한들 리스트에서 제거
                removeGranted(optionalPermissions);

                // Optional permissions join a pass with missing required ones only on a final
                // attempt with this setting on.
                boolean reqAllPermission = isFinalAttempt && PermissionManager.getInstance().getBoolean("REQUEST_OPTIONAL_PERMISSIONS_ONCE_AFTER_PERMISSION_DIALOG", false);	//최종 시도이고 설정이 켜져 있어야 함

                if(requiredPermissions.size() > 0) {
                    //필수권한이 하나라도 허용되지 않은 상황이면 필수권한 요청상태로 전환
                    pendingPermissions.addAll(requiredPermissions);

                    if(reqAllPermission) {
                        pendingPermissions.addAll(optionalPermissions);	//최종시도이면 나머지 optional 권한도 같이 요청
                    }
                } else {
                    //필수권한이 모두 승인된 상태
                    if(dialog != null && dialog.isShowing()) { dialog.dismiss(); retryCount = 0; }

                    // SKIP_OPTIONAL_REQUEST defaults to true, so optional permissions are
                    // requested only when it is set false or reqAllPermission holds.
                    if(!PermissionManager.getInstance().getBoolean("SKIP_OPTIONAL_REQUEST", true) || reqAllPermission) {
                        //optional 권한 요청설정이 true거나 request_optional_permissions_once_after_permission_dialog 설정이 true이면 optional 권한 요청
                        pendingPermissions.addAll(optionalPermissions);
                    }
                }

                if(pendingPermissions.size() > 0) {
                    // Requests go one at a time from index 0; each result triggers the next.
                    requestPermission(pendingPermissions, 0);
                } else {
                    //요청할 권한이 없으면 결과 처리
                    checkPermissionResult();
                }
            } else {
                //권한 요청 재시도 상태로 최대시도 수를 넘었으면 권한체크 종료
                removeGranted(requiredPermissions);
                removeGranted(optionalPermissions);
                checkPermissionResult();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results are ignored and the next pass re-checks with removeGranted. With two
        // pending: code 0 becomes 1, which is less than 2, so entry 1 is requested. Code 1 becomes
        // 2, which ends the pass.
        requestCode = requestCode + 1;
        if (requestCode < pendingPermissions.size()) {
            requestPermission(pendingPermissions, requestCode);
        } else {
            retryCount++;
            checkAndRequest(false);
        }
    }
}
