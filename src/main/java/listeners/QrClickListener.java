/*
 * Each tap builds a fresh RequestCameraPermissionAction around the held MainActivity and invokes
 * it straight away; the tapped view is ignored and nothing is kept between taps.
 */
package listeners;

import android.view.View;

import app.ui.main.RequestCameraPermissionAction;

import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;

/**
 * The main screen's QR button: asks for the camera permission, and the scanner opens once it is
 * granted (CameraPermissionListener).
 */
public final class QrClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public QrClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new RequestCameraPermissionAction(activity).invoke();
    }
}
