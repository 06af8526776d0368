/*
 * Registered for the player launch. It ignores the returned code and data and always calls
 * refreshFragments, so even a cancelled return redraws the lists.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity

/**
 * Return from the player: episodes may have been downloaded while playing, so the main screen's
 * lists are redrawn (offline marks, reset dialogs).
 */
class PlayerResultCallback(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.refreshFragments()
    }
}
