/*
 * Receives the camera permission result for a MainActivity: on grant it opens QrScannerActivity
 * from that activity, and on denial it only checks that the denied list is non-null and does
 * nothing more.
 */
package app.ui.main;

import android.content.Intent;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;
import kr.co.sysavan.pinkfongtv.qr.QrScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionListener implements PermissionListener {
    public final MainActivity activity;
    public CameraPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted() {
        MainActivity activity = this.activity;
        Intent intent = new Intent(activity, QrScannerActivity.class);

        activity.startActivity(intent);
    }

    @Override
    public final void onPermissionDenied(List<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
    }
}
