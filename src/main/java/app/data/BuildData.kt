/*
 * Reads the listing JSON held by Patcher, takes its props URL into a ResourceInfo, then loads the
 * props JSON from a saved local file or by downloading it, and stores a cover image URL built from
 * its "cover_img_x" field as a preference. build() must run before fetchProps or
 * processPropsAfterDownload, since both read the lateinit propsJsonData that loadPropsUrl sets.
 */
package app.data

import app.core.AppUtils
import app.download.ListData
import app.http.await
import app.http.newGetCall
import app.util2.FileUtils.readTextOrNull
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.FileUtils
import kr.co.sysavan.sscore.Logger
import org.json.JSONObject
import patcher.Patcher

class BuildData {

    companion object {
        private val logger = Logger.getLogger { }

        /**
         * Throws JSONException if the text is not JSON or lacks "cover_img_x"; inside build that
         * counts as a failed attempt and triggers a retry.
         */
        fun cacheCoverImage(str: String) {
            val jsonObject = JSONObject(str)
            val coverImageFullPathName = "https://cdn.example/app.ko/res/parent/" + jsonObject.getString("cover_img_x")
            AppUtils.putStringPref("cover_img_x_url", coverImageFullPathName)
        }
    }
    lateinit var propsJsonData: ResourceInfo

    /**
     * Decremented before it is checked, so build makes at most three attempts; it is never reset,
     * so later build calls on the same instance get fewer retries.
     */
    private var retryCount = 3

    suspend fun build(): Boolean {
        while (true) {
            try {
                var listData: ListData?
                var jsonData: JSONObject?
                listData = Patcher.listData
                // 에러.
                if (listData == null){
                    // A missing listing returns false at once without using a retry.
                    return false
                }
                jsonData = listData.jsonData
                if (jsonData == null) {
                    return false
                }
                if (!loadPropsUrl(jsonData)) {
                    return false
                }
                fetchProps() //props 파일을 불러온다.
                return true
            } catch (e: Throwable) {
                // With 3 left: first failure leaves 2 and retries, second leaves 1 and retries,
                // third leaves 0 and logs.
                if (--retryCount > 0) continue
                logger.error("", e)
                return false
            }
        }
    }

    fun loadPropsUrl(jsonObject: JSONObject): Boolean {
        return try {
            logger.verbose("loadListData")
            // Example: "props_ab12.json" gives "ab12.json" after the last '_' and then "ab12"; a
            // URL with no '_' keeps the whole file name up to its last dot.
            val url = jsonObject.getString("props_url")
            // 파일명의 마지막 '_' 뒤, 확장자 앞 부분
            val hash = url.substringAfterLast("_").substringBeforeLast(".")
            val LOCAL_ID = AppUtils.toLocalId(url)
            propsJsonData = ResourceInfo(url, hash, LOCAL_ID)
            logger.verbose( LOCAL_ID)
            true
        } catch (e: Throwable) {
            logger.error("", e)
            false
        }
    }

    suspend fun fetchProps() {
        // 1. value 가 있는 경우 (이전에 다운로드 받은 적이 있는 경우)
        if (propsJsonData.value.isNotEmpty()) {
            // 1.1. file 을 불러들여서 (즉, thread blocking)
            val json = readTextOrNull(FileUtils.resolveFile(propsJsonData.value)) ?: ""
            // 1.2. props data의 json 파일의 내용이 존재한다면!!
            if (json.isNotEmpty()) {
                // A non-empty local copy is used as is, so nothing is downloaded.
                cacheCoverImage(json)
                return
            }
            // 1.1. 아니면 url 을 참조하여 다운로드를 받는다.
        } else if (propsJsonData.name.isEmpty()) {
            // 정보가 빠진 경우!
            error("propsJsonData.url is empty")
        }
        // 2. value 가 없는 경우 (최초로 다운로드 받아야 하는 경우: 수동 장애시)
        processPropsAfterDownload()
    }

    suspend fun processPropsAfterDownload() {
        // Downloads from the ResourceInfo's name, the same field fetchProps checks for emptiness
        // before falling through to here.
        val response = AppContextHolder.httpClient.newGetCall(propsJsonData.name).await()
        val propsJson: String
        // 다운로드 이후 Json 형식으로 한다.
        propsJson = response.body!!.string()
        cacheCoverImage(propsJson)
    }
}
