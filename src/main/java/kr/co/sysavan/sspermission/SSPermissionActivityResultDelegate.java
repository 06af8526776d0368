package kr.co.sysavan.sspermission;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import lifecycleutils.LifecycleUtils;

/**
 * Forwards only onCreate, first to LifecycleUtils and then to the requester built on the given
 * registry. Every other lifecycle callback does nothing.
 */
public final class SSPermissionActivityResultDelegate implements DefaultLifecycleObserver {

    public final PermissionRequester.ByActivityResultLauncher requester;

    public SSPermissionActivityResultDelegate(final ActivityResultRegistry registry) {
        // The registry is the one passed in, so requests are launched through the caller's
        // activity result registry.
        requester = new PermissionRequester.ByActivityResultLauncher(registry);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleUtils.onCreate(owner);
        requester.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
