/*
 * Turns login activity results into view-model actions and keeps a pending token between calls.
 * handleActivityResult reacts only to request codes 257 and 8224. Each builds a login result from
 * the result code and any authorization error carried in the intent. On success, 257 reloads data,
 * while 8224 first redeems a stored token through requestCoupon; a failure that was not canceled
 * shows its error message as a toast. setToken must be called before the 8224 result arrives for
 * the token path to be taken, and observeResults hooks an IndexedCallback onto the view model's
 * selected data.
 */
package membership.ui2;

import android.widget.Toast;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.IndexedCallback;
import id.AuthState;
import app.login.PidException;
import membership.ui.ProductViewModel;

public final class AuthResultHandler implements ResultHandler {
    /**
     * Pending value for requestCoupon; set through setToken and cleared after one use on a
     * successful 8224 result, so a later success only reloads.
     */
    public String token;
    public final ProductViewModel<?> viewModel;

    public AuthResultHandler(ProductViewModel<?> viewModel) {
        this.viewModel = viewModel;
    }

    @Override // membership.ui2.ResultHandler
    public final String getToken() {
        return this.token;
    }

    @Override // membership.ui2.ResultHandler
    public final void setToken(String str) {
        this.token = str;
    }

    @Override // membership.ui2.ResultHandler
    public final void handleActivityResult(Activity activity, int request, int result, Intent data) {
        // Any other request code falls through both branches and changes nothing.
        if (request == 257) {
            AuthState.LoginResult authDialogResult;
            if (data != null) {
                PidException pidException = null;
                net.openid.appauth.AuthorizationException authError = net.openid.appauth.AuthorizationException.fromIntent(data);
                if (authError != null) {
                    pidException = PidException.ErrorMapper.fromThrowable(authError);
                }
                data.getStringExtra("access_token");
                // LoginResult receives true for any nonzero result code, such as RESULT_OK (-1),
                // and false for RESULT_CANCELED (0).
                authDialogResult = new AuthState.LoginResult(result != 0, pidException);
            } else {
                authDialogResult = new AuthState.LoginResult(result != 0, null);
            }
            boolean success = authDialogResult.success;
            if (success) {
                this.viewModel.loadData();
            } else if (!success && !authDialogResult.canceled) {
                String message = authDialogResult.errorMessage();
                if (message != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (request == 8224) {
            AuthState.LoginResult authDialogResult;
            if (data != null) {
                PidException pidException;
                net.openid.appauth.AuthorizationException authError = net.openid.appauth.AuthorizationException.fromIntent(data);
                if (authError != null) {
                    pidException = PidException.ErrorMapper.fromThrowable(authError);
                } else {
                    pidException = null;
                }
                data.getStringExtra("access_token");
                authDialogResult = new AuthState.LoginResult(result != 0, pidException);
            } else {
                authDialogResult = new AuthState.LoginResult(result != 0, null);
            }
            boolean success = authDialogResult.success;
            if (success) {
                // A pending code is redeemed once; without one the data is reloaded
                Object handled = null;
                String str = this.token;
                if (str != null) {
                    this.viewModel.requestCoupon(str);
                    this.token = null;
                    handled = kotlin.Unit.INSTANCE;
                }
                if (handled == null) {
                    this.viewModel.loadData();
                }
            } else if (!success && !authDialogResult.canceled) {
                String message = authDialogResult.errorMessage();
                if (message != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override // membership.ui2.ResultHandler
    public final void observeResults(FragmentActivity owner) {
        // The callback is tied to owner's lifecycle and is given this handler and the owner.
        this.viewModel.selected.observe(owner, new IndexedCallback(10, this, owner));
    }
}
