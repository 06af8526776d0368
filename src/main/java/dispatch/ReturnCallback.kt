/*
 * An empty callback, so the launcher can be registered while its result is dropped.
 */
package dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Result of the my-page screen: the main screen takes nothing from it. */
class ReturnCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
    }
}
