/*
 * Asks the OS for a list of permissions and returns a map from permission name to granted flag, in
 * two ways. ByManual calls ActivityCompat.requestPermissions with a random request code and parks
 * a callback in pendingRequests. The helper activity's onRequestPermissionsResult finds that
 * callback through ByManual.current, and the callback resumes the waiting coroutine.
 * ByActivityResultLauncher registers a RequestMultiplePermissions launcher when its lifecycle
 * owner is created. It resumes a shared continuation from that launcher's callback, one request at
 * a time under a mutex.
 */
package kr.co.sysavan.sspermission

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

sealed class PermissionRequester {
    abstract suspend fun requestPermissionsToOS(permissions: ArrayList<String>): Map<String, Boolean>

    class ByManual(val activity: Activity) : PermissionRequester() {
        companion object {
            /**
             * Weak so a finished request does not keep the requester or its activity alive;
             * readers use get() and skip the result when it is null.
             */
            var current: WeakReference<ByManual> = WeakReference(null)
        }

        // Keyed by request code; used on the main thread, where the request is made and where the
        // activity delivers results.
        val pendingRequests = LinkedHashMap<Int, (Array<String>, Array<Boolean>) -> Unit>()

        override suspend fun requestPermissionsToOS(permissions: ArrayList<String>): Map<String, Boolean> {
            // No OS call for an empty list, so the result is an empty map at once.
            return if (permissions.isEmpty()) {
                emptyMap()
            } else {
                withContext(Dispatchers.Main) {
                    val thisRef = WeakReference(this@ByManual)
                    current = thisRef
                    try {
                        suspendCancellableCoroutine { k ->
                            // Activity.requestPermissions takes only request codes >= 0.
                            val requestCode = Random.nextInt(0, Int.MAX_VALUE)
                            // Pairs names with results up to the shorter array, e.g. [A, B] with
                            // [true, false] gives {A=true, B=false}; an empty result array gives
                            // an empty map.
                            pendingRequests[requestCode] = { grantedPermissions, results ->
                                k.resume(
                                    (0 until minOf(
                                        grantedPermissions.size,
                                        results.size
                                    )).map { i -> grantedPermissions[i] to results[i] }.toMap()
                                )
                                pendingRequests.remove(requestCode)
                            }
                            // A cancelled wait drops its callback, so a late result for that code
                            // finds nothing and is ignored.
                            k.invokeOnCancellation {
                                pendingRequests.remove(requestCode)
                            }
                            ActivityCompat.requestPermissions(
                                activity,
                                permissions.toTypedArray(),
                                requestCode
                            )
                        }
                    } finally {
                        // Clearing the weak reference makes current.get() return null once this
                        // request ends, unless a newer request has already replaced current.
                        withContext(NonCancellable) {
                            thisRef.clear()
                        }
                    }
                }
            }
        }
    }

    class ByActivityResultLauncher(val registry: ActivityResultRegistry) :
        PermissionRequester(), DefaultLifecycleObserver {
        companion object {
            /**
             * Shared by all instances; requests wait their turn so only one continuation is held
             * at a time, and it is cleared once resumed.
             */
            var pending: Continuation<Map<String, Boolean>>? = null

            private val mutex = Mutex()
        }

        /**
         * Assigned only in onCreate, so requestPermissionsToOS must not run before this observer
         * has seen its owner created.
         */
        lateinit var launcher: ActivityResultLauncher<Array<String>>

        override suspend fun requestPermissionsToOS(permissions: ArrayList<String>) =
            mutex.withLock {
                suspendCoroutine { k: Continuation<Map<String, Boolean>> ->
                    pending = k
                    launcher.launch(permissions.toTypedArray())
                }
            }

        override fun onCreate(owner: LifecycleOwner) {
            // Registered under the fixed key SSPermission and bound to owner, so the registry
            // drops it when owner is destroyed.
            launcher = registry.register(
                "SSPermission",
                owner,
                ActivityResultContracts.RequestMultiplePermissions()
            ) { grantResults ->
                val k = pending
                // Cleared before resuming so the next caller, released by the mutex, finds no
                // stale continuation; a result with nothing pending is dropped.
                pending = null
                k?.resume(grantResults)
            }
        }

        override fun onStart(owner: LifecycleOwner) {

        }

        override fun onResume(owner: LifecycleOwner) {

        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {

        }

        override fun onDestroy(owner: LifecycleOwner) {
        }
    }
}
