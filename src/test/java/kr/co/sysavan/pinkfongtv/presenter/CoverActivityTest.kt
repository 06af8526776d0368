/*
 * Runs CoverActivity's start-up under Robolectric against local version, geo-IP and content
 * servers. setUp wipes each store the start-up reads — Realm, app and patcher preferences, the
 * cached version.json, Patcher's in-memory data, the country code, the store and the auth state —
 * so each test starts like a fresh install unless it writes preferences first. Only tests that
 * need content start a ContentServer; the others see a connection failure. Each test starts the
 * screen with a Scheme extra and polls with idleUntil for a dialog, a fragment or the next started
 * activity; tearDown closes whatever servers were started.
 */
package kr.co.sysavan.pinkfongtv.presenter

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import app.core.AnimationConstants
import app.core.AppUtils
import app.dialog.AgreementDialogFragment
import app.dialog.WebViewDialog
import app.permission.coroutine.PermissionDialog
import contentserver.ContentServer
import geoip.GeoIpServer
import host.idleUntil
import id.AuthState
import io.realm.Realm
import standin.billing.PlayStore
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.ActivityTracker
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.SSCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kr.co.sysavan.pinkfongtv.presenter.setting.SettingActivity
import kr.co.sysavan.sspush.SSPush
import app.databinding.layouts.PushSwitchBinding
import app.settings.SettingAdapter
import patcher.Patcher
import patchserver.VersionServer
import java.io.File

/** The start-up sequence from Intro's hand-over to the next screen, against the stand-in servers. */
@RunWith(host.WithProvidersRunner::class)
class CoverActivityTest {
    private lateinit var app: Application
    private lateinit var versions: VersionServer
    private lateinit var geoIp: GeoIpServer
    /**
     * Nullable because only some tests start a content server; tearDown closes it only when one
     * exists.
     */
    private var content: ContentServer? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.set(app)
        // Registered so ActivityTracker sees the activities these tests build.
        app.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleListener)
        // Notifications already allowed: SSPush's popup step asks nothing
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Clears listeners left by earlier tests; the Korean tests set isKorean back to true
        // themselves.
        SSCore.listeners.clear()
        SSCore.isKorean = false
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
        AppUtils.getPreferences().edit().clear().commit()
        Patcher.prefs.edit().clear().commit()   // the patcher keeps its first app's preferences
        File(app.cacheDir, "version.json").delete()
        Patcher.versionConfig = null
        Patcher.listData = null
        // Reset so the first-start test's "KR" check can pass only if the start-up sets the code.
        AnimationConstants.countryCode = ""
        PlayStore.reset()
        AuthState.reset()
        // Serves version data from the stubs directory along with the named list file.
        versions = VersionServer.start(File("stubs/patchserver/data"), "list_data_ko.json")
        // Maps addresses beginning with "127." to "kr", so local requests resolve to kr; the
        // first-start test then expects "KR" in upper case.
        geoIp = GeoIpServer.start(mapOf("127." to "kr"))
    }

    @After
    fun tearDown() {
        versions.close()
        geoIp.close()
        content?.close()
    }

    private fun start(): ActivityController<CoverActivity> =
        Robolectric.buildActivity(CoverActivity::class.java, Intent().putExtra("Scheme", "openiap")).setup()

    /**
     * Peeks instead of popping, so polling in idleUntil leaves the intent there for the
     * assertions.
     */
    private fun nextScreen(cover: ActivityController<CoverActivity>): Intent? = shadowOf(cover.get()).peekNextStartedActivity()

    @Test
    fun firstStartAgreesLoadsAndOpensTutorialWhenSignedOut() {
        content = ContentServer.start(File("stubs/contentserver/data"))
        val cover = start()
        // Waits for the fragment's view, not just the fragment, because the checkboxes live in
        // that view.
        idleUntil(20_000) { cover.get().supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val agreement = cover.get().supportFragmentManager.findFragmentByTag("dialog") as AgreementDialogFragment
        val view = agreement.requireView()
        view.findViewById<CheckBox>(R.id.cb_privacy_policy).isChecked = true
        view.findViewById<CheckBox>(R.id.cb_tos).isChecked = true
        view.findViewById<Button>(R.id.btn_confirm).performClick()
        idleUntil(20_000) { nextScreen(cover) != null }
        val next = nextScreen(cover)!!
        assertEquals("kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity", next.component!!.className)
        assertEquals("openiap", next.getStringExtra("Scheme"))
        assertEquals("KR", AnimationConstants.countryCode)
        // The agreement clears this flag; other tests set it to false themselves to skip the
        // agreement.
        assertFalse(AppUtils.getPreferences().getBoolean("showWalkThrough", true))
        assertTrue(cover.get().isFinishing)
    }

    @Test
    fun theAgreementsTermsLinkOpensTheWebDialogWhichAsksBeforeClosing() {
        val cover = start()
        idleUntil(20_000) { cover.get().supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val agreement = cover.get().supportFragmentManager.findFragmentByTag("dialog") as AgreementDialogFragment
        agreement.requireView().findViewById<View>(R.id.iv_tos_learn_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val web = ShadowDialog.getLatestDialog() as WebViewDialog
        assertEquals("https://www.kidsmedia.example/ko/terms-tvapp/", shadowOf(web.findViewById<WebView>(R.id.webview_dialog_webview)).lastLoadedUrl)

        // Back does not close the web dialog directly; it opens a framework AlertDialog asking
        // first.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(web.isShowing)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(web.isShowing)
    }

    /**
     * xxhdpi is density 3, so the screen is 1080 × 2340 px.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun onATallPhoneTheAgreementIsScaledByPixelsNotByTheRatio() {
        val cover = start()
        idleUntil(20_000) { cover.get().supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val agreement = cover.get().supportFragmentManager.findFragmentByTag("dialog") as AgreementDialogFragment
        // 24dp is 72 px here; the width factor 1080 / 1536 alone keeps 50 px of it
        assertTrue(agreement.requireView().findViewById<View>(R.id.iv_tos_learn_more).layoutParams.width >= 72 * 1080 / 1536)
    }

    @Test
    fun aSecondStartSkipsTheAgreementAndRetryLoadsOnceTheDataServerAnswers() {
        // Marks the walk-through as seen, so no agreement is shown.
        AppUtils.getPreferences().edit().putBoolean("showWalkThrough", false).commit()
        val cover = start()
        // With no content server, the data load fails and a dialog is shown.
        idleUntil(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(cover.get().supportFragmentManager.findFragmentByTag("dialog"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.sspatcher_fatal_failed_to_connect_to_server),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The server starts before the negative button is pressed, so the retry it triggers finds
        // the data.
        content = ContentServer.start(File("stubs/contentserver/data"))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil(20_000) { nextScreen(cover) != null }
        assertEquals("kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity", nextScreen(cover)!!.component!!.className)
    }

    @Test
    fun aNewerForcedVersionExits() {
        AppUtils.getPreferences().edit().putBoolean("showWalkThrough", false).commit()
        // A higher version with forceUpdate set; the negative button then ends the app with no
        // next screen.
        versions.version = 2.0
        versions.forceUpdate = true
        val cover = start()
        idleUntil(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil(20_000) { cover.get().isFinishing }
        assertNull(nextScreen(cover))
    }

    @Test
    fun aKoreanFirstStartExplainsThePermissionsTheArraysNameAndTheManifestDeclaresNotifications() {
        SSCore.isKorean = true
        AppUtils.getPreferences().edit().putBoolean("showWalkThrough", false).commit()
        val cover = start()
        idleUntil(20_000) { ShadowDialog.getLatestDialog() is PermissionDialog }
        // Expects the required permissions followed by the optional ones, in the order the two
        // resource arrays list them.
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        val res = cover.get().resources
        assertEquals(res.getStringArray(R.array.permission_required).toList() + res.getStringArray(R.array.permission_optional),
            dialog.param.requiredPerms + dialog.param.optionalPerms)
        // the optional header, an image for each of the two, their description and the notice
        assertEquals(5, dialog.sectionAdapter.itemCount)
        // Checks the manifest, since POST_NOTIFICATIONS is granted in setUp and the dialog cannot
        // show whether it is declared.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }

    @Test
    fun aKoreanStartAsksAdConsentAndAfterTheSettingsSwitchTheNextStartDoesNot() {
        SSCore.isKorean = true
        AppUtils.getPreferences().edit().putBoolean("showWalkThrough", false).commit()
        // Stops the permission dialog, and the sspush preferences are cleared, so the ad-consent
        // question comes first.
        app.getSharedPreferences("SHOW_PERMISSION_DIALOG", 0).edit().putBoolean("SHOW_PERMISSION_DIALOG", false).commit()
        app.getSharedPreferences("sspush", 0).edit().clear().commit()
        content = ContentServer.start(File("stubs/contentserver/data"))
        fun message(dialog: AlertDialog) = dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

        val first = start()
        idleUntil(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(SSPush.getConfig().adAgreementMessage, message(ask))
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()   // agree
        // Waits for a second dialog, distinct from the consent one, and dismisses it with its
        // negative button.
        idleUntil(20_000) { ShadowDialog.getLatestDialog() !== ask && ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil(20_000) { nextScreen(first) != null }

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The item at position 2 of the settings list is the push switch; it is on because consent
        // was given above.
        val switch = ((settings.binding.list.findViewHolderForAdapterPosition(2) as SettingAdapter.SettingViewHolder).binding as PushSwitchBinding).switchView
        assertTrue(switch.isChecked)
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SSPush.isAdAllowed)

        // Counting shown dialogs before the second start; an unchanged count afterwards means that
        // start asked nothing.
        val shown = ShadowDialog.getShownDialogs().size
        val second = start()
        idleUntil(20_000) { nextScreen(second) != null }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
