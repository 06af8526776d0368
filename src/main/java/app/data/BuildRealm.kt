package app.data

import app.core.AppUtils
import app.core.ContentStatus
import app.http.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.FileUtils
import kr.co.sysavan.sscore.Logger
import net.HttpCalls
import org.json.JSONObject
import patcher.Patcher
import java.io.Reader

/**
 * JSON 리소스를 읽어 데이터베이스를 만든다.
 *
 * 다루는 리소스는 채널정보가 있는 tab_channels, 번들정보가 있는 bundles, 홈탭정보가 있는 home_tab 이다.
 *
 * @param locale 요청하는 대상 locale
 */
class BuildRealm(var locale: String) {

    object BuildAbortException: Exception()

    companion object {
        private val logger = Logger.getLogger { }
    }

    lateinit var tabChannelsJsonData: ResourceInfo
    lateinit var bundlesJsonData: ResourceInfo
    lateinit var homeTabJsonData: ResourceInfo

    /** 재시작 카운터    */
    private var retriesLeft = 3

    /**
     * 새로 관리할 리소스가 있으면 요청한다.
     * 이전 요청과 리소스 hash가 다른 경우에만 업데이트가 필요하다.
     * BuildAbortException으로 중단되면 재시작 카운터가 남아 있는 동안 다시 시도한다.
     */
    suspend fun build(): Boolean {

        // The locale is lowercased so it matches lowercase keys such as "zh-tw" in the list JSON.
        if (locale.isEmpty()) locale = "default"
        locale = locale.lowercase()

        while (true) {

            try {

                val info = Patcher.listData ?: return false
                val data = info.jsonData ?: return false

                if (!loadListData(data)) {
                    return false
                }

                requestStart()
                return true

            } catch (ex: BuildAbortException) {
                // 재시도한다.
            } catch (ex: Throwable) {
                // Errors other than the abort exception end the build without a retry.
                return false
            }

            // The counter is never reset, so one instance makes at most three attempts, even
            // across several build calls.
            if (--retriesLeft <= 0) {
                return false
            }
        }
    }

    /**
     * 리스트 JSON에서 요청할 정보를 읽는다.
     * 여기서 리스트 JSON은 예시로 아래와 같다.
     * {
     *     "zh-tw": {
     *         "bundles":"bundles_locale_hash.json",
     *         "tab_channels":"tab_channels_locale_hash.json",
     *         "home_tab":"home_tab_locale_hash.json"
     *     },
     *     "default": {
     *         "bundles":"bundles_locale_hash.json",
     *         "tab_channels":"tab_channels_locale_hash.json",
     *         "home_tab":"home_tab_locale_hash.json"
     *     }
     * }
     */
    fun loadListData(list_json : JSONObject): Boolean {

        Logger.verbose(logger, "loadListData")

        // 현재 locale에 해당하는 Json Object를 얻는다. 없으면 "default"를 쓴다.
        val objLocale = list_json.optJSONObject(locale)
            ?: list_json.optJSONObject("default")
            ?: throw IllegalStateException("tabChannelsBundle not found")

        // 각 JSON Object로부터 필요한 JSON 파일을 알려주는 file name을 구한다.
        val fileNameList = listOf("tab_channels", "bundles", "home_tab").map { objLocale.getString(it) }

        // 파일 이름에서 마지막 "_" 뒤, "." 앞의 hash를 떼어 내어 리소스 정보를 만든다.
        val resInfoList = fileNameList.map {
            // Example: "bundles_zh-tw_ab12.json" becomes "ab12.json" and then "ab12". A name with
            // no "_" keeps the whole name before its last ".".
            val hash = it.substringAfterLast("_", it).substringBeforeLast(".")
            ResourceInfo(it, hash, AppUtils.toLocalId(it))
        }

        resInfoList.forEach {
            Logger.verbose(logger, it.value)
        }

        tabChannelsJsonData = resInfoList[0]
        bundlesJsonData = resInfoList[1]
        homeTabJsonData = resInfoList[2]

        return resInfoList.all { it != null }
    }

    suspend fun ResourceInfo.requestEntityDB(callback: suspend (Reader) -> Unit) {
        // 로컬 파일이 있으면 먼저 읽고, 실패하면 서버에 요청한다.
        if (this.value.isEmpty() != true) {
            try {
                FileUtils.resolveFile(this.value).bufferedReader(charset = Charsets.UTF_8).use {
                    callback.invoke(it)
                    // Returning here skips the server request. If reading or the callback throws,
                    // the error is logged and the server is asked instead.
                    return
                }
            } catch (e: Throwable) {
                logger.error("", e)
            }
        }
        // With no file name there is nothing to request, so the attempt aborts and may be retried.
        if (this.name.isEmpty()) {
            throw BuildAbortException
        }
        val resourceResponse = HttpCalls.newCall(AppContextHolder.context, this.name).await()
        resourceResponse.body!!.charStream().buffered().use {
            callback.invoke(it)
        }
    }

    suspend fun requestStart() {

        val localHashList = listOf(
            AppUtils.getPrefString("tab_channels_hash") ?: "",
            AppUtils.getPrefString("bundles_hash") ?: "",
            AppUtils.getPrefString("home_tab_hash") ?: ""
        )

        val serverHashList = listOf(
            tabChannelsJsonData,
            bundlesJsonData,
            homeTabJsonData,
        )

        val requestCallbackList = listOf<suspend (Reader) -> Unit>(
            ::buildTabChannels,
            ::buildBundles,
            ::buildHomeTabs,
        )

        // 저장된 hash와 다른 리소스만 요청한다.
        (0..2).asSequence().filterNot {

            // Only resources whose type differs from the hash saved by the last successful write
            // are fetched again.
            serverHashList[it].type == localHashList[it]

        }.forEach {

            serverHashList[it].requestEntityDB(requestCallbackList[it])
        }

        // Clearing every saved hash makes the next attempt fetch all three resources again; the
        // abort exception starts that retry.
        if (!ContentStatus.isContentReady()) {

            AppUtils.putStringPref("tab_channels_hash", "")
            AppUtils.putStringPref("bundles_hash", "")
            AppUtils.putStringPref("home_tab_hash", "")

            throw BuildAbortException
        }
    }

       private suspend fun buildBundles(r: Reader) {

        withContext(Dispatchers.IO) {
            writeBundles(r)
        }

        // 현재 저장된 bundleHash 업데이트
        AppUtils.putStringPref("bundles_hash", bundlesJsonData.type)
    }

    private suspend fun buildHomeTabs(r: Reader) {

        withContext(Dispatchers.IO) {
            writeHomeTabs(r)
        }

        AppUtils.putStringPref("home_tab_hash", homeTabJsonData.type)
    }

    /** The Java SuspendLambda classes are the compiled IO blocks that write one resource in one Realm transaction. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runBlock(block: Any) = (block as suspend CoroutineScope.() -> Unit)(this)

    private suspend fun CoroutineScope.writeTabChannels(r: Reader) = runBlock(TabImportTask(r, null))

    private suspend fun CoroutineScope.writeBundles(r: Reader) = runBlock(BundleTransactionBlock(r, null))

    private suspend fun CoroutineScope.writeHomeTabs(r: Reader) = runBlock(HomeTabsRunner(r, null))

    private suspend fun buildTabChannels(r: Reader) {

        withContext(Dispatchers.IO) {
            writeTabChannels(r)
        }

        AppUtils.putStringPref("tab_channels_hash", tabChannelsJsonData.type)
    }


}
