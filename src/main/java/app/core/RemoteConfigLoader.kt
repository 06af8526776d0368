package app.core

import app.core.RemoteConfig.Companion.parseIntroVideos
import app.core.RemoteConfig.Companion.parsePurchasePopups
import app.core.RemoteConfig.Companion.parseTabConfigs
import app.data.CachedFile
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.launch
import kr.co.sysavan.pinkfongtv.realm.config.ConfigModel
import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoModel
import kr.co.sysavan.pinkfongtv.realm.config.IntroVideoUrl
import kr.co.sysavan.pinkfongtv.realm.config.TabConfigModel
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.FileUtils
import app.http.await
import app.http.newGetCall
import org.json.JSONArray
import org.json.JSONObject
import java.io.FileOutputStream

class RemoteConfigLoader(private val remoteConfig: RemoteConfig) {
    /**
     * Copies the fetched Remote Config values into the ConfigModel with id 0, then starts
     * downloads for intro videos that are not cached yet. It returns without waiting for those
     * downloads.
     */
    suspend fun load() {
        // An exception thrown inside the transaction cancels it and is rethrown, so one malformed
        // value discards every change made in this load.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm ->
                val config = ConfigModel().apply {
                    id = 0
                    introVideo = IntroVideoModel()
                }

                config.introVideo?.let {
                    it.id = 0
                    it.url = IntroVideoUrl()
                }

                // All later edits go to the returned managed copy, because changes to the
                // unmanaged config would not be persisted. Writing with id 0 also replaces the
                // stored intro video with the empty one built above.
                val configModel = realm.copyToRealmOrUpdate(config)

                // The main menu's tab config: the stored one with that uid, or a new one, because
                // a stored object's primary key can't change
                fun mainTab(uid: String) = realm.where(TabConfigModel::class.java).equalTo("uid", uid).findFirst()
                    ?: realm.createObject(TabConfigModel::class.java, uid)

                val remoteConfig = remoteConfig.firebaseConfig
                // Keys not listed below are ignored.
                remoteConfig.all.mapNotNull { (key, value) ->
                    when (key) {
                        "watching_menu_videos" -> {
                            configModel.tab?.orders?.clear()
                            val array = JSONArray(value.asString())
                            // the managed copies: a managed object links only to managed objects
                            val videos = realm.copyToRealmOrUpdate(parseTabConfigs(array))
                            // Every tab config goes to tabs, where the player looks up a tab's
                            // intros. watching keeps the first tab's orders, so the array must
                            // not be empty, because reading index 0 of an empty list throws.
                            configModel.tabs.addAll(videos)
                            configModel.watching = videos[0]?.orders
                        }
                        "purchase_menu_videos" -> {
                            configModel.tab?.orders?.clear()
                            val array = JSONArray(value.asString())
                            // the managed copies: a managed object links only to managed objects
                            val videos = realm.copyToRealmOrUpdate(parseTabConfigs(array))
                            configModel.tabs.addAll(videos)
                            configModel.purchase = videos[0]?.orders
                        }
                        "intro_video" -> {
                            val json = value.asString()
                            val obj = JSONObject(json)

                            // a stored object's primary key can't change: the video is built
                            // unmanaged and stored under its own id
                            IntroVideoModel().apply { url = IntroVideoUrl() }.let { config ->
                                obj.getInt("id").let { config.id = it }
                                obj.getJSONObject("url").let {
                                    // url was assigned above, so it is not null here.
                                    // getInt and getString throw if a key is missing.
                                    config.url!!.medium = it.getString("medium")
                                    config.url!!.high = it.getString("high")
                                }
                                configModel.introVideo = realm.copyToRealmOrUpdate(config)
                            }
                        }
                        "intro_videos" -> {
                            val array = JSONArray(value.asString())
                            val subset = parseIntroVideos(array)
                            configModel.intros = realm.copyToRealmOrUpdate(subset).toCollection(RealmList())
                        }
                        "popup_promotions" -> {
                            val array = JSONArray(value.asString())
                            val promotions = parsePurchasePopups(array)
                            // Popups are stored on their own and are not linked to configModel.
                            realm.copyToRealmOrUpdate(promotions)
                        }
                        "main_watching_menu_uid" -> {
                            configModel.tab = mainTab(value.asString())
                            configModel.watching = null
                        }
                        "main_purchase_menu_uid" -> {
                            configModel.tab = mainTab(value.asString())
                            configModel.purchase = null
                        }
                        else -> {
                            null
                        }
                    }
                }

                realm.copyToRealmOrUpdate(configModel)
            }
        }

        Realm.getDefaultInstance().use { realm ->
            val config = realm.where(ConfigModel::class.java).findFirst()

            config?.intros?.let { videos ->
                videos.forEach { video ->
                    val cache = CachedFile.Factory.getOrCreate(video.id, video.url.medium)

                    // Download intro videos that are not cached yet; failures are ignored
                    if (!cache.cached) {
                        // Downloads run in the IO scope and outlive load(). Any failure is
                        // swallowed by runCatching, and a video that is still not cached is tried
                        // again on the next load.
                        remoteConfig.scope.launch {
                            runCatching {
                                val call = AppContextHolder.httpClient().newGetCall(cache.url)
                                val response = call.await()

                                // A response without a body still creates the file, which is left
                                // empty.
                                FileOutputStream(FileUtils.resolveFile(cache.path)).use {
                                    response.body?.source()?.inputStream()?.use { stream ->
                                        stream.copyTo(it)
                                    }
                                }

                                // Rechecks the written file so that the cache state matches what
                                // is on disk.
                                cache.checkCache()
                            }
                        }
                    }
                }
            }
        }
    }
}
