package app.push.feedback

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.sysavan.sspush.SSPush

/**
 * Must be called from a coroutine. The receiving activity hosts the popup.
 */
suspend fun AppCompatActivity.showADAllowedFeedbackPopupAsync() {
    SSPush.showAdResultPopup(this)
    // Returns to the main thread once the popup has been handled.
    withContext(Dispatchers.Main) {
    }
}
