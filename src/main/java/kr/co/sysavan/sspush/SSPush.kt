/*
 * Manages push notifications: it sets up the notification channel, picks a push client at runtime,
 * requests the notification permission and records the user's advertising-consent choice. init
 * must run first, because it stores the config that getConfig and the consent getters read, and it
 * registers a process observer. That observer initializes a client on the first process start and
 * reports to the server on every start. The consent state lives in PushPrefs, and setAdAllowed and
 * the popups are the code that changes it. permissionRequested limits repeat prompts until an
 * SSCore listener clears it.
 */
package kr.co.sysavan.sspush

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.util2.PackageInfoUtils
import membership.dialog2.NoOpAction2
import membership.dialog2.AlertDialogHelper
import membership.dialog2.NoOpAction4
import membership.dialog2.awaitShow
import app.permission.coroutine.PermissionParam
import app.permission.coroutine.RequestPermissionsCoroutine
import app.permission.coroutine.RequestPermissionsWrapper
import permission.awaitStartActivityAndFinish
import app.push.feedback.PushClient
import app.push.feedback.PushPrefs
import app.push.feedback.PushConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.Logger
import kr.co.sysavan.sscore.Once
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sspermission.PermissionHelperActivity
import kr.co.sysavan.sspermission.PermissionRequester
import kr.co.sysavan.sspermission.SSPermissionActivityResultDelegate
import kr.co.sysavan.sspermission.SSPermissionManager

@SuppressLint("StaticFieldLeak")
object SSPush {

    /**
     * Set just before each notification-permission request; mode 4 of
     * requestPostNotificationPermission asks only while this is false, and permissionResetHandler
     * clears it.
     */
    private var permissionRequested = false

    private lateinit var config: PushConfig

    @JvmStatic
    fun init(config: PushConfig) {
        val context = AppContextHolder.context

        // Repeated init calls replace the config and recreate the channel, but only the first call
        // adds the observer.
        startOnce.runOnce {
            // 프로세스 라이프사이클 옵저버를 한 번만 등록한다.
            ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        }

        SSPush.config = config

        // Notification channels exist only on API 26 and above; older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
            if (notificationManager != null) {
                val name: CharSequence = context.getString(R.string.sspush_default_notification_channel_name)
                val description = context.getString(R.string.sspush_default_notification_channel_desc)
                val channelId = context.getString(R.string.sspush_default_notification_channel_id)

                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(channelId, name, importance)
                mChannel.description = description
                mChannel.enableLights(true)
                mChannel.enableVibration(true)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Calling this again with an existing channel id updates its name and description
                // without creating a second channel.
                notificationManager.createNotificationChannel(mChannel)
            }
        }
    }

    private val startOnce = Once()
    /**
     * The fallback passed to get is the install time in seconds if the app was installed before
     * adAgreementRequiredSince, else 0. With cutoff 1,700,000,000 and install at 1,600,000,000 the
     * fallback is 1,600,000,000; an install at 1,750,000,000 gives 0, and
     * requestPermissionAndShowPopup treats 0 as a reason to show the consent popup to Korean
     * users.
     */
    val firstInstallSeconds: Long @JvmStatic get() = PushPrefs.adAllowedSeconds.get(TimeUnit.MILLISECONDS.toSeconds(PackageInfoUtils.getPackageInfoCompat(AppContextHolder.context.packageManager, AppContextHolder.context.packageName, 0).firstInstallTime).takeIf { it < getConfig().adAgreementRequiredSince } ?: 0L)
    /**
     * The fallback is true for non-Korean users, or when the install time in seconds is before
     * adAgreementRequiredSince; newer Korean installs fall back to false.
     */
    val isAdAllowed: Boolean @JvmStatic get() = PushPrefs.adAllowed.get(!SSCore.isKorean || TimeUnit.MILLISECONDS.toSeconds(PackageInfoUtils.getPackageInfoCompat(AppContextHolder.context.packageManager, AppContextHolder.context.packageName, 0).firstInstallTime) < getConfig().adAgreementRequiredSince)
    fun setAdAllowed(value: Boolean) {
        val changed = PushPrefs.adAllowed.set(value)
        // The time is stored even when the value did not change, and this is the pref that
        // firstInstallSeconds reads.
        PushPrefs.adAllowedSeconds.set(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
        // Only a real change is reported, and a failing client is logged instead of thrown to the
        // caller.
        if (changed) {
            try {
                createClient().sendToServer(false, true)
            } catch (e: Exception) {
                logger.error("", e)
            }
        }
    }

    suspend fun showAdResultPopup(activity: Activity) {
        val firstInstallCal: Calendar = Calendar.getInstance().apply {
            // A zero firstInstallSeconds shows today's date instead of the epoch.
            timeInMillis = if (firstInstallSeconds == 0L) System.currentTimeMillis() else TimeUnit.SECONDS.toMillis(firstInstallSeconds)
        }
        val firstInstallDateStr = SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(firstInstallCal.time)
        val context = AppContextHolder.context
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()

        // For example: "2024.03.05", a newline, then the app label followed by the agree or refuse
        // suffix, chosen from isAdAllowed as it now reads.
        val message = buildString {
            append(firstInstallDateStr)
            append('\n')
            append(appName)
            append(
                when (isAdAllowed) {
                    true -> "의 광고성 정보 알림 수신을 동의하셨습니다."
                    false -> "의 광고성 정보 알림 수신을 거부하셨습니다."
                }
            )
        }

        AlertDialogHelper(activity).apply {
            builder.setMessage(message)
            negativeButtonText = "확인"
            negativeListener = NoOpAction2.o
        }.awaitShow()
    }

    suspend fun requestPermissionAndShowPopup(activity: Activity, resultDelegate: SSPermissionActivityResultDelegate?, showPermissionRationale: Int) {
        // The consent popup depends on the permission step returning true, so a declined or
        // skipped prompt also skips the popup.
        if (requestPostNotificationPermission(activity, resultDelegate, showPermissionRationale)) {
            if (getConfig().showAdAgreementPopup.not()) return
            if (SSCore.isKorean && firstInstallSeconds == 0L) {
                showRequestADAllowedPopup(activity)
            }
        }
    }

    suspend fun requestPostNotificationPermission(
        activity: Activity,
        resultDelegate: SSPermissionActivityResultDelegate?, showPermissionRationale: Int
    ): Boolean {
        // Only API 33 and above with the permission not yet granted can lead to a request;
        // otherwise result is false and the method returns true without prompting.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (SSPermissionManager.isGranted(Manifest.permission.POST_NOTIFICATIONS).not()) {
                // 0은 값이 지정되지 않은 경우이다.
                when (showPermissionRationale) {
                    0 -> throw NullPointerException()
                    1 -> false
                    3 -> ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS).not()
                    4 -> permissionRequested.not()
                    else -> true
                }
                    .also { if (it.not()) return false }
            } else false
        } else false

        return when {
            result -> {
                val permissionParam = PermissionParam(activity, null, arrayListOf(Manifest.permission.POST_NOTIFICATIONS), 2 or 8 or 16 or 32)

                permissionRequested = true
                // A supplied delegate's requester is used on the main thread; without one,
                // useHelperActivity chooses between a helper activity and a manual requester bound
                // to the activity.
                val permissionResult = resultDelegate?.let {
                    withContext(Dispatchers.Main) {
                        RequestPermissionsCoroutine(permissionParam, it.requester).invokeSuspend(this)
                    }
                } ?: when {
                    permissionParam.useHelperActivity -> PermissionHelperActivity.awaitStartActivityAndFinish(permissionParam.activity, RequestPermissionsWrapper(permissionParam))
                    else -> withContext(Dispatchers.Main) {
                        RequestPermissionsCoroutine(permissionParam, PermissionRequester.ByManual(permissionParam.activity)).invokeSuspend(this)
                    }
                }
                if (permissionResult.deniedOptionalPermissions.isNotEmpty()) {
                    logger.info("Post Notification Permission denied")
                }
                // True only when the notification permission was not among the denied optional
                // permissions.
                permissionResult.deniedOptionalPermissions.isEmpty()
            }
            else -> true
        }
    }

    suspend fun showRequestADAllowedPopup(activity: Activity): Boolean {
        val alertDialogHelper = AlertDialogHelper(activity)
        alertDialogHelper.apply {
            builder.setTitle(getConfig().adAgreementTitle)
            builder.setMessage(getConfig().adAgreementMessage)
            // The agree label is on the negative button and the refusal label is on the positive
            // one.
            negativeButtonText = "동의"
            negativeListener = NoOpAction2.o
            positiveButtonText = "동의안함"
            positiveListener = NoOpAction4.o
            setCancelable(false)
        }

        // The Boolean from awaitShow is stored as the decision, confirmed in the result popup and
        // returned.
        val agreeAds = alertDialogHelper.awaitShow()
        setAdAllowed(agreeAds)
        showAdResultPopup(activity)
        return agreeAds
    }


    fun createClient(): PushClient {
        // Classes are tried in order, and the first that loads, has a public no-argument
        // constructor and implements PushClient is returned. Every call creates a new instance.
        arrayOf(
            "kr.co.sysavan.sspush.SSPush_ADM",
            "kr.co.sysavan.sspush.SSPush_FCM"
        ).forEach {
            try {
                val client = Class.forName(it).getConstructor().newInstance()
                if (client is PushClient) {
                    return client
                }
            } catch (e: Exception) {
                // 불러올 수 없는 클라이언트는 건너뛴다.
            }
        }
        // Used when neither class yields a PushClient.
        return SSPushEmptyClient()
    }

    fun getConfig(): PushConfig {
        // Throws UninitializedPropertyAccessException if init has not stored a config yet.
        return config
    }

    private val processLifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        private val once = Once()
        override fun onCreate(owner: LifecycleOwner) = Unit
        override fun onResume(owner: LifecycleOwner) = Unit
        override fun onPause(owner: LifecycleOwner) = Unit
        override fun onStop(owner: LifecycleOwner) = Unit
        override fun onDestroy(owner: LifecycleOwner) = Unit
        override fun onStart(owner: LifecycleOwner) {
            once.runOnce {
                // runCatching hides a missing config or a failing client init, so a start before
                // init does not crash the process.
                runCatching {
                    val client = createClient()
                    // 설정이 초기화되지 않았으면 여기서 예외가 발생한다.
                    getConfig()
                    client.init()
                }
            }
            try {
                // Unlike the init above, this report runs on every process start and uses a new
                // client each time.
                createClient().sendToServer(true, false)
            } catch (e: Exception) {
                logger.error("", e)
            }
        }
    }

    /**
     * The Boolean passed by SSCore is ignored; any event clears the flag so the next mode-4 call
     * may prompt again.
     */
    private val permissionResetHandler: (Boolean) -> Unit = {
        permissionRequested = false
    }
    init {
        // Registered once, when the object is first initialized.
        SSCore.listeners.add(permissionResetHandler)
    }

    val logger: Logger by lazy {
        Logger.Factory.create(NoOpLoggerActionB.instance)
    }

    interface Callback {
        fun onComplete()
    }

    // 배지 카운트를 변경한다.
    @SuppressLint("PrivateApi")
    fun updateBadgeCount(count: Int) {
        // The broadcast needs the launcher activity's class name, taken from this package's launch
        // intent.
        val launchIntent = AppContextHolder.context.packageManager.getLaunchIntentForPackage(AppContextHolder.context.packageName)!!
        launchIntent.component?.also { componentName ->
            componentName.className?.let { componentClass ->
                try {
                    var broadcastAction: String?
                    broadcastAction = if (Build.VERSION.SDK_INT >= 24) {
                        "com.sec.intent.action.BADGE_COUNT_UPDATE"
                    } else {
                        "android.intent.action.BADGE_COUNT_UPDATE"
                    }
                    val intent = Intent(broadcastAction)
                    intent.putExtra("badge_count", count)
                    intent.putExtra(
                        "badge_count_package_name",
                        AppContextHolder.context.packageName
                    )
                    intent.putExtra("badge_count_class_name", componentClass)
                    AppContextHolder.context.sendBroadcast(intent)
                } catch (e: Exception) {
                    // A failure only affects the badge, so it is logged at debug level and not
                    // thrown.
                    logger.debug("", e)
                }
            }
        }
    }
}
