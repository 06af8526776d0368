/*
 * Hosts the main tabbed screen and turns intents, event-bus events and lifecycle callbacks into
 * tab navigation, playback launches and membership flows. onCreate either builds the ViewPager2
 * and TabLayout from MainPagerAdapter or, when content is not ready, opens CoverActivity and
 * finishes. Tab and channel routing goes through selectChannelTab and selectTabByName. Those are
 * fed by the pending values in AnimationConstants (read on each onStart and onNewIntent) and by
 * TabPosition events. ListItem events fill PlaylistManager.pendingItems before TvPlayerActivity is
 * launched through playerLauncher. The shared BgmPlayer and FongSoundPool follow pause, resume and
 * destroy, and EventBus delivery is limited to the span between onStart and onStop.
 */
package kr.co.sysavan.pinkfongtv.presenter.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.player2.BaseActivity
import app.player2.BaseFragment
import callbacks.PlayerResultCallback
import app.channel.ui.ChannelBundleFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.core.AnimationConstants
import app.core.AppUtils
import app.core.BgmPlayer
import app.core.ContentStatus
import app.core.FongSoundPool
import app.core.MembershipAutoSyncHelper
import app.core.Registry
import app.data.NpkDownload
import app.data.TabPermission.TabChecker
import app.data.UserType
import delegates.KidsLockDelegate
import delegates.MoreAppsCloseHandler
import dispatch.ReturnCallback
import dispatch.TabConfigurator
import app.model.content.ContentHolder
import app.model.content.ContentHolder.EpisodeContent
import app.model.content.ContentHolder.HomeEpisodeContent
import app.model.content.LayoutTypeSpec
import app.model.content.ListItem
import app.model.content.TabPosition
import app.model.content.ViewTypeSpec
import extensions.hasValue
import id.AuthState
import io.realm.Realm
import kotlinx.coroutines.launch
import kr.co.sysavan.moreapps.MoreAppsView
import kr.co.sysavan.pinkfongid.membership.MembershipActivityResultLauncher
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongid.membership.data.param.PurchaseParams
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.CoverActivity
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity
import kr.co.sysavan.pinkfongtv.presenter.mypage.MyPageActivity
import kr.co.sysavan.pinkfongtv.realm.Channel_BundleModel
import kr.co.sysavan.pinkfongtv.realm.TabModel
import kr.co.sysavan.sscore.AppInfo
import kr.co.sysavan.sscore.AppProperties
import kr.co.sysavan.sscore.Logger
import kr.co.sysavan.sscore.SSCore
import kr.co.sysavan.sscore.SSNetworkState
import kr.co.sysavan.sscore.Stopwatch
import app.ui.listeners.ActionClickListener
import app.ui.listeners.NavigationClickListener
import listeners.QrClickListener
import app.ui.listeners.SwitchClickListener
import app.moreapps.MoreAppsKeyListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import patcher.EventPopup
import patcher.Patcher
import patcher.show
import app.player.PlayItem
import app.player.PlaylistManager
import app.ui.main.DialogActionListener
import app.ui.main.DismissDialogListener
import app.ui.main.MainPagerAdapter
import app.ui.main.MainTabSelectionListener
import app.ui.main.NpkInitConfirmListener
import app.ui.main.NpkInitRetryListener

class MainActivity : BaseActivity(true) {

    companion object {
        @JvmField
        val LOGGER = Logger.getLogger {}
        /**
         * Lives in the companion, so the player-launch throttle is shared by every MainActivity
         * instance and is not reset when the activity is recreated.
         */
        private val playerThrottle = Stopwatch(false)
    }

    /**
     * Opened in onCreate before the content-ready check, so onDestroy always has an instance to
     * close; both the channel lookup and the episode playback path query it.
     */
    private lateinit var realm: Realm
    /**
     * Assigned only in the content-ready branch of onCreate; any code that reaches it when content
     * was not ready would hit an uninitialized lateinit.
     */
    lateinit var pagerAdapter: MainPagerAdapter
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.pager) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress) }
    /**
     * Drives the two-press back exit in onKeyDown.
     */
    private val exitBackGuard = Stopwatch(false)

    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    private val playerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            PlayerResultCallback(this))
    /**
     * Registers itself against this activity during construction for the same reason, so launch
     * can be called later from tab routing, events and onCreate.
     */
    @JvmField
    val membershipPage =
        MembershipActivityResultLauncher.MembershipPage(this.activityResultRegistry) {
        }.apply { register(this@MainActivity) }
    @JvmField
    val myPageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ReturnCallback())
    /**
     * Its listeners are assigned in onCreate before startTracking is called.
     */
    private val membershipSync = MembershipAutoSyncHelper(this)

    /**
     * Not cancelable, so the user has to pick cancel or the restore action, which
     * DialogActionListener receives with argument 0.
     */
    private fun showSyncFailDialog(activity: MainActivity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.membership_sync_fail_for_logged_in)
            .setNegativeButton(R.string.cancel, DismissDialogListener())
            .setPositiveButton(R.string.restore_for_purchase, DialogActionListener(activity, 0))
            .setCancelable(false)
            .show()
    }

    /**
     * Returns true only when the intent carries a "QrIap" product id and a subscription purchase
     * is started. pendingTab is cleared first, so the following handlePendingIntentExtras call
     * from onStart does not also move tabs. The progress bar stays visible until the purchase
     * result arrives, and only an error result shows the sync-fail dialog.
     */
    private fun handleQrPurchaseIntent(intent: Intent?): Boolean {
        val qrIap = intent?.getStringExtra("QrIap") ?: return false
        AnimationConstants.pendingTab = ""
        progressBar.visibility = View.VISIBLE
        val builder = PurchaseParams.Google.Subs.Builder(this)
        builder.productId(qrIap)
        builder.onResult { result ->
            progressBar.visibility = View.GONE
            if (result is Result.Error) {
                showSyncFailDialog(this@MainActivity)
            }
        }
        AuthState.helper.purchaseSubscription(
            PurchaseParams.Google.Subs(builder)
        )
        return true
    }

    private fun selectTabByName(name: String) {
        if (!name.hasValue()) return
        // A negative index means the adapter has no tab with this name, and nothing changes.
        val tabIndex = pagerAdapter.indexOfTab(-1, name)
        if (tabIndex < 0) return
        try {
            val tab = tabLayout.getTabAt(tabIndex)
            if (tab != null) {
                // Selects the TabLayout tab and sets the pager page together, because user swiping
                // on the pager is disabled in onCreate.
                tab.select()
                viewPager.currentItem = tabIndex
            }
        } catch (e: IndexOutOfBoundsException) {
            LOGGER.error("", e)
        }
    }

    /**
     * A channelId of -1 means routing by tab name alone, where some names are actions rather than
     * tabs. Any other id selects the tab and then scrolls that tab's channel list to the channel.
     * When no tab name is given, the tab is derived from the stored TabModel that owns the
     * channel.
     */
    private fun selectChannelTab(intent: Intent, tab: String, channelId: Int) {
        var name = tab
        if (channelId == -1) {
            if (name.hasValue()) {
                val lower = name.lowercase()
                when {
                    lower == "ani".lowercase() || lower == "ebs".lowercase() -> {
                        selectTabByName("ani-ebs")
                    }

                    lower == "parent".lowercase() -> {
                        // Removing "QrIap" after handing the extras to the membership page stops a
                        // later handleQrPurchaseIntent call on the same intent (onNewIntent runs
                        // it right after) from also starting a purchase.
                        membershipPage.launch(intent.extras)
                        intent.removeExtra("QrIap")
                    }

                    lower == "mypage".lowercase() -> {
                        val myPageIntent = Intent(this, MyPageActivity::class.java)
                        myPageLauncher.launch(myPageIntent)
                    }

                    else -> {
                        selectTabByName(name)
                    }
                }
            }
            return
        }
        if (!name.hasValue()) {
            // If no stored tab contains this channel id, routing stops without changing tabs.
            val channelModel = realm.where(TabModel::class.java)
                .equalTo("channels.id", channelId).findFirst() ?: return
            val typeMapping = mapOf("pinkfong" to "pinkfong",
                "ani" to "ani-ebs",
                "ebs" to "ani-ebs",
                "tvschool_ko" to "tvschool_ko")
            // Key matching is a case-insensitive substring test on the tab uid, and mapOf keeps
            // insertion order. A uid such as "EBS_main" maps to "ani-ebs", and a uid containing
            // both "pinkfong" and "ani" maps to "pinkfong". When nothing matches, name stays empty
            // and the check below returns.
            val uid = typeMapping.filter { channelModel.uid.lowercase().contains(it.key.lowercase()) }.values
            name = uid.toList().firstOrNull() ?: name
        }
        selectTabByName(name)
        if (!name.hasValue()) return

        // The id is registered before the fragment and channelList checks, so it is recorded even
        // when the fragment or its list is not built yet (its onStart selects it). The scroll and
        // bundle load happen only once the list exists.
        Registry.INSTANCE.registerChannelId(channelId, name)
        // Only a ChannelBundleFragment is scrolled; any other fragment type at that index is left
        // alone after the tab switch.
        val fm = pagerAdapter.getFragment(pagerAdapter.indexOfTab(0, name))
        if (fm is ChannelBundleFragment) {
            val frag = fm as ChannelBundleFragment
            if (frag.channelList != null) {
                // The position from findPositionById is used three ways: to scroll the list, to
                // mark the selection in the adapter, and to load that channel's bundles.
                val pos = frag.adapter.findPositionById(channelId)
                frag.channelList?.scrollToPosition(pos)
                frag.adapter.selectedPosition = pos
                frag.loadBundles(pos)
            }
        }
    }

    /**
     * Consumes the process-wide pending tab and channel values and clears them, so a later onStart
     * with the same intent does not navigate again.
     */
    private fun handlePendingIntentExtras(intent: Intent) {
        val tab = AnimationConstants.pendingTab
        // The pending values are strings. An empty or non-numeric channel id becomes -1, so "12" routes
        // to channel 12 and "" routes by tab name only.
        val idx = try {
            AnimationConstants.pendingChannelId.toIntOrNull() ?: -1
        } catch (err: Throwable) {
            -1
        }
        selectChannelTab(intent, tab, idx)
        AnimationConstants.pendingTab = ""
        AnimationConstants.pendingChannelId = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_main)
        // Opened before the branch, because onDestroy closes it even when the activity finishes
        // right away.
        this.realm = Realm.getDefaultInstance()
        val factor = AnimationConstants.scale
        AppUtils.scaleViews(factor, this.findViewById(R.id.rl_main), true)
        if (ContentStatus.isContentReady()) {
            this.pagerAdapter = MainPagerAdapter(this, this)
            this.viewPager.apply {
                // Swiping is disabled, so pages change only through tab selection and code that
                // sets currentItem.
                isUserInputEnabled = false
                offscreenPageLimit = 1
                adapter = this@MainActivity.pagerAdapter
            }
            val tlayout = this.tabLayout
            // The listener returns the insets unchanged, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this.tabLayout,
                object : OnApplyWindowInsetsListener {
                    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                        val cutout =
                            insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                        // The extra spacing applies only when the notch menu flag is on and the
                        // layout is vertical. For example, a bottom cutout of 40 adds 40 to the
                        // tab bar's bottom margin and makes the spacer view visible and 40 taller.
                        if (MenuChecker.hasMenu(MenuChecker.F_NOTCH)) {
                            if (Settings.isVertical()) {
                                val lp = v.layoutParams
                                (lp as ViewGroup.MarginLayoutParams).bottomMargin += cutout.bottom
                                v.setLayoutParams(lp)
                                if (cutout.bottom > 0) {
                                    findViewById<View>(R.id.space).isVisible = true
                                    findViewById<View>(R.id.space).updateLayoutParams<ViewGroup.LayoutParams> {
                                        height += cutout.bottom
                                    }
                                }
                            }
                        }
                        return insets
                    }
                })
            // The arguments are autoRefresh true and smoothScroll false, so tab selection jumps
            // straight to the page. attach() creates the tabs, which is why the custom views are
            // set after it.
            val mediator = TabLayoutMediator(
                tlayout, this.viewPager, true, false,
                TabConfigurator())
            mediator.attach()
            tlayout.addOnTabSelectedListener(
                MainTabSelectionListener(this))

            // Each tab gets the custom view built by the pager adapter.
            val count = this.tabLayout.tabCount
            for (index in 0 until count) {
                val tab = this.tabLayout.getTabAt(index)
                // The factory list is indexed by tab position and must cover every tab; a factory
                // that returns null leaves the default tab view in place.
                val view = pagerAdapter.tabViewFactories[index]()
                if (tab != null && view != null) {
                    tab.customView = view
                }
            }

            findViewById<TextView>(R.id.pinkfong_store).apply {
                // The store entry starts hidden but still gets its click action, in case it is
                // shown later.
                visibility = View.GONE
                setOnClickListener(ActionClickListener(9, this@MainActivity))
            }
            findViewById<ImageView>(R.id.tab_qr)
                .setOnClickListener(QrClickListener(this))
            findViewById<ImageView>(R.id.tab_event)
                .setOnClickListener(SwitchClickListener(9, this))
            findViewById<ImageView>(R.id.tab_setting)
                .setOnClickListener(NavigationClickListener(6, this))

            // Only UserType.Free is reported as "free"; every other resolved type is reported as
            // "paid".
            AppProperties.setProperty("paid_user", if (UserType.UserTypeResolver.resolve() == UserType.Free) "free" else "paid")

            // Both handlers are run into separate vals, so a scheme launch and a QR purchase are
            // both processed. The event popup appears only when neither applied.
            val schemed = this.handleSchemeIntent(intent)
            val qrPurchase = handleQrPurchaseIntent(intent)
            if (!schemed && !qrPurchase) {
                Patcher.show(EventPopup(this))
            }
            if (intent.hasExtra("go_product_activity")) {
                this.membershipPage.launch(null)
            }

            // 네트워크 상태가 변경되면 각 프래그먼트를 찾아서 setupViews()를 호출한다.
            lifecycleScope.launch {
                // Collection stops when the activity drops below STARTED and restarts on the next
                // start, so fragments are not refreshed while the screen is stopped.
                repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    SSNetworkState.networkConnectedFlow.collect {
                        refreshFragments()
                    }
                }
            }
        } else {
            this.startActivity(Intent(this, CoverActivity::class.java))
            this.finish()
        }
        membershipSync.stateListener = {
        }
        // Sync outcomes are shown only to logged-in users; a success result's data is treated as a
        // list of strings for the success dialog.
        membershipSync.syncResultListener = { userState, result ->
            if (userState.loggedIn) {
                if (result is Result.Success) {
                    @Suppress("UNCHECKED_CAST")
                    membershipSync.showSyncSuccessDialog(result.data as List<String>)
                } else {
                    showSyncFailDialog(this)
                }
            }
        }
        // Runs in both branches, after the listeners are set, so the first result already has a
        // handler.
        membershipSync.startTracking()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.realm.close()
        // BgmPlayer is shared state; nulling it after release keeps the onPause and onResume code,
        // here or in a later instance, from using a released player.
        BgmPlayer.mediaPlayer?.let {
            it.release()
            BgmPlayer.mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        // A playing player is paused so it can resume; one that is not playing is stopped. If
        // either call throws, the player is reset.
        val isError = kotlin.runCatching {
            BgmPlayer.mediaPlayer?.let {
                if (it.isPlaying) it.pause() else it.stop()
            }
        }.isFailure
        if (isError) BgmPlayer.reset()
        // Errors from pausing the sound pool are ignored, so onPause never fails because of it.
        try {
            FongSoundPool.pool.pause(0)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        val isError = kotlin.runCatching {
            BgmPlayer.mediaPlayer?.start()
        }.isFailure
        // If restarting the existing player throws, the tune named in pendingName is played again
        // with its saved loop flag; with no pending name, nothing plays.
        if (isError) BgmPlayer.run {
            if (!pendingName.isNullOrEmpty()) play(pendingName!!, pendingLoop)
        }
        try {
            FongSoundPool.pool.resume(0)
        } catch (e: Exception) {
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop limit event delivery to the started
        // state. Pending tab values are also re-checked on every start.
        EventBus.getDefault().register(this)
        handlePendingIntentExtras(this.intent)
    }

    public override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe
    fun onEventMainThread(event: ContentHolder) {
        // Both episode kinds offer to re-initialize only an episode whose cached download exists.
        // The branches differ only in the confirm listener: retry for channel episodes, confirm
        // for home episodes.
        when (val eve = event.content) {
            is EpisodeContent -> {
                eve.episode?.let { episode ->
                    val item = NpkDownload.Cache.get(episode.uuid)
                    if (item.isDownloaded()) {
                        AlertDialog
                            .Builder(this, R.style.AppCompatAlertDialogStyle)
                            .setTitle("")
                            .setMessage(R.string.initialize_episode)
                            .setPositiveButton(R.string.confirm,
                                NpkInitRetryListener(item,
                                    this))
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    }
                }
            }

            is HomeEpisodeContent -> {
                eve.episode?.let { episode ->
                    val item = NpkDownload.Cache.get(episode.uuid)
                    if (item.isDownloaded()) {
                        AlertDialog
                            .Builder(this, R.style.AppCompatAlertDialogStyle)
                            .setTitle("")
                            .setMessage(R.string.initialize_episode)
                            .setPositiveButton(R.string.confirm,
                                NpkInitConfirmListener(item,
                                    this))
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    }
                }
            }

            else -> {
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: ListItem?) {
        // Background music is stopped and its pendingName cleared before anything else, even for a
        // null event, so onResume will not restart it over the player.
        BgmPlayer.mediaPlayer?.let {
            it.stop()
            it.reset()
            BgmPlayer.pendingName = null
        }
        if (event == null) return
        when (val item = event.content) {
            is ListItem.EpisodeItem -> {
                val tabName = item.tab
                val channel = item.channel
                val bundle = item.bundle
                // The episode at item.position must exist, because the non-null assertion throws
                // otherwise.
                val episode = bundle.episodes[item.position]!!
                val bundleModel =
                    this.realm.where(Channel_BundleModel::class.java).equalTo("bundle.id", bundle.id)
                        .findFirst()!!
                // A bundle not playable in this region shows only the region dialog and returns
                // before the playlist is touched.
                if (!bundleModel.isPlayable) {
                    AlertDialog
                        .Builder(this, R.style.AppCompatAlertDialogStyle)
                        .setTitle(R.string.not_play_region_noti)
                        .setMessage(R.string.not_play_region)
                        .setPositiveButton(R.string.confirm, null)
                        .show()
                    return
                }
                val isSubscribed = TabChecker.hasTab(tabName)
                val playerIntent = Intent(this, TvPlayerActivity::class.java)
                PlaylistManager.reset()
                val playItems = PlaylistManager.pendingItems
                // The playlist is rebuilt from the bundle with the clicked bundle's id. When
                // offline, episodes not downloaded are skipped, so a five-episode bundle with two
                // downloads gives two items.
                channel.channel_bundleModels.map { it.bundle }.filter { it.id == bundle.id }
                    .forEach { gualBundle ->
                        gualBundle.episodes.forEach gualEpisode@{ gualEpisode ->
                            if (!SSNetworkState.isConnected && !ContentStatus.isEpisodeDownloaded(gualEpisode)) {
                                return@gualEpisode
                            }
                            playItems.add(PlayItem.VideoItem(gualEpisode.uuid,
                                gualEpisode.id,
                                gualEpisode.isFree,
                                gualEpisode.isPromote,
                                gualBundle.id,
                                channel.id))
                        }
                    }
                if (playItems.isNotEmpty()) {
                    // 시작 idx 부터 intro 추가한다.
                    val startIndex = playItems.indexOfFirst { it.uuid == episode.uuid }
                    PlaylistManager.loadIntrosFrom(startIndex.coerceAtLeast(0))
                }
                if (PlaylistManager.pendingItems.isNotEmpty()) {
                    playerIntent.putExtra("isSubscribed", isSubscribed)
                    // A tap before the shared throttle allows it returns silently, leaving the
                    // rebuilt playlist in place. The throttle restarts only after an actual
                    // launch.
                    if (!playerThrottle.hasElapsed(1f)) return
                    this.playerLauncher.launch(playerIntent)
                    playerThrottle.restart()
                    // Returning here skips the network message at the end, which is reached only
                    // when the playlist came out empty.
                    return
                }
            }

            is ListItem.HomeEpisodeItem -> {
                val list = item.episodeList
                val episode = list[item.index]!!
                val isSubscribed = TabChecker.hasTab("home")
                val playerIntent = Intent(this, TvPlayerActivity::class.java)
                PlaylistManager.reset()
                list.forEach forList@{
                    // Offline, entries with no uuid or without a cached download are skipped.
                    // Online, every entry is added, and home items carry -1 for both bundle id and
                    // channel id.
                    if (!SSNetworkState.isConnected && (it.uuid.isNullOrEmpty() || run {
                            val cached = NpkDownload.Cache.get(it.uuid)
                            !cached.isDownloaded()
                        })) return@forList
                    PlaylistManager.pendingItems
                        .add(PlayItem.VideoItem(it.uuid, it.id, it.isFree, it.isPromote, -1, -1))
                }
                if (PlaylistManager.pendingItems.isNotEmpty()) {
                    // 시작 idx 부터 intro 추가한다.
                    val startIndex = PlaylistManager.pendingItems
                        .indexOfFirst { it.uuid == episode.uuid }
                    PlaylistManager.loadIntrosFrom(startIndex.coerceAtLeast(0))
                }
                if (PlaylistManager.pendingItems.isNotEmpty()) {
                    playerIntent.putExtra("isSubscribed", isSubscribed)
                    // Unlike the channel path, the player is told it came from the "home" tab.
                    playerIntent.putExtra("tabName", "home")
                    if (!playerThrottle.hasElapsed(1f)) return
                    this.playerLauncher.launch(playerIntent)
                    playerThrottle.restart()
                    return
                }
            }

            else -> {
                // Other item kinds return without showing the network message.
                return
            }
        }
        // Reached only when either episode path produced an empty playlist, for example while
        // offline with nothing downloaded.
        AppUtils.showMessageRes(R.string.network_not_good)
    }

    @Subscribe
    fun onEventMainThread(event: ViewTypeSpec) {
        // Only type 1 opens the membership page; other types are ignored.
        if (event.type == 1) {
            membershipPage.launch(null)
        }
    }

    @Subscribe
    fun onEventMainThread(event: LayoutTypeSpec) {
        if (event.type == 1) {
            val closeHandler = MoreAppsCloseHandler(this.membershipPage, null)
            // The view is added on top of the activity's content root rather than as a separate
            // screen. It is made focusable and given focus so that MoreAppsKeyListener receives
            // key presses.
            val moreApps = MoreAppsView(this).apply {
                val utmSource = AppInfo.ReferrerParams.defaultSource()
                val utmMedium = "app_" + AppInfo.current.appName
                val srcUri = Uri.parse("https://moreapps.example/")
                // utm_source uses the default referrer source. utm_medium is "app_" followed by
                // the current app name.
                startUrl = srcUri.buildUpon().apply {
                    appendQueryParameter("utm_source",
                        if (utmSource.isBlank()) AppInfo.ReferrerParams.defaultSource() else utmSource)
                    if (utmMedium.isNotEmpty()) {
                        appendQueryParameter("utm_medium", utmMedium)
                    }
                }.build().toString()
                isFocusableInTouchMode = true
                isFocusable = true
                requestFocus()
                showBravaRelDelegate = KidsLockDelegate(this@MainActivity, true)
                setOnKeyListener(MoreAppsKeyListener(this))
                onCloseMoreAppsHandler = closeHandler
            }
            (this.findViewById<ViewGroup>(android.R.id.content)).addView(moreApps)
        }
    }

    @Subscribe
    fun onEventMainThread(event: TabPosition) {
        // Uses the activity's own intent, and onNewIntent does not replace it.
        selectChannelTab(this.intent, event.tab, event.index)
    }

    /**
     * Only a "Scheme" extra equal to "play", ignoring case, launches the player; any other value
     * returns false. All extras are copied to the player intent, then "Scheme" is removed so the
     * same intent is not handled again.
     */
    private fun handleSchemeIntent(intent: Intent?): Boolean {
        val scheme = intent?.getStringExtra("Scheme") ?: return false
        if (!"play".equals(scheme, ignoreCase = true)) return false
        val playerIntent = Intent(this, TvPlayerActivity::class.java)
        intent.extras?.let { extras ->
            playerIntent.putExtras(extras)
        }
        intent.removeExtra("Scheme")
        this.playerLauncher.launch(playerIntent)
        return true
    }

    /**
     * Walks every tab and calls setupViews on each fragment that is a BaseFragment. An index the
     * adapter cannot resolve is logged and skipped, so one missing page does not stop the rest.
     */
    fun refreshFragments() {
        val count = this.tabLayout.tabCount
        for (index in 0 until count) {
            try {
                val fm = pagerAdapter.getFragment(index)
                if (fm is BaseFragment) {
                    fm.setupViews()
                }
            } catch (e: IndexOutOfBoundsException) {
                LOGGER.error("", e)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // When the guard reports hasElapsed(3f), the press only shows the exit hint and
                // restarts the guard. A second press while it still reports false exits the app.
                // Both cases consume the key.
                val isFirst = exitBackGuard.hasElapsed(3f)
                if (isFirst) {
                    AppUtils.showMessageRes(R.string.exit_program)
                    exitBackGuard.restart()
                }
                if (isFirst) true else {
                    SSCore.exitApp(this)
                    true
                }
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Handles a new intent in this order: pending tab and channel values, then the play scheme,
     * then a QR purchase.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePendingIntentExtras(intent)
        this.handleSchemeIntent(intent)
        this.handleQrPurchaseIntent(intent)
    }
}
