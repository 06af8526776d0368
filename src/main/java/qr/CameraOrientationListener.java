/*
 * Keeps the camera preview's display orientation in step with the screen while a QR scanner is
 * open. Each orientation event reads the display rotation and the camera's mounting info, computes
 * the preview orientation, and compares it with the value cached in the scanner's frameIndex. Only
 * when it differs is decoding paused, the camera reoriented and decoding resumed. The event's own
 * angle argument is not read.
 */
package qr;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.view.Display;
import android.view.OrientationEventListener;

import kr.co.sysavan.pinkfongtv.qr.QrScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraOrientationListener extends OrientationEventListener {
	
	public final QrScannerActivity activity;
	
	@Override
	public final void onOrientationChanged(int i) {

        QrCodeScanner scanner = this.activity.qrCodeScanner;
        // An unset qrCodeScanner throws an uninitialized-property exception rather than being used
        // as null; throwUninitializedPropertyAccessException always throws, so throw null is never
        // reached.
        if(scanner == null) {
			Intrinsics.throwUninitializedPropertyAccessException("qrCodeScanner");
			throw null;
		}
        // Events arriving before the scanner reports it is opened are ignored.
        if(scanner.opened) {
            Display display = this.activity.getWindowManager().getDefaultDisplay();
           
            if(this.activity.qrCodeScanner == null) {
				Intrinsics.throwUninitializedPropertyAccessException("qrCodeScanner");
				throw null;
			}
            CameraInfo cameraInfo = new CameraInfo();
            Camera.getCameraInfo(activity.cameraId, cameraInfo);
            int rotation = display.getRotation();
            
            int degrees;
            // Maps the display rotation constants 0 to 3 to degrees.
            switch(rotation) {
				case 0:
	                degrees = 0;
	                break;
				case 1:
	                degrees = 90;
	                break;
				case 2:
	                degrees = 180;
	                break;
				case 3:
	                degrees = 270;
	                break;
				default:
	                degrees = 3;
	                break;
            }
            int displayOrientation;
            // facing 1 is CAMERA_FACING_FRONT, whose image is mirrored, so the sum is taken from
            // 360: a front sensor at 270 with rotation 0 gives 360 - 270 = 90. A back sensor at 90
            // with the display at 90 gives (90 - 90) + 360 = 360, reduced to 0 below.
            if(cameraInfo.facing == 1)
                displayOrientation = 360 - (cameraInfo.orientation + degrees) % 360;
            else
                displayOrientation = (cameraInfo.orientation - degrees) + 360;
            // Brings both branches into 0 to 359, since either can produce exactly 360.
            displayOrientation %= 360;
            QrCodeScanner currentScanner = this.activity.qrCodeScanner;
            if(currentScanner == null) {
				Intrinsics.throwUninitializedPropertyAccessException("qrCodeScanner");
				throw null;
			}
            // frameIndex caches the last orientation applied, so the camera is reconfigured only
            // when a camera exists and the value has changed.
            if(currentScanner.camera != null && displayOrientation != currentScanner.frameIndex)
            {
                currentScanner.frameIndex = displayOrientation;
                boolean previewing = currentScanner.previewing;
                // Decoding is stopped before the orientation change and restarted afterwards only
                // if it was running beforehand.
                if(previewing)
                    currentScanner.stopDecode();
                try
                {
                    Camera camera = currentScanner.camera;
                    Intrinsics.checkNotNull(camera);
                    camera.setDisplayOrientation(displayOrientation);
                }
                catch(Exception exception)
                {
                    // A failure is only logged; frameIndex already holds the new value, so the
                    // same orientation is not retried on later events.
                    QrCodeScanner.LOG.error("", exception);
                }
                if(previewing)
                    currentScanner.startDecode();
            }
        }
	}
	
	/**
	 * Passes the activity as the Context for the listener; as with any OrientationEventListener,
	 * events arrive only after enable() is called.
	 */
	public CameraOrientationListener(QrScannerActivity activity)
	{
		super(activity);
	
		this.activity = activity;
	}
	
}
