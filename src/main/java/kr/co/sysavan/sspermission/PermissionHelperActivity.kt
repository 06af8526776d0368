/*
 * Hosts a short-lived, untouchable activity that runs the suspend block held in requestBlock
 * against itself and finishes once it returns. It also hands permission results, matched by
 * request code, to the ByManual requester stored in ByManual.current.
 */
package kr.co.sysavan.sspermission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PermissionHelperActivity : AppCompatActivity() {
    companion object {
        /**
         * Must be set before the activity is created; when it is null the activity finishes
         * straight away.
         */
        var requestBlock: (suspend (AppCompatActivity) -> Unit)? = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each grant code becomes a Boolean, e.g. [PERMISSION_GRANTED, PERMISSION_DENIED] gives
        // [true, false]; a result with no live requester or pending callback is ignored.
        PermissionRequester.ByManual.current.get()?.also { ref ->
            ref.pendingRequests[requestCode]?.also { callback ->
                val grantedArray =
                    Array(grantResults.size) { i -> grantResults[i] == PackageManager.PERMISSION_GRANTED }
                callback(permissions, grantedArray)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        this@PermissionHelperActivity.lifecycleScope.launch {
            requestBlock?.invoke(this@PermissionHelperActivity)
            finish()
        }
    }
}
