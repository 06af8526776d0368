/*
 * Drives the permission coroutines on the main looper of a Robolectric AppCompatActivity and
 * answers each OS request by hand. setUp binds an SSPermissionActivityResultDelegate to the
 * activity's result registry before controller.setup moves the activity through create, start and
 * resume. start launches a flow as a Deferred and idles the looper so the flow runs until it waits
 * on a request or a dialog. answer grants the chosen permissions in the shadow application,
 * delivers the activity callback and idles again so the flow can go on. The tests cover a granted
 * required permission, a denied required one, a denied optional one, the Korean first-start dialog
 * and the helper activity.
 */
package kr.co.sysavan.sspermission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.permission.coroutine.PermissionDialog
import app.permission.coroutine.PermissionDialogCoroutine
import app.permission.coroutine.RequestPermissionsWrapper
import kr.co.sysavan.sscore.ActivityTracker
import kr.co.sysavan.sscore.SSCore
import permission.awaitStartActivityAndFinish
import app.permission.coroutine.PermissionParam
import app.permission.coroutine.PermissionResult
import app.permission.coroutine.RequestPermissionsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The start-up permission request as CoverActivity joins it: SSPermissionManager.showPermissionDialog
 * with a PermissionDialogCoroutine over an SSPermissionActivityResultDelegate, answered through the
 * activity's permission result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionFlowTest {
    private lateinit var app: Application
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var delegate: SSPermissionActivityResultDelegate

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.set(app)
        // isKorean is global, so it is reset here; the Korean test sets it to true and would
        // otherwise leak into the others.
        SSCore.isKorean = false
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        delegate = SSPermissionActivityResultDelegate(controller.get().activityResultRegistry)
        delegate.register(controller.get())
        controller.setup()
    }

    /**
     * The three Booleans are passed by position, and only the fifth slot, settingsAlert, is set
     * from the caller.
     */
    private fun param(required: List<String>, optional: List<String>, settingsAlert: Boolean) =
        PermissionParam(controller.get(), ArrayList(required), ArrayList(optional), false, settingsAlert, false)

    /**
     * By the time this returns, the coroutine has run up to its first suspension, so a test can
     * check the pending request or dialog at once.
     */
    private fun start(param: PermissionParam, block: suspend CoroutineScope.(PermissionParam) -> PermissionResult): Deferred<PermissionResult> =
        CoroutineScope(Dispatchers.Main).async { block(param) }.also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Answers the pending OS request with the given grants, as the system would. */
    private fun answer(vararg granted: Boolean) {
        // Takes the last request the shadow activity recorded, so answer must come after the
        // request it answers.
        val request = shadowOf(controller.get()).lastRequestedPermission
        // Grants go into the shadow application before the callback, so isGranted checks made
        // after it see them; granted needs one entry per requested permission.
        request.requestedPermissions.forEachIndexed { i, p -> if (granted[i]) shadowOf(app).grantPermissions(p) }
        controller.get().onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(granted.size) { if (granted[it]) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        )
        // Lets the resumed coroutine run to its end or to its next wait.
        idle()
    }

    @Test
    fun startupRequestGrantsThroughTheActivityResult() {
        val result = start(param(listOf(Manifest.permission.CAMERA), emptyList(), true)) {
            SSPermissionManager.showPermissionDialog(it, true, PermissionDialogCoroutine(false, delegate))
            it.filterDenied()
        }
        // The request is already recorded right after start, so with isKorean false the OS was
        // asked without any dialog first.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList())

        answer(true)

        // A single answer completes the Deferred, so a granted required permission needs no
        // further step.
        assertTrue(result.isCompleted)
        assertTrue(result.getCompleted().requiredGranted)
        assertTrue(SSPermissionManager.isGranted(Manifest.permission.CAMERA))
    }

    @Test
    fun deniedRequiredPermissionShowsTheGoToSettingsAlert() {
        val result = start(param(listOf(Manifest.permission.CAMERA), emptyList(), true)) {
            // Calls RequestPermissionsCoroutine directly with the delegate's requester, which
            // tests the request loop without showPermissionDialog.
            RequestPermissionsCoroutine(it, delegate.requester).invokeSuspend(this)
        }
        answer(false)

        // A denied required permission, with settingsAlert true, leaves an AlertDialog that shows
        // the denied message.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(
            app.getString(R.string.sspermission_denied_message),
            shadowOf(dialog.findViewById<android.widget.TextView>(android.R.id.message)).innerText()
        )
        // "finish" ends the loop without going to the settings screen
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // After the alert closes, the result lists CAMERA as denied and required.
        assertEquals(listOf(Manifest.permission.CAMERA), result.getCompleted().deniedRequiredPermissions)
        assertFalse(result.getCompleted().requiredGranted)
    }

    @Test
    fun deniedOptionalPermissionGoesOnWithoutAlert() {
        // CAMERA is already granted, so only RECORD_AUDIO reaches the OS, as the next assertion
        // shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val result = start(param(listOf(Manifest.permission.CAMERA), listOf(Manifest.permission.RECORD_AUDIO), true)) {
            RequestPermissionsCoroutine(it, delegate.requester).invokeSuspend(this)
        }
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList())
        answer(false)

        // No dialog at all: a denied optional permission still gives requiredGranted true and
        // lists the permission in deniedOptionalPermissions.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(result.getCompleted().requiredGranted)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), result.getCompleted().deniedOptionalPermissions)
    }

    @Test
    fun koreanFirstStartShowsThePermissionDialogBeforeAsking() {
        SSCore.isKorean = true
        val result = start(param(listOf(Manifest.permission.CAMERA), emptyList(), true)) {
            SSPermissionManager.showPermissionDialog(it, false, PermissionDialogCoroutine(false, delegate))
        }
        // With isKorean true and false passed as the second argument, the dialog comes first and
        // no OS request is recorded until it is confirmed.
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        // required header, the camera image, the notice
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount)
        assertNull(shadowOf(controller.get()).lastRequestedPermission)

        // Confirm closes the dialog and sends the OS request that answer(true) then grants.
        dialog.findViewById<android.view.View>(R.id.confirm)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        answer(true)

        assertTrue(result.getCompleted().requiredGranted)
        // After the confirm, the SHOW_PERMISSION_DIALOG flag reads false, where a missing entry
        // would read true.
        assertFalse(app.getSharedPreferences("SHOW_PERMISSION_DIALOG", Context.MODE_PRIVATE).getBoolean("SHOW_PERMISSION_DIALOG", true))
    }

    @Test
    fun helperActivityAsksAndReturnsItsResult() {
        app.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleListener)  // the Once already ran for an earlier test's Application
        val result = start(param(emptyList(), listOf(Manifest.permission.POST_NOTIFICATIONS), false)) {
            // awaitStartActivityAndFinish starts PermissionHelperActivity from the test activity
            // and waits for its result.
            PermissionHelperActivity.awaitStartActivityAndFinish(it.activity, RequestPermissionsWrapper(it))
        }
        // Robolectric only records started activities. The helper is built from the recorded
        // intent by hand, with the caller paused behind it.
        val intent = shadowOf(controller.get()).nextStartedActivity
        controller.pause()
        val helper = Robolectric.buildActivity(PermissionHelperActivity::class.java, intent).setup()
        idle()
        val request = shadowOf(helper.get()).lastRequestedPermission
        helper.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(helper.get().isFinishing)
        // The helper finishing does not yet complete the result; it arrives only once the caller
        // resumes.
        assertFalse(result.isCompleted)

        controller.resume()
        idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), result.getCompleted().deniedOptionalPermissions)
    }
}
