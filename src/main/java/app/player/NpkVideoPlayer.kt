/*
 * Drives an ExoPlayer view for playlist items whose media arrives as npk downloads, and listens to
 * the download so playback can start once enough of the file is on disk. prepareVideo reads the
 * current playlist item. It plays intros directly, shows loading for other items, and starts or
 * keeps one shared download job. onStatus then builds an npk URI with the item's keys and prepares
 * the player. The player callbacks set in init move playState and hand off to continuations in the
 * activity's lifecycle scope. pause, resume and stop act only from certain playState values.
 */
package app.player

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.core.NpkDownloadManager
import app.core.AppUtils
import app.data.CachedFile
import app.data.NpkDownload
import app.notification.BracketWrapper
import callbacks.PlayerActivityListener
import handlers.FailureHandler
import render.FrameHandler
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.sysavan.exoplayer_npk.ExoPlayerHelper
import kr.co.sysavan.exoplayer_npk.NpkDataSource
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.TvPlayerActivity
import kr.co.sysavan.sscore.Logger
import kotlinx.coroutines.CoroutineScope
import kr.co.sysavan.sscore.AppContextHolder.appctx
import kr.co.sysavan.sscore.AppContextHolder.scope as appScope
import kr.co.sysavan.sscore.FileUtils

/**
 * NpkDownloadManager reports progress for the item being prepared straight to this player through
 * the DownloadListener methods.
 */
class NpkVideoPlayer(
    activity: AppCompatActivity,
    playerView: StyledPlayerView
) : NpkDownloadManager.DownloadListener {

    @JvmField
    var renderListener: FrameHandler? = null

    @JvmField
    var errorListener: FailureHandler? = null

    @JvmField
    var notificationFormatter: BracketWrapper? = null

    /**
     * prepareVideo reads its activity, so this must be assigned before the first prepareVideo call
     * or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var onPrepareVideoListener: PlayerActivityListener

    @JvmField
    var videoLoadingListener: PlayerStateListener? = null

    @JvmField
    var downloadListener: PlayerUiListener? = null

    @JvmField
    var notificationListener: PlayerActivityListener? = null

    @JvmField
    var playbackListener: PlayItemListener? = null

    /**
     * Assigned only when onStatus starts playback of a download; prepareVideo does not clear it.
     */
    var currentNpk: NpkDownload? = null
    /**
     * Playlist item taken by the last prepareVideo call; stop reports its final position against
     * it.
     */
    @JvmField
    var currentVideo: PlayItem? = null

    @JvmField
    val playerHelper: kr.co.sysavan.exoplayer_npk.ExoPlayerHelper
    /**
     * The activity's lifecycleScope, so the callback continuations and the download job launched
     * in prepareVideo are cancelled when the activity is destroyed.
     */
    val scope = activity.lifecycleScope
    /**
     * Idle lets onStatus start playback, Preparing blocks a second start, and Play or Paused gate
     * pause, resume and stop; playStateFlow below is the read-only view of it.
     */
    @JvmField
    val playState = MutableStateFlow<PlayerStatus>(PlayerStatus.Idle)
    val playStateFlow = playState.asStateFlow()

    init {

        playerHelper = kr.co.sysavan.exoplayer_npk.ExoPlayerHelper(activity, playerView).apply {

            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

            // The state follows whether the player is actually playing at the first frame, so a
            // started player becomes Play and a held one becomes Paused.
            onFirstFrame = {
                LOG.verbose("onRenderedFirstFrameOnce")
                playState.value = if (it.player.isPlaying) PlayerStatus.Play else PlayerStatus.Paused

                scope.launch(block = RenderedFirstFrameContinuation(this@NpkVideoPlayer, null) as suspend CoroutineScope.() -> Unit)
            }

            // Errors are only logged here; the rest of the handling runs in a continuation in the
            // activity scope.
            onError = { _, error ->
                LOG.error("onPlayerError", error)

                scope.launch(block = PlayerErrorContinuation(this@NpkVideoPlayer, error, null) as suspend CoroutineScope.() -> Unit)
            }

            onComplete = {
                scope.launch(block = PlayerCompleteContinuation(this@NpkVideoPlayer, null) as suspend CoroutineScope.() -> Unit)
            }

        }
    }


    /**
     * Any exception from reading the player is logged and 0 is returned, so stop always gets a
     * number to report.
     */
    fun getPosition(): Long {
        return runCatching { playerHelper.player.currentPosition }
            .onFailure { LOG.error("", it) }
            .getOrDefault(0)
    }

    fun getDuration(): Long {
        return runCatching { playerHelper.player.duration }
            .onFailure { LOG.error("", it) }
            .getOrDefault(0)
    }


    override fun onStatus(
        status: NpkDownloadManager.DownloadStatus,
        npkData: NpkDownload, playing: Boolean, totalRead: Long, speed: Long, totalSize: Long,
        cause: NpkDownloadManager.DownloadException?
    ) {
        LOG.verbose("DownloadStatus : $status $totalRead/$totalSize [$speed]")
        when (status) {
            NpkDownloadManager.DownloadStatus.Downloading, NpkDownloadManager.DownloadStatus.DownloadStart,
            NpkDownloadManager.DownloadStatus.Success, NpkDownloadManager.DownloadStatus.AlreadyDownloaded -> {
                // A download that starts, or an episode already on disk, is announced first.
                if (status == NpkDownloadManager.DownloadStatus.DownloadStart || status == NpkDownloadManager.DownloadStatus.AlreadyDownloaded) {
                    downloadListener?.onLoaded(npkData)
                }
                // Percentage read, e.g. 300 of 1200 bytes gives 25. A zero totalSize makes the
                // float division infinite (capped to 100 below), or NaN when nothing was read,
                // which becomes 0.
                var progress = (totalRead.toFloat() / totalSize * 100f).toInt()
                if (progress > 100) progress = 100

                // Playback starts only while Idle, only for the item currently selected in the
                // playlist, and only once the file is larger than 614,400 bytes.
                if (playStateFlow.value == PlayerStatus.Idle) {
                    val item = PlaylistManager.current()
                    if (item?.uuid == npkData.uuid && npkData.file.length() > 600L * 1024) {
                        LOG.info("playIfNpkPlayable() : start playVideo")

                        LOG.debug("playVideo ${npkData.uuid}")

                        currentNpk = npkData


                        val npkFile = npkData.file
                        // The key is colon-separated integers, e.g. "12:34" becomes k1=12 and
                        // k2=34 on the URI; a part that is not an integer throws
                        // NumberFormatException from toInt.
                        val keys = npkData.key.split(":").map { it.toInt() }.toTypedArray()
                        // The URI is the only thing handed to prepare, so the file path, the
                        // entity name and every key travel in it.
                        val uri = with(NpkDataSource.logger) {
                            android.net.Uri.Builder()
                                .scheme("npk")
                                .path(npkFile.absolutePath)
                                .appendQueryParameter("entity", "movie.mp4")
                                .apply {
                                    keys.forEachIndexed { i, key ->
                                        appendQueryParameter("k${i + 1}", key.toString())
                                    }
                                }
                                .build()
                        }

                        // Set before the coroutine is launched, so progress callbacks arriving in
                        // the meantime see a non-Idle state and do not start playback again.
                        playState.value = PlayerStatus.Preparing
                        // Prepare and play run on the main thread; any failure is logged instead
                        // of being thrown into the download callback.
                        scope.launch(Dispatchers.Main) {
                            stop()

                            kotlin.runCatching {
                                playerHelper.prepare(uri)
                                playerHelper.play()
                            }.onFailure { LOG.error("", it) }
                        }

                    }
                }

                // The capped percentage is passed on for every status in this branch, whether or
                // not playback was started.
                downloadListener?.onError(progress)

                if (status == NpkDownloadManager.DownloadStatus.Success) {
                    downloadListener?.onProgress(npkData, totalSize, playing)
                }
            }

            // A cancelled download belongs to an item the player has already left.
            NpkDownloadManager.DownloadStatus.Canceled -> {}


            NpkDownloadManager.DownloadStatus.Failed -> {
                if (cause != null) {
                    // The download runs on Dispatchers.IO, so the text is resolved here but the
                    // toast is posted on the main thread through the app-wide scope.
                    val err = appctx.getString(cause.errorResId)
                    appScope.launch(Dispatchers.Main) {
                        Toast.makeText(appctx, err, Toast.LENGTH_SHORT).show()
                    }
                }
                downloadListener?.onStart()
            }
        }
    }

    fun prepareVideo() {
        // Resetting to Idle is what lets onStatus start playback for the newly selected item.
        playState.value = PlayerStatus.Idle

        val current = PlaylistManager.current()
        currentVideo = current

        val item = PlaylistManager.pendingItems.getOrNull(PlaylistManager.currentIndex)
        // A pending item of any type other than VideoItem or TitledItem fails this check with
        // IllegalStateException.
        check(item == null || item is PlayItem.VideoItem || item is PlayItem.TitledItem)

        // No current item, an empty uuid or no pending item at the current index ends preparation
        // through notification index 3.
        if (current == null || current.uuid.isEmpty() || item == null) {
            showNotification(3)
            return
        }

        playbackListener?.onItemChanged(current)

        // buy is true only for a non-live VideoItem when there is no subscription and the QR
        // reader is off; it is passed on to the download.
        val buy = with(onPrepareVideoListener.activity) {
            !isQrReader && item is PlayItem.VideoItem && !isSubscribed && !item.isLive
        }

        val npkData = NpkDownload.Cache.get(item.uuid)

        // Intros play at once: introId -1 uses the bundled raw intro, any other id a cached file
        // for that intro.
        if (current is PlayItem.IntroItem) {
            if (current.introId == -1) {
                playerHelper.prepare(RawResourceDataSource.buildRawResourceUri(R.raw.intro))
            } else {
                val introNpk = CachedFile.Factory.getOrCreate(current.introId, current.introTitle!!)
                playerHelper.prepare(FileUtils.resolveFile(introNpk.path).toUri())
            }

            playerHelper.play()
        } else {
            // playback starts from the download callback once enough data is available
            setVideoLoading(true)
        }

        // Locking on NpkDownloadManager keeps the check and the swap of its shared job together.
        // An active job already for this uuid is kept, so preparing the same item again does not
        // restart it; otherwise the old job is cancelled and a new one is launched on
        // Dispatchers.IO.
        synchronized(NpkDownloadManager) {
            val job = NpkDownloadManager.scope
            val current = NpkDownloadManager.currentNpk
            if (job == null || current == null || !job.isActive || current.uuid != npkData.uuid) {
                NpkDownloadManager.scope?.cancel()
                NpkDownloadManager.scope = null
                NpkDownloadManager.currentNpk = npkData
                NpkDownloadManager.scope = scope.launch(Dispatchers.IO) {
                    NpkDownloadManager.startNpkDownload(scope, this@NpkVideoPlayer, npkData, buy)
                }
            }
        }
    }

    /**
     * true attaches this player to the loading listener and false detaches it; without a listener
     * only the log line runs.
     */
    fun setVideoLoading(loading: Boolean) {
        LOG.debug("onVideoLoading $loading")
        if (loading) {
            videoLoadingListener?.onAttach(this)
        } else {
            videoLoadingListener?.onDetach()
        }
    }

    fun showNotification(index: Int) {
        LOG.debug("onNotification ${BracketWrapper.describe(index)}")
        notificationListener?.run {
            // Index 0 gives branch -1 and returns; other indexes are looked up at index - 1.
            // Branches 1 and 2 show the first or last song message, 3 finishes the activity with
            // result true, and any other branch shows nothing.
            val branch = if (index != 0) TvPlayerActivity.IndexMap.indices[index - 1] else -1
            val message = when (branch) {
                1 -> R.string.play_noti_first_song
                2 -> R.string.play_noti_last_song
                3 -> activity.finishWithResult(true).let { return }
                else -> return
            }

            AppUtils.showMessageRes(message)
        }
    }

    /**
     * Only Play moves to Paused; an IllegalStateException from the helper is logged and leaves the
     * state unchanged.
     */
    fun pause() {
        if (playState.value == PlayerStatus.Play) {
            try {
                playerHelper.pause()
                playState.value = PlayerStatus.Paused
            } catch (e: IllegalStateException) {
                LOG.error("", e)
            }
        }
    }

    fun stop() {
        // Position and duration are reported before player.stop(), and the state then returns to
        // Idle.
        if (playState.value in listOf(PlayerStatus.Play, PlayerStatus.Paused)) {
            currentVideo?.let { playbackListener?.onTimeUpdate(it, getPosition(), getDuration()) }
            playerHelper.player.stop()
            playState.value = PlayerStatus.Idle
        }

    }

    fun resume() {
        // An IllegalStateException from the helper is logged and the state stays Preparing or
        // Paused.
        if (playState.value in listOf(PlayerStatus.Preparing, PlayerStatus.Paused)) {
            try {
                playerHelper.play()
                playState.value = PlayerStatus.Play
            } catch (e: IllegalStateException) {
                LOG.error("", e)
            }
        }
    }

    companion object {
        @JvmField
        val LOG = Logger.getLogger { }
    }

}
