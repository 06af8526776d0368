/*
 * Runs the splash screen's startup flow. It first shows a cover image and the app version, then
 * runs a sequence each time the activity reaches RESUMED. The sequence is: agreement dialog,
 * permission requests, push permission, country lookup, patching, data loading, a purchase sync,
 * and finally the main or tutorial screen. Each server-backed check loops behind a blocking
 * retry/exit dialog until its IO call returns true. The country code is kept in AnimationConstants
 * and in the "countryCode" preference, and that preference serves as a fallback when the lookup
 * fails.
 */
package kr.co.sysavan.pinkfongtv.presenter

import account.ProgressBinding
import app.dialog.AgreementDialogFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.player2.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.core.AnimationConstants
import app.core.AppUtils
import app.core.GeoIpLogEvent
import common.GeoIpLookup
import app.core.LoadDataStep
import app.core.LogReporter
import app.core.RemoteConfig
import membership.dialog2.AlertDialogHelper
import membership.dialog2.NoOpAction3
import membership.dialog2.awaitShow
import app.download.DownloadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kr.co.sysavan.pinkfongid.membership.data.param.SyncParams
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.pinkfongtv.presenter.tutorial.TutorialActivity
import kr.co.sysavan.sscore.ActivityTracker
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.Logger
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sspermission.SSPermissionActivityResultDelegate
import kr.co.sysavan.sspermission.SSPermissionManager
import kr.co.sysavan.sspush.SSPush
import kr.co.sysavan.solvador.SolvaDor
import id.AuthState
import patcher.Patcher
import app.permission.coroutine.PermissionDialogCoroutine
import app.permission.coroutine.PermissionParam

class CoverActivity: BaseActivity(true) {

    /**
     * Configuration lambda handed to Logger.getLoggerFor; its body applies no settings.
     */
    object LoggerConfig : (Logger) -> Unit  {
        override fun invoke(target: Logger) {
        }
    }

    companion object {
        val logger = Logger.getLoggerFor(LoggerConfig)
    }

    private suspend fun checkConfigureOk() {
        // Each false result shows the error dialog, which suspends until closed; the loop then
        // checks again, so leaving the loop needs a true result or the exit button. withContext
        // keeps the check off the main thread.
        while(!withContext(Dispatchers.IO) { LoadDataStep.isContentReady() }) {
            showConnectionErrorDialog()
        }
    }

    private suspend fun loadData() {
        // Same retry pattern as checkConfigureOk; startupSequence calls this one first.
        while(!withContext(Dispatchers.IO) { LoadDataStep.fetchDataTable() }) {
            showConnectionErrorDialog()
        }
    }

    private fun navigateNext(targetClass: Class<*>) {
        // Copies this activity's launch extras into the next screen's intent so they are forwarded
        // unchanged.
        val intent = Intent(this, targetClass).run {
            this@CoverActivity.intent.extras?.let { putExtras(it) }
            this
        }

        val remoteConfig = RemoteConfig.remoteConfigLazy.value
        // The remote config fetch is started but not awaited, so onFetchCompleted may run after
        // this activity has finished; failures get no handling here.
        remoteConfig.firebaseConfig.fetchAndActivate()
            .addOnCompleteListener { remoteConfig.onFetchCompleted(it) }
            .addOnFailureListener { }

        // 액티비티 백그라운드 전환시 Image Drawable 정리
        ivCover.setImageDrawable(null)
        startActivity(intent)
        // Finishing removes the cover from the back stack and destroys the activity, which ends
        // lifecycleScope and stops the sequence from rerunning.
        finish()
    }

    private suspend fun checkGeoIp() {
        // The lookup result is destructured into a success flag, the IP, and the country code.
        val (succ, geoIp, country) = withContext(Dispatchers.IO) {
            return@withContext GeoIpLookup.lookup("")
        }

        Logger.verbose(LogReporter.logger, "geoIpLog $succ $geoIp $country")
        SolvaDor.logEvent("geoip", GeoIpLogEvent(geoIp, country, succ))

        // Only a successful lookup with a nonempty country overwrites the code. For example, "kr"
        // is stored as "KR" both in memory and in the preference, so later failed lookups can
        // reuse it.
        if(succ && country.isNotEmpty()) {
            AnimationConstants.countryCode = country.uppercase()
            AppUtils.putStringPref("countryCode", country.uppercase())
            logCountry(true)
        } else {
            logCountry(false)
        }
    }

    /**
     * Builds a DownloadItem from a URL whose last segment has the form prefix_name.ext and returns
     * null if the URL, that segment or the extracted name is empty. For example, "flag_KR.png"
     * gives "KR"; a segment with no underscore such as "flag.png" keeps its whole stem and gives
     * "flag".
     */
    fun buildCountryInfo(countryUrl: String): DownloadItem? {
        val url = countryUrl.ifEmpty { return null }
        val fileName = AppUtils.lastSegment(url).ifEmpty { return null }
        val countryName = fileName.substringAfter("_").substringBeforeLast(".").ifEmpty { return null }
        val countryLocalId = AppUtils.toLocalId(url)
        return DownloadItem(url, countryName, countryLocalId, false)
    }

    private fun logCountry(succ: Boolean) {
        if(!succ) {
            val countryCode = AppUtils.getPrefString("countryCode")

            // GeoIP 조회에 실패하면 저장해 둔 국가 코드를 사용한다.
            if(countryCode != null) {
                AnimationConstants.countryCode = countryCode
            }
        }
        // Logs the effective code after any fallback; with no saved preference, whatever
        // AnimationConstants already held is reported.
        Logger.info(logger, "countryCode = ${AnimationConstants.countryCode}, debugMode = false, succ = $succ")
    }

    /**
     * Suspends until the dialog closes. The exit button runs ExitAction, while a retry simply
     * returns here so the caller's loop repeats its check.
     */
    private suspend fun showConnectionErrorDialog() {
        val dialog = AlertDialogHelper(this)
        dialog.builder.setMessage(R.string.sspatcher_fatal_failed_to_connect_to_server)
        dialog.builder.setTitle(R.string.sspatcher_fatal_dlg_title)
        dialog.setNegativeButton(R.string.sspatcher_dlg_retry, NoOpAction3.o)
        dialog.setPositiveButton(R.string.sspatcher_dlg_exit, ExitAction)
        // Not cancelable, so back or outside taps cannot close the dialog without a choice.
        dialog.setCancelable(false)
        dialog.awaitShow()
    }

    // Exit leaves the app; the sequence is cancelled with the activity.
    object ExitAction : () -> Unit {
        override fun invoke() {
            SSCore.exitApp()
        }
    }

    private lateinit var ivCover: ImageView

    /**
     * Registered during construction because activity result callbacks must be registered before
     * the activity reaches STARTED.
     */
    private val permissionDelegate = SSPermissionActivityResultDelegate(activityResultRegistry).also { it.register(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover)

        ivCover = findViewById<View>(R.id.iv_cover) as ImageView
        // The saved cover URL may be missing or fail to load; in either case the error drawable
        // shows the bundled cover.
        val url = AppUtils.getPrefString("cover_img_x_url")
        Glide.with(this)
            .load(url)
            .apply(
                RequestOptions()
                .error(R.drawable.cover)
            )
            .centerCrop()
            .into(ivCover)

        val ppInfo = packageManager.getPackageInfo(packageName, 0)
        findViewById<TextView>(R.id.tv_version).text = "v" + ppInfo.versionName

        // When the activity drops below RESUMED, a suspended step such as a dialog, patching or
        // the sync is cancelled mid-way.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                startupSequence()
            }
        }
    }

    /**
     * 한번 resumed를 잃었다가 다시 되가져오는 때에 다시 처음부터 실행됨에 유의
     */
    private suspend fun startupSequence() {
        // The dialog shows while "showWalkThrough" is true or absent. The coroutine resumes only
        // from the dismiss listener, and the dialog cannot be cancelled.
        if(AppUtils.getPreferences().getBoolean("showWalkThrough", true)) {
            suspendCoroutine<Unit> { cont ->
                val dialog = AgreementDialogFragment()
                dialog.isCancelable = false
                dialog.dismissListener = AgreementDialogFragment.OnDismissListener { cont.resume(Unit) }
                dialog.show(supportFragmentManager, "dialog")
            }
        }

        // 권한 설정
        run {
            // Uses the tracked current activity; the non-null assertion throws if the tracker
            // holds none.
            val activity = ActivityTracker.currentActivity()!!
            val res = activity.resources

            // 필요권한
            val requiredPerms = mutableListOf<String>()
            val optionalPerms = mutableListOf<String>()

            val requiredPermsArray = res.getStringArray(R.array.permission_required)

            for(item in requiredPermsArray) {
                requiredPerms.add(item)
            }

            val optionalPermsArray = res.getStringArray(R.array.permission_optional)

            for(item in optionalPermsArray) {
                optionalPerms.add(item)
            }

            val requestedList = SSPermissionManager.requestedPermissions

            // 매니페스트에 선언된 권한만 남긴다
            val reqPermArr = requiredPerms.filter { requestedList.contains(it) }.toMutableList()
            val optPermArr = optionalPerms.filter { requestedList.contains(it) }.toMutableList()

            // Mask 8|16|32: force finish, settings alert and helper activity on (the defaults).
            val param = PermissionParam(activity, ArrayList(reqPermArr), ArrayList(optPermArr), 8 or 16 or 32)

            // The wrapper routes permission results through the delegate that was registered at
            // construction.
            val coroutine = PermissionDialogCoroutine(false, permissionDelegate)
            SSPermissionManager.showPermissionDialog(param, true, coroutine)
        }

        // Mode 4: asks once until SSCore's exit resets it, as the sequence runs on every resume.
        SSPush.requestPermissionAndShowPopup(this, null, 4)

        checkGeoIp()

        // A new patch session is created on every run of the sequence.
        Patcher.processPatch(Patcher.PatchSession())

        loadData()

        checkConfigureOk()

        // Suspends until syncPurchases invokes the callback; until then the sequence waits here or
        // is cancelled with the lifecycle.
        suspendCoroutine<Unit> { cont ->
            val params = SyncParams.Builder().setCallback { cont.resume(Unit) }.build()
            ProgressBinding.helper.syncPurchases(params)
        }
        // Runs only after the sync callback has resumed the coroutine.
        ProgressBinding.onSyncFinished()

        // 로그인 여부에 따라 다음 화면 분기
        val targetClass = if(AuthState.isLoggedIn()) MainActivity::class.java else TutorialActivity::class.java
        navigateNext(targetClass)
    }

}
