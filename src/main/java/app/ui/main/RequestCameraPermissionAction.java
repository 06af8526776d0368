package app.ui.main;

import com.gun0912.tedpermission.normal.TedPermission;

import kotlin.Unit;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequestCameraPermissionAction extends Lambda<Unit> implements Function0<Unit> {
	public final MainActivity activity;

	public RequestCameraPermissionAction(MainActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Unit invoke() {
		
		// Sets up a camera request with rationale, denial, settings and cancel texts from
		// resources. check() throws without a listener or permissions; below API 23 it calls the
		// listener directly, otherwise it starts TedPermissionActivity.
		TedPermission.create()
				.setPermissionListener(new CameraPermissionListener(activity))
				.setPermissions("android.permission.CAMERA")
				.setRationaleMessage(R.string.permission_camera_rationale)
				.setRationaleConfirmText(R.string.confirm)
				.setDeniedMessage(R.string.permission_camera_rationale_fail)
				.setGotoSettingButtonText(R.string.setting)
				.setDeniedCloseButtonText(R.string.cancel)
				.check();

		return Unit.INSTANCE;
	}
}
