/*
 * Connects a PermissionRequester.ByActivityResultLauncher, built from an ActivityResultRegistry,
 * to a lifecycle owner. register adds this delegate as that owner's observer. The onCreate
 * callback then passes the owner on to the requester, and the other lifecycle callbacks do
 * nothing.
 */
package kr.co.sysavan.sspermission;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SSPermissionActivityResultDelegate implements DefaultLifecycleObserver {

    public final PermissionRequester.ByActivityResultLauncher requester;

    public SSPermissionActivityResultDelegate(final ActivityResultRegistry registry) {
        requester = new PermissionRequester.ByActivityResultLauncher(registry);
    }

    /**
     * Observes owner's lifecycle, so the launcher is registered when owner is created.
     */
    public final void register(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // This runs after the default callback, so the requester receives the owner once the owner
        // has reached the created state.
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
