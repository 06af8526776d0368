package app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import c7.y;

import com.gun0912.tedpermission.TedPermissionActivity;

import kotlin.Unit;

import java.util.ArrayDeque;

import jb.PermissionListener;
import jb.i_2;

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
		// resources.
		jb.a_2 builder = new kb.a_2();
		builder.b = new CameraPermissionListener(activity);
		builder.c = new String[] {"android.permission.CAMERA"};
		builder.d = builder.a.getText(R.string.permission_camera_rationale);
		builder.i = builder.a.getText(R.string.confirm);
		builder.e = builder.a.getText(R.string.permission_camera_rationale_fail);
		builder.f = builder.a.getText(R.string.setting);
		builder.h = builder.a.getText(R.string.cancel);

		if(builder.b == null) {
			throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
		} else if(y.l(builder.c)) {
			throw new IllegalArgumentException("You must setPermissions() on TedPermission");
		} else {
			// Below API 23 permissions are granted at install time, so the listener is called
			// directly and no activity starts.
			if(Build.VERSION.SDK_INT < 23) {
				builder.b.onPermissionGranted();
			} else {
				Intent intent = new Intent(builder.a, TedPermissionActivity.class);
				intent.putExtra("permissions", builder.c);
				intent.putExtra("rationale_title", (CharSequence)null);
				intent.putExtra("rationale_message", builder.d);
				intent.putExtra("deny_title", (CharSequence)null);
				intent.putExtra("deny_message", builder.e);
				intent.putExtra("package_name", builder.a.getPackageName());
				intent.putExtra("setting_button", builder.g);
				intent.putExtra("denied_dialog_close_text", builder.h);
				intent.putExtra("rationale_confirm_text",  builder.i);
				intent.putExtra("setting_button_text",  builder.f);
				intent.putExtra("screen_orientation",  builder.j);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
				Context context = builder.a;
				PermissionListener listener = builder.b;
				// The deque is static and created lazily. The listener is pushed before
				// startActivity, so it is already on the stack when TedPermissionActivity starts.
				if(TedPermissionActivity.U == null) {
					TedPermissionActivity.U = new ArrayDeque();
				}

				TedPermissionActivity.U.push(listener);
				context.startActivity(intent);
				String[] permissions = builder.c;
				Context appContext = i_2.a;
				for(String permission : permissions) {
					// Marks each permission as already requested, e.g.
					// IS_FIRST_REQUEST_android.permission.CAMERA = false in PREFS_NAME_PERMISSION.
					appContext.getSharedPreferences("PREFS_NAME_PERMISSION", 0).edit().putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
				}
			}
		}
		
		return Unit.INSTANCE;
	}
}
