/*
 * Routes callbacks from several Android and library sources to the screens and services that own
 * them, so one class can stand in for many small listener classes. The constructor stores a kind
 * and an owner object, and each callback casts that owner to the type it expects. Only onChanged
 * and onResult read kind to choose between two owners; the other callbacks ignore it. A dispatcher
 * built with a kind and target that don't match the callback it is registered for fails with a
 * ClassCastException when that callback fires. The auth callback either launches a profile page in
 * a browser or reports a token on a login screen.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import display.CutoutUtils;
import id.AuthState;
import membership.product.ProductFragment;
import membership.ui.ProductListAdapter;
import app.product.InteractiveProductFragment;
import app.channel.ui.ChannelAdapter;
import app.product.LoginFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.sysavan.pinkfongid.PIDManagementActivity;
import kr.co.sysavan.pinkfongid.PinkfongIDActivityResultLauncher;
import kr.co.sysavan.pinkfongid.Utils;
import kr.co.sysavan.pinkfongtv.presenter.setting.SettingActivity;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sspush.SSPush_FCM;

import net.openid.appauth.browser.BrowserDescriptor;

/**
 * Shared callback implementation; {@code kind} selects which owner's logic runs. (The R8 merge had
 * also put library code here, which the libraries run themselves and which is not kept: the
 * datatransport CCT upload and SQLite event-store metadata reader, and a listener-registry /
 * state-saver pair on library types that no app class builds.)
 */
public final class CallbackDispatcher
        implements ActivityResultCallback<ActivityResult>,
        AuthState.PidListener,
        Observer<Object>,
        OnApplyWindowInsetsListener,
        OnCompleteListener<String>,
        ChannelAdapter.ChannelClickListener {

    /** Selects the behaviour of callbacks that serve more than one owner. */
    private final int kind;
    /**
     * Owner that each callback casts and acts on. Its runtime type must match the callback and
     * kind in use, because nothing checks it before the cast.
     */
    public final Object target;

    /**
     * No validation happens here, so a wrong pairing of kind and target shows up only later,
     * inside the callback.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object list) {
        // Kind 8 serves an InteractiveProductFragment and every other kind a ProductFragment. Both
        // replace their adapter's items with the emitted value, cast to a raw List, so a non-list
        // value throws.
        switch (kind) {
            case 8: {
                InteractiveProductFragment fragment = (InteractiveProductFragment) this.target;
                ProductListAdapter productListAdapter = fragment.productListAdapter;
                productListAdapter.setItems((List) list);
                return;
            }
            default: {
                ProductFragment fragment = (ProductFragment) this.target;
                ProductListAdapter productListAdapter = fragment.productListAdapter;
                productListAdapter.setItems((List) list);
                return;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View status, WindowInsetsCompat insets) {
        // The target must be a SettingActivity whatever the kind, because usesLeftInset receives
        // it.
        SettingActivity activity = (SettingActivity) this.target;
        DisplayCutoutCompat cutout = insets.getDisplayCutout();
        // Without a cutout the padding is left alone. With one, only the left padding changes: it
        // becomes the safe inset when usesLeftInset holds and 0 otherwise. The insets are returned
        // unconsumed.
        if (cutout != null) {
            // Example: with a safe left inset of 40 and usesLeftInset true, the left padding
            // becomes 40. If usesLeftInset is false it becomes 0, even if the view had left
            // padding before.
            status.setPadding(
                    CutoutUtils.usesLeftInset(cutout, activity) ? cutout.getSafeInsetLeft() : 0,
                    status.getPaddingTop(),
                    status.getPaddingRight(),
                    status.getPaddingBottom());
        }
        return insets;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        PIDManagementActivity activity = (PIDManagementActivity) this.target;
        // Only result code 0 (RESULT_CANCELED) counts as failure. RESULT_OK (-1) and any custom
        // code count as success.
        boolean success = activityResult.getResultCode() != 0;
        // The result's data intent is passed through unchanged, so the activity receives it even
        // when the result is a failure.
        activity.handleAuthResponse(activityResult.getData(), success);
    }

    @Override
    public void onComplete(Task<String> task) {
        SSPush_FCM push = (SSPush_FCM) this.target;
        // On failure the task's exception is logged through the lazily obtained logger. On success
        // the token and this push instance go to logToken.
        if (!task.isSuccessful()) {
            ((Logger) SSPush_FCM.logger.getValue()).error("getInstanceId failed", task.getException());
        } else {
            SSPush_FCM.logToken(push, task.getResult());
        }
    }

    @Override
    public void onResult(AuthState.PidResult tokenResult) {
        switch (kind) {
            // Kind 6 opens the profile page through the owner's launcher. Every other kind treats
            // the target as a LoginFragment and only shows a toast.
            case 6: {
                PinkfongIDActivityResultLauncher.ShowProfile showProfile =
                        (PinkfongIDActivityResultLauncher.ShowProfile) this.target;
                AuthState instance = AuthState.INSTANCE;
                String token = tokenResult.accessToken;
                Intent intent;
                // A missing or empty token still leads to a launch, but of the failure activity
                // rather than a browser.
                if (token == null || token.length() == 0) {
                    intent = new Intent(AppContextHolder.getContext(), Utils.TempFailAcitivty.class);
                } else {
                    // The LinkedHashMap keeps insertion order, so the query reads token,
                    // client_id, common params, then device params. A later putAll with an
                    // existing key replaces that key's value but keeps its earlier position.
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("token", token);
                    params.put("client_id", AuthState.pidConfig.clientId);
                    params.putAll(AuthState.commonParams());
                    params.putAll(AuthState.deviceParams());
                    Uri.Builder builder = AuthState.pidConfig.profileUri.buildUpon();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        builder.appendQueryParameter(entry.getKey(), entry.getValue());
                    }
                    Uri uri = builder.build();
                    // The custom-tab intent is always built, even though it is used only when the
                    // browser supports custom tabs.
                    CustomTabsIntent.Builder tabsBuilder = instance.getAuthService().createCustomTabsIntentBuilder(uri);
                    tabsBuilder.setShowTitle(true);
                    tabsBuilder.enableUrlBarHiding();
                    CustomTabsIntent tabsIntent = tabsBuilder.build();
                    BrowserDescriptor browser = instance.getAuthService().getBrowserDescriptor();
                    // A browser with custom-tab support gets the custom-tab intent. Otherwise a
                    // plain VIEW intent is used. Either one is then pinned to that browser's
                    // package and given the profile URI.
                    if (browser.useCustomTab) {
                        intent = tabsIntent.intent;
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                    }
                    intent.setPackage(browser.packageName);
                    intent.setData(uri);
                }
                // Whichever intent was chosen, failure screen or browser, goes to the owner's
                // result launcher.
                showProfile.launcher.launch(intent);
                return;
            }
            default: {
                LoginFragment fragment = (LoginFragment) this.target;
                // A toast with a fixed message is shown when no login exists, and the token result
                // is not looked at.
                if (!AuthState.INSTANCE.isLoggedIn()) {
                    Toast.makeText(fragment.requireContext(), "\ub85c\uadf8\uc778\uc774 \uc548\ub418\uc5b4\uc788\uc5b4\uc6a9", Toast.LENGTH_SHORT).show();
                } else {
                    Context context = fragment.requireContext();
                    String message;
                    if (tokenResult.success) {
                        // A successful, non-empty token is copied to the clipboard under the label
                        // access_token and also shown in the toast. An empty token or a failed
                        // result produces only a message.
                        if (tokenResult.accessToken.length() > 0) {
                            ((ClipboardManager) fragment.clipboardManager.getValue())
                                    .setPrimaryClip(ClipData.newPlainText("access_token", tokenResult.accessToken));
                            message = "Access Token \ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc800\uc7a5!! " + tokenResult.accessToken;
                        } else {
                            message = "Access Token EMPTY!!";
                        }
                    } else {
                        message = "PID ERROR!!";
                    }
                    // Exactly one toast is shown per logged-in result, with whichever message was
                    // chosen above.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
