/*
 * Contract shared by AuthResultHandler and ActivityResultDelegate: token storage, activity-result
 * handling and observer setup on a lifecycle owner.
 */
package membership.ui2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public interface ResultHandler {
    String getToken();

    void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void observeResults(FragmentActivity owner);

    void setToken(String token);
}
