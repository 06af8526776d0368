/*
 * Gathers the app's permission helpers around the application context from AppContextHolder. These
 * are a grant check, the permissions declared in the manifest, and a main-thread entry point for
 * the explanation dialog flow. There is also an alert that sends the user to the system settings
 * page and suspends until the app is back in the foreground. An AndroidX Startup initializer
 * exposes the object and orders it after the SSCore initializer.
 */
package kr.co.sysavan.sspermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.SSCore
import membership.dialog2.AlertDialogHelper
import membership.dialog2.NoOpAction1
import membership.dialog2.NoOpAction3
import membership.dialog2.awaitShow
import app.util2.PackageInfoUtils
import app.permission.coroutine.PermissionParam
import app.permission.coroutine.PermissionResult
import app.permission.coroutine.ShowPermissionDialogCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object SSPermissionManager {

    /**
     * Checks against the application context, so no activity is needed; any result other than
     * PERMISSION_GRANTED reads as false.
     */
    @JvmStatic
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            AppContextHolder.appctx,
            permission
        ) == PackageManager.PERMISSION_GRANTED

    class AndroidXStartUpInitializer : Initializer<SSPermissionManager> {
        override fun create(context: Context): SSPermissionManager {
            return SSPermissionManager
        }

        override fun dependencies(): List<Class<out Initializer<*>>> {
            // Startup creates the SSCore initializer first, before this one.
            return listOf(SSCore.AndroidXStartUpInitializer::class.java)
        }
    }

    /**
     * Read from the package info once, on first access; a package declaring no permissions gives
     * an empty array instead of null.
     */
    val requestedPermissions: Array<String> by
        lazy {
            PackageInfoUtils.getPackageInfoCompat(
                AppContextHolder.appctx.packageManager,
                AppContextHolder.appctx.packageName,
                PackageManager.GET_PERMISSIONS
            ).requestedPermissions ?: emptyArray()
        }

    /**
     * Shows the permission explanation dialog when due, then runs block with the param, on the
     * main thread.
     */
    suspend fun showPermissionDialog(
        param: PermissionParam,
        resetPreference: Boolean,
        block: suspend (PermissionParam) -> Unit
    ): PermissionResult = withContext(Dispatchers.Main) {
        ShowPermissionDialogCoroutine(param, resetPreference, block).invokeSuspend(this)
    }

    /**
     * Returns the Boolean from awaitShow unchanged. Only when it is true does the call open
     * settings and suspend until the user is back. The nullable receiver is passed to the dialog
     * helper as is.
     */
    internal suspend fun Activity?.showMoveToSystemSettingsAlert(): Boolean =
        AlertDialogHelper(this, R.style.Theme_AppCompat_Light_Dialog_Alert).apply {
            builder.setMessage(R.string.sspermission_denied_message)
            setNegativeButton(R.string.sspermission_denied_go_setting, NoOpAction3.o)
            setPositiveButton(R.string.sspermission_denied_finish, NoOpAction1.o)
            setCancelable(false)
        }.awaitShow().also { selectOk ->
            if (selectOk) {
                // The process lifecycle makes pause and resume mean the whole app leaving and
                // re-entering the foreground, not one activity.
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                // Waits until the app comes back to the foreground from the settings screen
                suspendCancellableCoroutine<Unit> { k ->
                    val comeBackObserver = object : DefaultLifecycleObserver {
                        // addObserver replays the current state, so while the app is resumed an
                        // immediate onResume arrives first; activated is still false then, and
                        // only a resume after a pause, such as returning from settings, ends the
                        // wait.
                        var activated = false
                        override fun onPause(owner: LifecycleOwner) {
                            activated = true
                        }

                        override fun onResume(owner: LifecycleOwner) {
                            if (activated) {
                                k.resume(Unit)
                                // Removing the observer after resuming stops a later pause and
                                // resume from resuming the continuation twice.
                                lifecycle.removeObserver(this)
                            }
                        }
                    }
                    lifecycle.addObserver(comeBackObserver)
                    // Cancelling the caller removes the observer so it does not outlive the wait.
                    k.invokeOnCancellation {
                        lifecycle.removeObserver(comeBackObserver)
                    }
                    // Opens this app's details page through a package: URI; if starting it throws,
                    // the general applications list is tried, and a failure there is swallowed.
                    // With a null receiver neither screen is started.
                    runCatching {
                        val myAppSettings = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        ).setData(
                            Uri.parse(
                                "package:" + AppContextHolder.appctx.packageName
                            )
                        )
                        this@showMoveToSystemSettingsAlert?.startActivity(myAppSettings)
                    }.let {
                        if (it.isFailure) {
                            runCatching {
                                this@showMoveToSystemSettingsAlert?.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
                            }
                        }
                    }
                }
            }
        }
}
