/*
 * Shows a full-screen camera preview with a centred framing rectangle, hands frames to
 * QrCodeScanner, and routes each decoded text to a deep link, an in-app web page, an external
 * browser or a retry. onResume calls showSurface, which either waits for surfaceCreated or calls
 * startScan directly, and onPause stops decoding and releases the camera. A scheme link goes
 * straight to DeepLinkActivity. A network URL is fetched first, and its x-inapp header chooses
 * between ScanWebView and an external open. A failed fetch falls back to a scheme cached in Realm,
 * and any other text shows a message and rescans after 300 ms.
 */
package kr.co.sysavan.pinkfongtv.qr

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.core.AnimationConstants
import app.core.AppUtils
import app.core.DeepLinkParser
import app.player2.BaseActivity
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.DeepLinkActivity
import kr.co.sysavan.pinkfongtv.realm.EpisodeModel
import kr.co.sysavan.sscore.Logger
import kr.co.sysavan.sscore.AppContextHolder
import kr.co.sysavan.sscore.WindowHelper
import app.http.await
import okhttp3.Request
import qr.CameraOrientationListener
import qr.QrCodeScanner
import scan.ScanCallback
import java.io.IOException
import java.util.StringTokenizer

/**
 * Acts as the surface callback, the click listener for the camera toggle and the scanner's result
 * callback, so one instance drives the whole scan cycle.
 */
class QrScannerActivity : BaseActivity(false), SurfaceHolder.Callback, View.OnClickListener, ScanCallback {
    /**
     * Set only after surfaceCreated has started a scan and cleared by surfaceDestroyed.
     * showSurface reads it to choose between registering the callback and starting at once, and
     * onClick ignores taps while it is false.
     */
    private var surfaceReady = false
    private var surfaceView: SurfaceView? = null
    lateinit var qrCodeScanner: QrCodeScanner
    /**
     * Holds the id passed to QrCodeScanner.open, read from the "camera" preference in onCreate and
     * written back there each time the toggle flips it.
     */
    @JvmField
    var cameraId: Int = 0

    private lateinit var progressQrScanning: View

    /**
     * Set to the screen size in onCreate; updatePreviewLayout divides by previewWidth to map
     * screen coordinates into preview coordinates.
     */
    private var previewWidth = 0
    private var previewHeight = 0

    private var orientationListener: CameraOrientationListener? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scanner)

        progressQrScanning = findViewById(R.id.progress_qr_scanning)

        val scale = AnimationConstants.scale
        val root = findViewById<View>(R.id.qr_scanner_root_view)
        AppUtils.scaleViews(scale, root, true)

        try {
            this.surfaceView = findViewById<SurfaceView>(R.id.qr_scanner_surface_view)

            previewWidth = AnimationConstants.screenWidth
            previewHeight = AnimationConstants.screenHeight

            qrCodeScanner = QrCodeScanner(previewWidth, previewHeight, lifecycleScope).also {
                it.resultCallback = this
            }

            val finderView = findViewById<ViewFinderView>(R.id.qr_scanner_viewfinder)
            val rect_scale = scale
            // Centres a 686 by 690 box scaled by AnimationConstants.scale. For example, with scale
            // 1 on a 1920 by 1080 screen, left is 960 - 343 = 617, top is 540 - 345 = 195, right
            // is 1303 and bottom is 885; updatePreviewLayout repeats the same numbers.
            val rect_width = rect_scale * 686
            val rect_height = rect_scale * 690
            val rect_x = (AnimationConstants.screenWidth / 2 - rect_width / 2).toInt()
            val rect_y = (AnimationConstants.screenHeight / 2 - rect_height / 2).toInt()
            finderView.framingRect.apply {
                this.left = rect_x
                this.top = rect_y
                this.right = rect_x + rect_width.toInt()
                this.bottom = rect_y + rect_height.toInt()
            }

            val imageView = findViewById<ImageView>(R.id.qr_scanner_image)
            val image_width = (scale * 704).toInt()
            val image_height = (scale * 871).toInt()
            val image_x = (scale * 672).toInt()
            // Puts the image 175 scaled units above the top edge of the framing box, so with scale
            // 1 and a 1080-pixel-high screen it lands at 195 - 175 = 20.
            val image_y = (AnimationConstants.screenHeight / 2 - (scale * 690) / 2).toInt() - (scale * 175).toInt()

            val params = RelativeLayout.LayoutParams(image_width, image_height)
            params.leftMargin = image_x
            params.topMargin = image_y
            imageView.layoutParams = params

            cameraId = AppUtils.getPreferences().getInt("camera", 0)
            orientationListener = CameraOrientationListener(this)
            val scanScope = findViewById<ImageView>(R.id.qr_scanner_scanline)
            val qrAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.qr_scanline)
            scanScope.startAnimation(qrAnimation)

            findViewById<ImageView>(R.id.toggle_camera).apply {
                setOnClickListener(this@QrScannerActivity)
                // Pads the toggle button by the system bar insets so it stays clear of the bars,
                // and returns the insets unconsumed.
                ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val marginParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    marginParams.setMargins(bars.left, bars.top, bars.right, bars.bottom)
                    view.layoutParams = marginParams
                    insets
                }
            }
        } catch (ex: Exception) {
            logger.error("", ex)
        }
    }

    /**
     * Stops decoding before releasing the camera, then clears camera, previewing and opened so the
     * next open starts fresh. It runs from onPause, onDestroy and the camera toggle; the null-safe
     * release makes a second call harmless for the camera itself.
     */
    private fun releaseCamera() {
        qrCodeScanner.apply {
            this.stopDecode()

            this.camera?.release()

            this.camera = null
            this.previewing = false
            this.opened = false

            surfaceView!!.visibility = View.INVISIBLE

            logger.debug("release", null)
        }
    }

    /**
     * Order matters here: the camera must be open before updatePreviewLayout reads its preview
     * size, and the preview display must be attached before decoding starts. If open leaves opened
     * false, nothing further happens and no error is logged.
     */
    private fun startScan() {
        try {
            qrCodeScanner.open(cameraId)

            if (qrCodeScanner.opened) {
                updatePreviewLayout()

                val surfaceHolder = surfaceView!!.holder
                qrCodeScanner.camera!!.setPreviewDisplay(surfaceHolder)

                qrCodeScanner.startDecode()

                logger.debug("startScan", null)
            }
        } catch (ex: Exception) {
            logger.error("", ex)
        }
    }

    private fun stopScan() {
        qrCodeScanner.stopDecode()

        logger.debug("stopScan", null)
    }

    override fun onScanResult(result: String) {
        val url = WindowHelper.toHttps(result)
        logger.debug("onQRScanSuccess: $url", null)

        // Decoding stops before routing so no second result arrives meanwhile; every branch below
        // either finishes the activity or restarts scanning through delayStartScan.
        stopScan()

        // Because && binds tighter than ||, this is true when the text is non-empty and uses
        // either the custom scheme or the play scheme.
        if (!url.isNullOrEmpty() && DeepLinkParser.isCustomScheme(url.toUri()) || !url.isNullOrEmpty() && DeepLinkParser.isPlayScheme(url.toUri())) {
            val uri = IntentUriParser.parse(url)
            val deepLinkIntent = Intent(this@QrScannerActivity, DeepLinkActivity::class.java)
            deepLinkIntent.data = uri
            deepLinkIntent.putExtra("isLocalQr", true)
            startActivity(deepLinkIntent)
            finish()
        } else if (URLUtil.isNetworkUrl(url)) {
            // 해당 url을 http get 해서 응답 헤더의 x-inapp 값으로
            // 인앱 WebView 로 띄울지, 외부로 열지 결정한다
            @Suppress("BlockingMethodInNonBlockingContext")
            lifecycleScope.launch(Dispatchers.IO) {
                // 해당 url request 선언
                val clientBuilder = Request.Builder()
                clientBuilder.url(url)
                // 기본 userAgent 조회
                val userAgent = WebSettings.getDefaultUserAgent(AppContextHolder.appContext)
                // userAgent 를 추가
                clientBuilder.addHeader("User-Agent", userAgent)
                try {
                    // await suspends the IO coroutine until OkHttp completes; a network failure
                    // surfaces as IOException and reaches the Realm fallback below.
                    val response = AppContextHolder.httpClient.newCall(clientBuilder.build()).await()
                    logger.debug("response[$url] isSuccessful: ${response.isSuccessful} isRedirect: ${response.isRedirect}", null)
                    // Any other status is turned into an IOException so that it takes the same
                    // local fallback as a network failure.
                    if (response.isSuccessful || response.isRedirect) {
                        // The header defaults to "false", and toBoolean is true only for "true" in
                        // any letter case, so "TRUE" opens in-app while "1" or "yes" opens
                        // externally.
                        val xInAppHeader = response.header("x-inapp", "false")
                        val inAppCall = if (!xInAppHeader.isNullOrEmpty()) {
                            xInAppHeader.toBoolean()
                        } else {
                            false
                        }
                        if (inAppCall) {
                            // url을 로드할 인앱 webview를 생성함
                            withContext(Dispatchers.Main) {
                                ScanWebView(this@QrScannerActivity, object : ScanWebView.LoadCallback {
                                    override fun showProgress() {
                                        progressQrScanning.visibility = View.VISIBLE
                                    }

                                    override fun hideProgress() {
                                        progressQrScanning.visibility = View.GONE
                                    }

                                    override fun openDeepLink(uri: Uri) {
                                        val deepLinkIntent = Intent(this@QrScannerActivity, DeepLinkActivity::class.java)
                                        deepLinkIntent.data = uri
                                        deepLinkIntent.putExtra("isLocalQr", true)
                                        this@QrScannerActivity.startActivity(deepLinkIntent)
                                        this@QrScannerActivity.finish()
                                    }

                                    override fun onLoadFailed() {
                                        val url =
                                            this@QrScannerActivity.getString(R.string.network_not_good)
                                        AppUtils.showMessage(url)
                                        delayStartScan()
                                    }
                                }).loadUrl(url)
                            }
                        } else {
                            // Without an in-app flag the URL is handed to AppUtils.openUrl and
                            // this activity closes.
                            AppUtils.openUrl(this@QrScannerActivity, url)
                            finish()
                        }
                    } else {
                        throw IOException()
                    }
                } catch (e: IOException) {
                    // 응답을 받지 못한 경우엔 local의 qr값으로 대신 인식하도록함.
                    withContext(Dispatchers.Main) {
                        // Looks up the first episode whose stored qrUrl equals the scanned URL and
                        // takes its qrScheme only if it is non-empty; use closes the Realm
                        // instance after the query.
                        val cachedLocalQr = Realm.getDefaultInstance()
                            .use { localRealm ->
                                localRealm.where(EpisodeModel::class.java).equalTo("qrModel.qrUrl", url)
                                    .findFirst()?.let {
                                        it.qrModel?.qrScheme.takeIf { scheme -> !scheme.isNullOrEmpty() }
                                    }
                            }
                        if (!cachedLocalQr.isNullOrEmpty()) {
                            val uri = IntentUriParser.parse(cachedLocalQr)
                            val deepLinkIntent = Intent(this@QrScannerActivity, DeepLinkActivity::class.java)
                            deepLinkIntent.data = uri
                            deepLinkIntent.putExtra("isLocalQr", true)
                            startActivity(deepLinkIntent)
                            finish()
                        } else {
                            AppUtils.showMessageRes(R.string.network_not_good)
                            delayStartScan()
                        }
                    }
                }
            }
        } else {
            // Text that is neither a supported scheme nor an http(s) URL is rejected with a
            // message, and scanning resumes after the delay.
            AppUtils.showMessageRes(R.string.marker_not_supported)
            delayStartScan()
        }
    }

    override fun onClick(v: View) {
        // Acts only when a surface is ready and more than one camera exists. Ids other than back
        // (0) and front (1) are left unchanged but are still saved and reopened.
        if (surfaceReady && Camera.getNumberOfCameras() > 1) {
            if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
            } else if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
            }
            val pref = AppUtils.getPreferences()
            pref.edit { putInt("camera", cameraId) }
            stopScan()
            // The camera must be released before showSurface reopens it with the new id.
            releaseCamera()
            showSurface()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        logger.debug("surfaceCreated", null)

        // Guards against starting a second scan if the surface is reported created again while
        // already marked ready.
        if (surfaceReady) return

        startScan()
        surfaceReady = true

        // The orientation listener runs only while a surface exists and is disabled again in
        // surfaceDestroyed.
        orientationListener!!.enable()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        logger.debug("surfaceDestroyed", null)
        // Clearing the flag makes the next surfaceCreated start a new scan.
        surfaceReady = false

        orientationListener!!.disable()
    }

    private fun updatePreviewLayout() {
        // Stretches the surface view to the full screen before mapping the framing box into
        // preview coordinates.
        val params = surfaceView!!.layoutParams as RelativeLayout.LayoutParams
        params.width = AnimationConstants.screenWidth
        params.height = AnimationConstants.screenHeight
        surfaceView!!.layoutParams = params

        val previewSize = qrCodeScanner.camera!!.parameters.previewSize

        // 화면 좌표의 스캔 영역을 프리뷰 크기 기준으로 변환
        val scale = previewSize.width.toFloat() / previewWidth
        val viewLeft = params.leftMargin
        val viewTop = params.topMargin
        val rect_scale = AnimationConstants.scale
        val rect_width = rect_scale * 686
        val rect_height = rect_scale * 690
        val rect_x = (AnimationConstants.screenWidth / 2 - rect_width / 2).toInt()
        val rect_y = (AnimationConstants.screenHeight / 2 - rect_height / 2).toInt()

        val frameParams = qrCodeScanner.frameParams
        frameParams.apply {
           this.left = (scale * (rect_x - viewLeft)).toInt()
           this.top = (scale * (rect_y - viewTop)).toInt()
           this.width = (scale * rect_width.toInt()).toInt()
           this.height = (scale * rect_height.toInt()).toInt()
        }
    }

    /**
     * Waits 300 ms before reopening the camera; because the job runs in lifecycleScope, it is
     * cancelled if the activity is destroyed first.
     */
    private fun delayStartScan() {
        lifecycleScope.launch {
            delay(300L)
            withContext(Dispatchers.Main) {
                startScan()
            }
        }
    }

    private fun showSurface() {
        surfaceView!!.visibility = View.VISIBLE
        val surfaceHolder = surfaceView!!.holder
        // Sets the push-buffers surface type that the Camera preview path uses on older platforms.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        // On first show the scan waits for surfaceCreated; once a surface is ready it starts
        // directly.
        if (!surfaceReady) {
            surfaceHolder.addCallback(this)
        } else {
            startScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onPause has already released the camera.
        releaseCamera()
    }

    override fun onPause() {
        super.onPause()
        stopScan()
        releaseCamera()
    }

    override fun onResume() {
        super.onResume()
        showSurface()
    }

    @SuppressLint("SetJavaScriptEnabled")
    class ScanWebView(context: QrScannerActivity, val callback: LoadCallback) : WebView(context) {
        interface LoadCallback {
            fun onLoadFailed()
            fun showProgress()
            fun openDeepLink(uri: Uri)
            fun hideProgress()
        }

        private class QrWebViewClient(private val scanWb: ScanWebView) : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                scanWb.callback.showProgress()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                scanWb.callback.hideProgress()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Errors on subresources are ignored; only a failed main-frame load is reported,
                // hiding progress and triggering onLoadFailed.
                if (!request.isForMainFrame) return
                scanWb.callback.hideProgress()
                scanWb.callback.onLoadFailed()
            }

            @SuppressLint("WebViewClientOnReceivedSsl")
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // A certificate error cancels the load, and this handler calls neither
                // hideProgress nor onLoadFailed.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url: String = request.url.toString()
                val uri = url.toUri()
                // A main-frame navigation to a custom or play scheme goes to the activity, and
                // returning true stops the WebView from loading it; all other navigations load
                // normally.
                if (request.isForMainFrame && DeepLinkParser.isCustomScheme(uri) ||
                    request.isForMainFrame && DeepLinkParser.isPlayScheme(uri)) {
                    scanWb.callback.openDeepLink(uri)
                    return true
                }
                return false
            }
        }

        init {
            this.settings.javaScriptEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // pages may mix http content into https ones (inferred)
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // The client holds a reference back to this view so it can reach the callback.
            this.webViewClient = QrWebViewClient(this)
        }
    }

    @Suppress("unused")
    companion object IntentUriParser {
        private val logger = Logger.getLogger { }

        fun parse(data: String): Uri {
            var customUri = data
            if (data.startsWith("intent")) {
                val uri = data.split("#").toTypedArray()
                // Input with no "#" or with more than one "#" is returned unchanged as a URI.
                if (uri.size == 2) {
                    val schemePath = uri[0]
                    val tagList = HashMap<String, String>()
                    // each tag should divided with ";"
                    val tags = StringTokenizer(uri[1], ";")
                    // tag value
                    while (tags.hasMoreTokens()) {
                        // each tag should divided with "="
                        val tagItem = StringTokenizer(tags.nextToken(), "=")
                        runCatching {
                            val key = tagItem.nextToken()
                            // Tokenizing on "=" keeps only the second piece, so "a=b=c" stores "b"
                            // under "a", and a later duplicate key overwrites an earlier one.
                            val value = tagItem.nextToken()
                            tagList[key] = value
                        }
                    }

                    if (tagList.isNotEmpty()) {
                        // replace substitutes every occurrence of "intent" in the path, not only
                        // the leading one.
                        customUri = schemePath.replace("intent", tagList["scheme"] ?: "")
                    }
                }
            }
            return customUri.toUri()
        }
    }
}
