/*
 * Receives AppAuth's token-request result and hands it, with the owning activity, to a
 * TokenResultCoroutine launched in that activity's lifecycle scope, so the result is handled in a
 * coroutine rather than inside the callback.
 */
package app.login;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.co.sysavan.pinkfongid.PIDManagementActivity;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public final class AuthResultHandler implements AuthorizationService.TokenResponseCallback {

    public final PIDManagementActivity activity;

    public AuthResultHandler(PIDManagementActivity pIDManagementActivity) {
        activity = pIDManagementActivity;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        PIDManagementActivity activity = this.activity;
        int defaultValue = PIDManagementActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Response and exception are passed on as received; the lifecycle scope cancels the
        // coroutine if the activity is destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenResultCoroutine(response, exception, activity, null));
    }
}
