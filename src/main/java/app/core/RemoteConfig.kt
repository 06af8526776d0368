/*
 * RemoteConfig wraps the Firebase Remote Config client and feeds it into Realm. Its init sets a
 * one-hour minimum fetch interval and the XML defaults. onFetchCompleted then runs
 * RemoteConfigLoader on an IO coroutine scope. The loader reads every config value and uses the
 * companion parsers to turn JSON arrays into unmanaged Realm lists, which it copies into Realm.
 * The Firebase instance is created lazily, on its first use in init.
 */
package app.core

import app.util.AppUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel
import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl
import kr.co.sysavan.pinkfongtv.realm.config.PurchasePopupModel
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigOrder
import kr.co.sysavan.pinkfongtv.realm.config.Thumbnail
import kr.co.sysavan.sscore.Logger
import org.json.JSONArray
import org.json.JSONObject

class RemoteConfig {
    companion object {
        /**
         * Callers share one instance, created when value is first read.
         */
        val remoteConfigLazy = lazy { RemoteConfig() }
        val logger = Logger.getLogger { }

        fun parseIntroVideos(array: JSONArray) = RealmList<IntroVideoModel>().also {
            // Every element must be a JSON object, or the cast throws and the whole parse fails.
            val list = Array(array.length()) { index -> array.get(index) as JSONObject }
            list.forEach { item ->
                val introVideo = IntroVideoModel().apply {
                    id = item.optInt("id")
                    // Unlike the opt readers around it, getJSONObject throws when url is missing
                    // or is not an object.
                    val url = item.getJSONObject("url")

                    this.url = IntroVideoUrl().apply {
                        high = url.optString("high")
                        medium = url.optString("medium")
                    }
                }
                it.add(introVideo)
            }
        }

        fun parsePurchasePopups(array: JSONArray) = RealmList<PurchasePopupModel>().also {
            val list = Array(array.length()) { index -> array.get(index) as JSONObject }

            list.forEachIndexed { index, item ->
                val popup = PurchasePopupModel().apply {
                    // The id comes from the element's position, not from the JSON: three popups
                    // get ids 0, 1 and 2.
                    this.id = index
                    title = item.optString("title")

                    val thumbnail = item.getJSONObject("thumbnail")
                    this.thumbnail = Thumbnail().apply {
                        small = thumbnail.optString("small")
                        medium = thumbnail.optString("medium")
                        large = thumbnail.optString("large")
                    }
                    // tabUids is optional; when it is absent, the popup gets an empty tab list
                    // instead of null.
                    val tabUids = item.optJSONArray("tabUids")
                    val tabList = RealmList<String>()
                    tabUids?.let {
                        // Every uid must be a JSON string, or the cast throws.
                        val tabUidList = Array(tabUids.length()) { index -> tabUids.get(index) as String }
                        tabUidList.forEach { uid ->
                            tabList.add(uid)
                        }
                    }
                    this.tabs = tabList
                    uri = item.optString("action_uri")
                }

                it.add(popup)
            }
        }

        fun parseTabConfigs(array: JSONArray): RealmList<TabConfigModel> = RealmList<TabConfigModel>().also {
            val list = Array(array.length()) { index -> array.get(index) as JSONObject }
            list.forEach { item ->
                val tab = TabConfigModel().apply {
                    uid = item.optString("uid")
                    // When intro_videos is absent, the tab gets an empty orders list.
                    val videos = item.optJSONArray("intro_videos")
                    val videoList = RealmList<TabConfigOrder>()
                    videos?.let {
                        val videosList = Array(videos.length()) { index -> videos.get(index) as JSONObject }
                        videosList.forEach { video ->
                            val order = TabConfigOrder().apply {
                                // optInt gives 0 for a missing seq or video_id.
                                sequence = video.optInt("seq")
                                id = video.optInt("video_id")
                            }
                            videoList.add(order)
                        }
                    }
                    orders = videoList
                }
                it.add(tab)
            }
        }
    }

    private val firebaseConfigLazy = lazy {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * The IO dispatcher keeps the loader's Realm transaction and downloads off the main thread.
     */
    val scope = CoroutineScope(AppUtils.createDefaultState() + Dispatchers.IO)

    val firebaseConfig get() = firebaseConfigLazy.value

    /**
     * Completion listener of fetchAndActivate: copies the values into Realm on [scope], whether or
     * not the fetch activated anything new.
     */
    fun onFetchCompleted(task: Task<Boolean>) {
        // The task is not inspected, so load also runs after a failed fetch and copies whatever
        // values are active or default.
        scope.launch { RemoteConfigLoader(this@RemoteConfig).load() }
    }

    init {
        val config = FirebaseRemoteConfigSettings.Builder().apply {
            // 60 × 60 = 3600 seconds, so Firebase serves repeat fetches within an hour from its
            // cache.
            val minimumFetchInterval = 60L * 60L
            setMinimumFetchIntervalInSeconds(minimumFetchInterval)
        }.build()
        // Neither call is awaited; both return tasks that finish in the background.
        firebaseConfig.setConfigSettingsAsync(config)
        firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }
}
