/*
 * Runs one AppAuth authorization flow. onCreate restores the request, the first onResume opens the
 * authorization page through AuthorizationManagementActivity, and the returned intent goes to
 * handleAuthResponse. On API 21 and above the result arrives through authLauncher; below that it
 * comes back as a new intent carrying "extrafailed", stored by onNewIntent and read in onResume. A
 * returned code is exchanged for tokens via AuthResultHandler, while cancellation or errors finish
 * with RESULT_CANCELED.
 */
package kr.co.sysavan.pinkfongid;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import app.login.AuthResultHandler;

import id.AuthState;

import java.util.Collections;
import java.util.Map;

import kr.co.sysavan.sscore.Logger;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.Preconditions;
import net.openid.appauth.TokenRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class PIDManagementActivity extends AppCompatActivity {

	public static final int FLAG_NONE = 0;

	/**
	 * Selects one of the two result paths; every branch below checks it, so only one path ever
	 * delivers the response.
	 */
	public final boolean useActivityResultApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

	public AuthorizationRequest authRequest;
	public boolean authStarted;

	/**
	 * Registered as a field initializer, before the activity is created, as the Activity Result
	 * API requires; the callback counts only RESULT_OK as completed.
	 */
	public final ActivityResultLauncher<Intent> authLauncher = registerForActivityResult(
		new ActivityResultContracts.StartActivityForResult(),
		result -> {
			if (useActivityResultApi) handleAuthResponse(result.getData(), result.getResultCode() == RESULT_OK);
		}
	);

	/**
	 * Set once a response is being processed; from then on the back button does nothing.
	 */
	public boolean responseReceived;

	@SuppressLint("UnspecifiedImmutableFlag")
	@Override
	public final void onResume() {
		super.onResume();

		// The extra exists only on the two PendingIntents built below: the completion intent sets
		// it true and the cancel intent false, and that value becomes the completed flag.
		if (authStarted && !useActivityResultApi && getIntent().hasExtra("extrafailed")) {
			boolean completed = getIntent().getBooleanExtra("extrafailed", false);
			handleAuthResponse(getIntent(), completed);
		}

		// False on first launch and restored after recreation, so the page opens once per flow
		// even if the activity is recreated while the browser is showing.
		if (!authStarted) {
			AuthorizationService authService = AuthState.INSTANCE.getAuthService();
			CustomTabsIntent.Builder customTabsBuilder = authService.createCustomTabsIntentBuilder(authRequest.toUri());
			customTabsBuilder.setShowTitle(true);
			customTabsBuilder.enableUrlBarHiding();
			CustomTabsIntent customTabsIntent = customTabsBuilder.build();

			// Open the authorization page in a custom tab or in a plain browser, depending on the browser in use
			AuthorizationService browserService = AuthState.INSTANCE.getAuthService();
			Uri uri = authRequest.toUri();
			// The browser descriptor chooses between the custom tab intent and a plain VIEW
			// intent; either way the intent is pinned to that browser's package and given the
			// request URI.
			Boolean useCustomTab = browserService.getBrowserDescriptor().useCustomTab;
			final Intent intent;
			if (useCustomTab) {
				intent = customTabsIntent.intent;
			} else {
				intent = new Intent(Intent.ACTION_VIEW);
			}
			intent.setPackage(browserService.getBrowserDescriptor().packageName);
			intent.setData(uri);

			Logger logger = AuthState.logger;
			logger.debug("Using " + intent.getPackage() + " as browser for auth, custom tab = " + browserService.getBrowserDescriptor().useCustomTab, null);
			logger.debug("Initiating authorization request to " + authRequest.configuration.authorizationEndpoint, null);

			if (useActivityResultApi) {
				authLauncher.launch(AuthorizationManagementActivity.createStartIntent(this, authRequest, intent, null, null));
			} else {
				// Both callbacks reopen this activity with CLEAR_TOP and SINGLE_TOP, so the
				// existing instance gets onNewIntent instead of a new instance being created.
				Intent completeIntent = new Intent(this, PIDManagementActivity.class);
				completeIntent.putExtra("extrafailed", true);
				completeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Intent cancelIntent = new Intent(this, PIDManagementActivity.class);
				cancelIntent.putExtra("extrafailed", false);
				cancelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(AuthorizationManagementActivity.createStartIntent(
					this,
					authRequest,
					intent,
					PendingIntent.getActivity(this, 0, completeIntent, 0),
					PendingIntent.getActivity(this, 0, cancelIntent, 0)));
			}

			authStarted = true;
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		if (!useActivityResultApi) {
			// Replacing the intent lets the following onResume see the "extrafailed" extra.
			setIntent(intent);
		}
	}

	@Override
	public final void onBackPressed() {
		if (!responseReceived) {
			super.onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The starting intent's extras are used on first launch and the saved bundle after
		// recreation; either must hold an "authRequest" JSON string.
		restoreState(savedInstanceState != null ?
			savedInstanceState :
			getIntent().getExtras());
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putBoolean("authStarted", authStarted);
		outState.putString("authRequest", authRequest.jsonSerializeString());
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (!useActivityResultApi) {
			if (requestCode == 100) {
				// On this path any result code other than RESULT_CANCELED counts as completed.
				handleAuthResponse(data, resultCode != RESULT_CANCELED);
			}
		}
	}

	public final void handleAuthResponse(Intent intent, boolean completed) {
		// A cancel, a missing intent or an intent without extras all finish with a
		// USER_CANCELED_AUTH_FLOW exception intent.
		if (!completed || intent == null || intent.getExtras() == null) {
			AuthState.logger.debug("Authorization flow canceled by user", null);
			AuthorizationException authExCancel = AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW;
			finishWithResult(AuthorizationException.fromTemplate(authExCancel, null).toIntent());
			return;
		}

		responseReceived = true;

		AuthorizationResponse response;
		// A missing response extra leaves response null, so the outcome rests on the exception
		// extra; malformed JSON is rethrown as IllegalArgumentException and not caught here.
		if (!intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
			response = null;
		} else {
			try {
				String responseJson = intent.getStringExtra("net.openid.appauth.AuthorizationResponse");
				response = AuthorizationResponse.jsonDeserialize(new JSONObject(responseJson));
			} catch (JSONException e) {
				throw new IllegalArgumentException("Intent contains malformed auth response", e);
			}
		}
		AuthorizationException authEx = AuthorizationException.fromIntent(intent);

		if (response != null || authEx != null) {
			AuthState.logAuthState(response, authEx);
		}

		// Only this branch leaves the activity open; the activity is handed to AuthResultHandler,
		// which receives the token response.
		if (response != null && response.authorizationCode != null) {
			AuthState.logAuthState(response, authEx);

			AuthState.logger.debug("Exchanging authorization code", null);

			// Build the token request for exchanging the authorization code
			Map<String, String> additionalParameters = Collections.emptyMap();
			Preconditions.checkNotNull(additionalParameters, "additionalExchangeParameters cannot be null");
			if (response.authorizationCode == null) {
				throw new IllegalStateException("authorizationCode not available for exchange request");
			}
			// The token request reuses the original request's configuration, client ID, redirect
			// URI, PKCE code verifier and nonce, so the exchange matches the authorization step
			// that produced the code.
			AuthorizationRequest authorizedRequest = response.request;
			TokenRequest.Builder builder = new TokenRequest.Builder(authorizedRequest.configuration, authorizedRequest.clientId);
			builder.setGrantType("authorization_code");
			Uri redirectUri = response.request.redirectUri;
			builder.setRedirectUri(redirectUri);
			String codeVerifier = response.request.codeVerifier;
			builder.setCodeVerifier(codeVerifier);
			String authorizationCode = response.authorizationCode;
			builder.setAuthorizationCode(authorizationCode);
			builder.setAdditionalParameters(additionalParameters);
			String nonce = response.request.nonce;
			builder.setNonce(nonce);
			TokenRequest request = builder.build();

			AuthResultHandler resultHandler = new AuthResultHandler(this);

			AuthorizationService authService = AuthState.INSTANCE.getAuthService();

			authService.performTokenRequest(request, resultHandler);
		}
		else if (authEx != null) {
			AuthState.logger.error("Authorization flow failed: " + authEx.getMessage(), null);
			finishWithError(authEx);
		}
		else {
			AuthState.logger.error("No authorization state retained - reauthorization required", null);
			AuthorizationException authExInvalid = AuthorizationException.AuthorizationRequestErrors.OTHER;
			finishWithResult(AuthorizationException.fromTemplate(authExInvalid, null).toIntent());
		}
	}

	/**
	 * Any failure here finishes the activity; finishing during onCreate means onResume, which
	 * dereferences authRequest, is never reached.
	 */
	public final void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			AuthState.logger.warning("No stored state - unable to handle response", null);
			finish();
			return;
		}

		try {
			// A missing "authRequest" key yields null, which the JSONObject constructor rejects,
			// so that case also lands in the catch.
			authRequest = AuthorizationRequest.jsonDeserialize(new JSONObject(savedInstanceState.getString("authRequest")));
		} catch (Throwable failure) {
			finish();
			return;
		}

		authStarted = savedInstanceState.getBoolean("authStarted", false);
	}

	public final void finishWithResult(Intent result) {
		// Both finish helpers report RESULT_CANCELED with the AuthorizationException in the result
		// intent; only finishWithError also calls AuthState.onAuthorizationFailed.
		setResult(RESULT_CANCELED, result);
		finish();

		// Reset the launch time so that a new login can be started right away.
		AuthState.lastLaunchTime = 0L;
	}

	public final void finishWithError(AuthorizationException error) {
		setResult(RESULT_CANCELED, AuthorizationException.fromTemplate(error, null).toIntent());
		finish();

		AuthState.onAuthorizationFailed();
		// Reset the launch time so that a new login can be started right away.
		AuthState.lastLaunchTime = 0L;
	}
}
