package app.dispatch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.x0_2;

import membership.ui.ProductListAdapter;
import analytics.AnalyticsHolder;
import analyticsevents.StateSaver;
import cct.CctTransportBackend;
import cctmodel.ServerResponse;
import display.DisplayUtils;
import encoders.EncodingException;
import events.EventCallback;
import id.AuthState;
import listeners.ListenerRegistry;
import logging.TransportLogger;
import membership.product.ProductFragment;
import persistence.EventStore;
import player.ProfileHolder;
import player.ProfileView;
import app.product.InteractiveProductFragment;
import app.product.LoginFragment;
import retry.Retries;
import tasks.ProgressListener;
import tasks.Task;
import app.util.AppUtils;
import windowinsets.CutoutCompat;
import windowinsets.InsetsCompat;
import windowinsets.InsetsListener;

import androidx.browser.customtabs.CustomTabsIntent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kr.co.sysavan.pinkfongid.PIDManagementActivity;
import kr.co.sysavan.pinkfongid.PinkfongIDActivityResultLauncher;
import kr.co.sysavan.pinkfongid.Utils;
import kr.co.sysavan.pinkfongtv.presenter.setting.SettingActivity;
import kr.co.sysavan.sscore.AppContextHolder;
import kr.co.sysavan.sscore.Logger;
import kr.co.sysavan.sspush.SSPush_FCM;

import net.openid.appauth.browser.BrowserDescriptor;

/** Shared callback implementation; {@code kind} selects which owner's logic runs. */
public final class CallbackDispatcher
        implements EventStore.Function,
        Retries.Function,
        StateSaver,
        androidx.activity.result.b_2,
        AuthState.PidListener,
        androidx.lifecycle.y,
        EventCallback,
        ListenerRegistry.Event,
        InsetsListener,
        ProgressListener {

    /** Selects the behaviour of callbacks that serve more than one owner. */
    private final int kind;
    private final Object target;

    /**
     * The kind must match the type of target for each callback used; a mismatch shows up as a
     * ClassCastException only when that callback runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object arg) {
        try {
            switch (kind) {
                case 1: { // Sends the request and maps the HTTP result
                    CctTransportBackend self = (CctTransportBackend) target;
                    CctTransportBackend.BackendRequest backendRequest = (CctTransportBackend.BackendRequest) arg;
                    URL endPoint = backendRequest.url;
                    String requestTag = TransportLogger.getTag("CctTransportBackend");
                    // Level 4 is Log.INFO, so the message is formatted only when INFO logging is
                    // on for the tag.
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", endPoint));
                    }
                    HttpURLConnection connection = (HttpURLConnection) backendRequest.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from
                    // the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(self.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is handed back with its
                    // Location so the caller decides whether to retry.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty(
                            "User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = backendRequest.apiKey;
                    // The key header is sent only when the request carries one.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // ConnectException and UnknownHostException extend IOException, so they must
                    // be caught first; otherwise a connection failure would be reported as 400
                    // instead of 500.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream compressed = new GZIPOutputStream(outputStream)) {
                        // Closing the gzip stream writes its trailer, and that has to happen
                        // before getResponseCode; reading the status earlier would send a
                        // truncated body.
                        self.dataEncoder.encode(
                                backendRequest.events, new BufferedWriter(new OutputStreamWriter(compressed)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLogger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLogger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.BackendResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    String statusTag = TransportLogger.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    TransportLogger.logDebug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    TransportLogger.logDebug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    if (responseCode == 302
                            || responseCode == 301
                            || responseCode == 307) {
                        // A missing Location header makes new URL fail, and that exception leaves
                        // apply through sneakyThrow.
                        String redirect = connection.getHeaderField("Location");
                        return new CctTransportBackend.BackendResponse(responseCode, new URL(redirect), 0L);
                    }
                    // Any other code, including other 2xx codes, returns without reading the body
                    // and with a wait of 0.
                    if (responseCode != 200) {
                        return new CctTransportBackend.BackendResponse(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the server reports gzip; Accept-Encoding asks
                    // for it but does not guarantee it.
                    try (InputStream inputStream = connection.getInputStream();
                            InputStream in = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                    ? new GZIPInputStream(inputStream)
                                    : inputStream) {
                        long nextRequestWaitMillis =
                                ServerResponse.parse(new BufferedReader(new InputStreamReader(in))).nextRequestWaitMillis;
                        return new CctTransportBackend.BackendResponse(responseCode, null, nextRequestWaitMillis);
                    }
                }
                // Reading starts at the cursor's current position and the cursor is left open.
                // Rows are appended to sets already in the map. For example, rows (7,a,b), (7,c,d)
                // and (9,e,f) give id 7 two entries and id 9 one entry.
                default: { // Groups the metadata rows of the cursor by event id
                    Map<Long, Set<EventStore.StoredEvent>> metadata = (Map<Long, Set<EventStore.StoredEvent>>) target;
                    Cursor cursor = (Cursor) arg;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set<EventStore.StoredEvent> set = metadata.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            metadata.put(id, set);
                        }
                        set.add(new EventStore.StoredEvent(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable leaves unchanged, so an IOException from the connection
            // reaches the caller as is, not wrapped; the throw statement only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void l(Object list) {
        // Kind 8 belongs to InteractiveProductFragment and every other kind to ProductFragment;
        // both replace the adapter's items with the new list.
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
    public void bindView(Object listener) {
        // The listener gets the owner's current state at once rather than waiting for the next
        // change.
        ProfileHolder.Callback callback = (ProfileHolder.Callback) this.target;
        ((ProfileView.Listener) listener).onStateChanged(callback.owner.currentState);
    }

    @Override
    public void saveState(Bundle bundle) {
        ((AnalyticsHolder) target).analytics.saveState(bundle);
    }

    @Override
    public InsetsCompat applyWindowInsets(View status, InsetsCompat insets) {
        SettingActivity activity = (SettingActivity) this.target;
        CutoutCompat cutout = insets.getDisplayCutout();
        // Without a cutout the padding is left alone. With one, only the left padding changes: it
        // becomes the safe inset when hasSafeArea holds and 0 otherwise. The insets are returned
        // unconsumed.
        if (cutout != null) {
            status.setPadding(
                    DisplayUtils.hasSafeArea(cutout, activity) ? cutout.getSafeInsetLeft() : 0,
                    status.getPaddingTop(),
                    status.getPaddingRight(),
                    status.getPaddingBottom());
        }
        return insets;
    }

    @Override
    public void c(Object result) {
        PIDManagementActivity activity = (PIDManagementActivity) this.target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        // Any nonzero value counts as success.
        boolean success = activityResult.o != 0;
        activity.onLoginResult(activityResult.p, success);
    }

    @Override
    public void onInstanceIdTask(Task task) {
        SSPush_FCM push = (SSPush_FCM) this.target;
        // A failure is only logged; no token is delivered and nothing retries here.
        if (!task.isSuccessful()) {
            ((Logger) SSPush_FCM.logger.getValue()).e("getInstanceId failed", task.getException());
        } else {
            SSPush_FCM.onTokenReceived(push, (String) task.getResult());
        }
    }

    @Override
    public void onResult(AuthState.PidResult tokenResult) {
        switch (kind) {
            case 6: {
                PinkfongIDActivityResultLauncher.ShowProfile showProfile =
                        (PinkfongIDActivityResultLauncher.ShowProfile) this.target;
                AuthState instance = AuthState.INSTANCE;
                String token = tokenResult.accessToken;
                Intent intent;
                // A null or empty token still launches an intent, but it points to the fail
                // activity instead of the profile page.
                if (token == null || token.length() == 0) {
                    intent = new Intent(AppContextHolder.getContext(), Utils.TempFailAcitivty.class);
                } else {
                    // Insertion order fixes the query order with token and client_id first; a
                    // later putAll with the same key replaces the value but keeps its position.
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
                    CustomTabsIntent.Builder tabsBuilder = instance.getAuthService().createCustomTabsIntentBuilder(uri);
                    tabsBuilder.setShowTitle(true);
                    tabsBuilder.enableUrlBarHiding();
                    CustomTabsIntent tabsIntent = tabsBuilder.build();
                    BrowserDescriptor browser = instance.getAuthService().getBrowserDescriptor();
                    // Both branches are pinned to the chosen browser package and carry the same
                    // URI; a plain VIEW intent is used when custom tabs are off.
                    if (browser.useCustomTab) {
                        intent = tabsIntent.intent;
                    } else {
                        intent = new Intent("android.intent.action.VIEW");
                    }
                    intent.setPackage(browser.packageName);
                    intent.setData(uri);
                }
                showProfile.launcher.launch(intent);
                return;
            }
            default: {
                LoginFragment fragment = (LoginFragment) this.target;
                if (!AppUtils.isAvailable(AuthState.current())) {
                    x0_2.A(fragment.O(), "\ub85c\uadf8\uc778\uc774 \uc548\ub418\uc5b4\uc788\uc5b4\uc6a9");
                } else {
                    Context context = fragment.O();
                    String message;
                    // On success, accessToken must be non-null. It is copied to the clipboard only
                    // when it is non-empty.
                    if (tokenResult.success) {
                        if (tokenResult.accessToken.length() > 0) {
                            ((ClipboardManager) fragment.clipboard.getValue())
                                    .setPrimaryClip(ClipData.newPlainText("access_token", tokenResult.accessToken));
                            message = "Access Token \ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc800\uc7a5!! " + tokenResult.accessToken;
                        } else {
                            message = "Access Token EMPTY!!";
                        }
                    } else {
                        message = "PID ERROR!!";
                    }
                    x0_2.A(context, message);
                }
                return;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception escapes apply, which declares none.
        throw (T) thrown;
    }
}
