/*
 * Forwards every ResultHandler call unchanged to the wrapped handler, so callers of this object
 * get the AuthResultHandler's token storage, activity-result handling and observer setup with no
 * added behavior.
 */
package membership.ui2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class ActivityResultDelegate implements ResultHandler {
    /**
     * Typed as the interface, but the only constructor fills it with an AuthResultHandler.
     */
    public final ResultHandler delegate;

    public ActivityResultDelegate(AuthResultHandler handler) {
        this.delegate = handler;
    }

    @Override // membership.ui2.ResultHandler
    public final void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        this.delegate.handleActivityResult(activity, requestCode, resultCode, intent);
    }

    @Override // membership.ui2.ResultHandler
    public final void observeResults(FragmentActivity owner) {
        this.delegate.observeResults(owner);
    }

    @Override // membership.ui2.ResultHandler
    public final String getToken() {
        return this.delegate.getToken();
    }

    @Override // membership.ui2.ResultHandler
    public final void setToken(String token) {
        this.delegate.setToken(token);
    }
}
