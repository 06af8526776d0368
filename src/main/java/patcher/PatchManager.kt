/*
 * Runs the app's startup patch step. It fetches the version config from the server, checks the
 * installed app version against it, downloads the list data it names, and then downloads whatever
 * a listener queues. Copies of both are cached on disk, so a later start without a network can
 * fall back to them or to a list bundled in assets. The patcher holds the loaded config and list
 * in shared fields, and loadLastestVerConfigsAndListDataForSafe fills them from disk before the
 * network steps run. File reads and writes go through fd.withLock, keyed by the file's absolute
 * path.
 */
package patcher

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import membership.dialog2.AlertDialogHelper
import membership.dialog2.awaitShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.Logger
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sscore.ActivityTracker
import kr.co.sysavan.solvador.SolvaDor
import app.http.await
import app.http.newGetCall
import org.json.JSONObject
import app.download.DownloadItem
import app.download.ListData
import app.download.VersionConfig
import progress.ProgressDialogHolder
import app.util2.FileUtils as FileUtil
import java.io.File
import java.util.UUID

/**
 * Singleton state: versionConfig and listData survive between calls, so a value loaded from cache
 * lets processPatch pass its network loops even if the downloads fail.
 */
object Patcher {
    val logger: Logger by lazy {
        Logger.Companion.create { }
    }
    /**
     * The key latest_list_data_path in this store holds the absolute path of the list file to load
     * on the next start.
     */
    val prefs: SharedPreferences by lazy {
        AppContextHolder.appctx.getSharedPreferences("sspatcher", Context.MODE_PRIVATE)
    }

    // 최신 버전 데이터 저장
    var versionConfig: VersionConfig? = null
    // 리스트 데이터 저장 (props URL and, per locale, the content file names; the data steps read it)
    @JvmStatic
    var listData: ListData? = null

    /**
     * Lock provider shared by every access to version.json and the list files in this object.
     */
    val fd: FileDownloader.DefaultFileStore = FileDownloader.DefaultFileStore()

    // 패치 세션 정보를 관리하는 클래스
    class PatchSession(
        var activity: Activity = ActivityTracker.currentActivity()!!,
        var userCancelable: Boolean = true,
        var listener: ListCallback? = null,
        var forceUpdate: Boolean = true
    )

    // 리스트 콜백 인터페이스
    interface ListCallback {
        // Called on the main thread with the current list, which may be null; whatever it adds to
        // q is downloaded after it returns.
        fun onListBuilt(list: ListData?, q: DownloadQueue)
    }

    interface ValueSupplier {
        fun get(): Any?
    }

    interface Action {
        fun run()
    }

    // 다운로드 아이템 큐 관리 클래스
    class DownloadQueue {
        /**
         * Items in insertion order; only addElement guards against duplicates.
         */
        val elements = mutableListOf<DownloadItem>()
        val seenPaths = LinkedHashSet<String>()

        @Volatile
        var state: Int = 0

        // 같은 파일 경로의 아이템은 한 번만 추가
        fun addElement(element: DownloadItem) {
            // Two items that resolve to the same absolute file are treated as one, so only the
            // first is queued and later ones are logged and dropped.
            val pathKey = element.getFile().absolutePath
            if (seenPaths.contains(pathKey)) {
                logger.error("Adding DownloadElement failed: $element", null)
                return
            }
            seenPaths.add(pathKey)
            elements.add(element)
        }
    }

    // The version config of this app: <cmsId>_<variant> on the version server.
    val versionUrl: String
        get() = "https://fs.patcher.example/app/version/${SSCore.cmsId}_${SSCore.ssVariant}"

    /**
     * Uses versionUrl and shows no loading dialog.
     */
    suspend fun processPatch(session: PatchSession) = processPatch(versionUrl, null, session)

    // An asset's text, or null when the asset is missing.
    private fun readAssetText(assets: AssetManager, name: String): String? =
        runCatching { assets.open(name).bufferedReader().use { it.readText() } }.getOrNull()

    suspend fun processPatch(
        baseUrl: String,
        loadingDialog: ProgressDialogHolder?,
        session: PatchSession
    ) {
        // Cached config and list are loaded first, so the loops below can stop on them when the
        // server is unreachable.
        loadLastestVerConfigsAndListDataForSafe()
        while (true) {
            val configUrl = baseUrl
            logger.debug { "download version config:$configUrl" }
            // Any network or body failure gives null here, and a null or invalid body then fails
            // the parse below and leaves downloadedConfig null.
            val configText: String? = runCatching {
                AppContextHolder.httpClient.newGetCall(configUrl).await().body?.string()
            }.getOrNull()
            val downloadedConfig: VersionConfig? = runCatching {
                VersionConfig.VersionConfigParser.parse(JSONObject(configText ?: ""))
            }.getOrNull()
            if (downloadedConfig != null) {
                // 1. 설치된 앱 버전 확인
                val packageinfo = AppContextHolder.appctx.packageManager.getPackageInfo(AppContextHolder.appctx.packageName, 0)
                val verTxt = packageinfo.versionName
                // A versionName like 1.2.3 is not a valid double, so commas become dots and it
                // splits once at the first dot. That gives 1 and 2.3, then 1.23 after dropping the
                // dots; 1,5 becomes 1.5, and text with no digits falls back to 0.0.
                val appVerCode: Double = runCatching { verTxt.toDouble() }.getOrElse {
                    val token = verTxt.replace(",", ".").split(".", limit = 2)
                    val normalized = if (token.size == 2) token[0] + "." + token[1].replace(".", "") else token[0]
                    runCatching { normalized.toDouble() }.getOrDefault(0.0)
                }
                // Only an app older than the server's appInfoVer (less the subtracted constant)
                // gets the dialog; an equal or newer app takes the else branch and caches the
                // config.
                if (appVerCode < downloadedConfig.appInfoVer - 1.4e-40) {
                    // 서버 버전보다 낮으면 업데이트 안내
                    val alert = AlertDialogHelper(session.activity)
                    alert.builder.setTitle(R.string.sspatcher_notice_dlg_title)
                    alert.builder.setMessage(downloadedConfig.appInfoNotice)
                    alert.setNegativeButton(R.string.sspatcher_dlg_update) { true }
                    alert.setPositiveButton(R.string.sspatcher_dlg_cancel) { false }
                    alert.setCancelable(!downloadedConfig.appInfoForceUpdate)
                    val accepted = alert.awaitShow()
                    // With a forced update the app exits whatever was chosen; otherwise it exits
                    // only when awaitShow yields true, which the update button's handler returns.
                    if (downloadedConfig.appInfoForceUpdate || accepted) {
                        SSCore.exitApp(session.activity)
                        return
                    }
                } else {
                    // 클라이언트 원본 버전 체크 완료
                    versionConfig = downloadedConfig

                    // The raw server text is saved, not a re-serialized config, so the next start
                    // parses exactly what was downloaded.
                    val resultPath = File(AppContextHolder.appctx.cacheDir, "version.json")
                    fd.withLock(resultPath.absolutePath) {
                        FileUtil.writeTextSafely(resultPath, configText.orEmpty())
                    }
                }
            }
            // The loop ends when retries are not forced or when a config or list exists,
            // downloaded or cached. Only when both are missing and forceUpdate is set does the
            // retry dialog appear.
            if (!session.forceUpdate || versionConfig != null || listData != null) {
                break
            }
            // 서버 문제 - config json을 내려 받을 수 없음
            if (!showConnectionFailed(session.activity)) {
                SSCore.exitApp(session.activity)
                return
            }
        }

        // 2. 리스트 데이터 다운로드
        while (true) {
            val listItem = versionConfig?.listDataConfig
            if (listItem != null) {
                // The download runs under the same path lock that
                // loadLastestVerConfigsAndListDataForSafe uses to read this file.
                fd.withLock(listItem.getFile().absolutePath) {
                    listItem.download()
                }
                val listFile = listItem.getFile()
                // A missing file or invalid JSON leaves downloadedList null; a JSON object without
                // "data" still gives a ListData built from an empty object.
                val downloadedList: ListData? = FileUtil.readTextOrNull(listFile)?.let { text ->
                    runCatching {
                        ListData(JSONObject(text).optJSONObject("data") ?: JSONObject())
                    }.getOrNull()
                }
                // The path is saved only after a successful parse, so a failed download never
                // replaces a good saved list.
                if (downloadedList != null) {
                    listData = downloadedList
                    prefs.edit().putString(
                        "latest_list_data_path",
                        listFile.absolutePath
                    ).apply()
                }
            }
            if (!session.forceUpdate) {
                break
            }
            // A config without a list entry, or a list that is already present (possibly from
            // cache), ends the loop without retrying.
            if (versionConfig?.listDataConfig == null || listData != null) {
                break
            }
            // The retry dialog is shown on the main thread; true means retry and false means exit.
            val retry = withContext(Dispatchers.Main) {
                val jtAlert = AlertDialogHelper(session.activity)
                jtAlert.builder.setMessage(R.string.sspatcher_fatal_failed_to_connect_to_server)
                jtAlert.builder.setTitle(R.string.sspatcher_fatal_dlg_title)
                jtAlert.setNegativeButton(R.string.sspatcher_dlg_retry) { true }
                jtAlert.setPositiveButton(R.string.sspatcher_dlg_exit) { false }
                jtAlert.setCancelable(false)
                jtAlert.awaitShow()
            }
            if (!retry) {
                SSCore.exitApp(session.activity)
                return
            }
        }

        val queue = DownloadQueue()
        // The listener runs on Main and may add items to the queue; it gets null when no list
        // could be loaded.
        withContext(Dispatchers.Main) {
            session.listener?.onListBuilt(listData, queue)
        }
        // The version config of this generation names no packs: the queue holds what the listener added.
        logger.debug { "stateCheckFileAndDownload. cnt = ${queue.elements.size}" }
        // coroutineScope waits for every launched download before returning. If one download
        // throws, the others are cancelled and the exception propagates out of processPatch.
        coroutineScope {
            for (item in queue.elements) {
                launch { item.download() }
            }
        }
        logger.debug { "processPatch finished" }
    }

    // 재시도를 선택하면 true, 종료를 선택하면 false
    suspend fun showConnectionFailed(activity: Activity): Boolean {
        // Logs an analytics event on every call, including each retry.
        SolvaDor.logEvent2("patcher_error", "msg" to "first_connection_failed")
        val jtAlert = AlertDialogHelper(activity)
        jtAlert.builder.setMessage(R.string.sspatcher_fatal_failed_to_connect_to_server)
        jtAlert.builder.setTitle(R.string.sspatcher_fatal_dlg_title)
        jtAlert.setNegativeButton(R.string.sspatcher_dlg_retry) { true }
        jtAlert.setPositiveButton(R.string.sspatcher_dlg_exit) { false }
        jtAlert.setCancelable(false)
        return jtAlert.awaitShow()
    }

    /**
     * Fills only the fields that are still null, so values already in memory are never
     * overwritten.
     */
    suspend fun loadLastestVerConfigsAndListDataForSafe() {
        // A missing or unparseable version.json leaves versionConfig null.
        if (versionConfig == null) {
            val versionFile = File(AppContextHolder.appctx.cacheDir, "version.json")
            fd.withLock(versionFile.absolutePath) {
                val text = FileUtil.readTextOrNull(versionFile) ?: ""
                versionConfig = runCatching {
                    VersionConfig.VersionConfigParser.parse(JSONObject(text))
                }.getOrNull()
            }
        }
        if (listData == null) {
            // A saved path whose file no longer exists is treated the same as no saved path.
            val listJsonFilePath = prefs.getString("latest_list_data_path", "")?.takeIf { File(it).exists() } ?: ""

            // An empty saved path, or one whose file is gone, means no stored list is available, so
            // the list bundled in assets is used. The variant-specific asset is tried first, then
            // default_list_data.json.
            if (listJsonFilePath.isEmpty()) {
                // 저장된 리스트가 없으면 앱에 포함된 기본 리스트 사용
                val testDataStr: String? = (readAssetText(
                    AppContextHolder.appctx.assets,
                    "default_list_data_" + SSCore.ssVariant + ".json"
                )
                    ?: readAssetText(AppContextHolder.appctx.assets, "default_list_data.json"))
                if (testDataStr != null) {
                    // Checks the saved path again, using the same test, before writing the asset
                    // copy.
                    val fl = prefs.getString("latest_list_data_path", null)
                    if (fl == null || fl.isEmpty() || !File(fl).exists()) {
                        // 리스트를 파싱하여 가장 기초적인 데이터를 가져와야 함.
                        val parsedList = try {
                            ListData(JSONObject(testDataStr).optJSONObject("data") ?: JSONObject())
                        } catch (e: Throwable) {
                            null
                        }
                        if (parsedList != null) {
                            // The random name means every fallback start writes a new file, and
                            // the saved path then points to the latest one.
                            val testListFile = File(AppContextHolder.appctx.cacheDir, 
                                "default_list_data_" + UUID.randomUUID() + ".json"
                            )
                            FileUtil.writeTextSafely(testListFile, testDataStr)
                            prefs.edit().putString(
                                "latest_list_data_path",
                                testListFile.absolutePath
                            ).apply()
                        }
                    }
                    // 최소한 리스트를 가져와서 파싱하면 된다.
                    listData = try {
                        // Parsed again to set listData even when no copy was written; a parse
                        // failure leaves listData null.
                        ListData(JSONObject(testDataStr).optJSONObject("data") ?: JSONObject())
                    } catch (e: Throwable) {
                        null
                    }
                }
            } else {
                // The saved file is read under its path lock, and unreadable text or invalid JSON
                // gives null rather than an exception.
                val listFile = File(listJsonFilePath)
                fd.withLock(listFile.absolutePath) {
                    listData = FileUtil.readTextOrNull(listFile)?.let { text ->
                        runCatching {
                            ListData(JSONObject(text).optJSONObject("data") ?: JSONObject())
                        }.getOrNull()
                    }
                }
            }
        }
    }
}
