package app.login;

import kr.co.sysavan.pinkfongid.PIDManagementActivity;

/**
 * Receives the authorization result and passes response and exception on to TokenResultCoroutine.
 */
public final class AuthResultHandler implements net.openid.appauth.d_2.b_2 {

    public final PIDManagementActivity activity;

    public AuthResultHandler(PIDManagementActivity pIDManagementActivity) {
        activity = pIDManagementActivity;
    }

    @Override
    public final void a(net.openid.appauth.g_2 response, net.openid.appauth.b_2 exception) {
        PIDManagementActivity activity = this.activity;
        int defaultValue = PIDManagementActivity.DEFAULT_VALUE;
        oc.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The result is processed in a coroutine in the activity's lifecycle scope, not inside
        // this callback.
        a2.KotlinHelpers.launch(ad.LifecycleScopes.getLifecycleScope(activity), null, 0, new TokenResultCoroutine(response, exception, activity, null), 3);
    }
}
