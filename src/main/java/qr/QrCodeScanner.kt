package qr

import android.hardware.Camera

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result

import kr.co.sysavan.sscore.Logger

import app.binarizer.ImageBinarizer

import scan.ScanCallback

import te.CameraConfig

import ue.FrameParams

import java.util.Collections

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class QrCodeScanner(width: Int, height: Int, lifecycleScope: CoroutineScope) :
    Camera.PreviewCallback {

    companion object {
        @JvmField
        val LOG: Logger = Logger.getLogger { }
    }

    private val config: CameraConfig
    val frameParams: FrameParams

    @JvmField
    var camera: Camera? = null
    private var decodeJob: CoroutineScope? = null

    /**
     * 현재 카메라가 프레임 데이터를 출력하고 있는지 여부를 저장합니다.
     */
    @JvmField
    var previewing: Boolean = false
    @JvmField
    var opened: Boolean = false

    /**
     * QR 코드 해석에 사용하는 리더입니다.
     */
    private val readers = MultiFormatReader()

    /**
     * 디코드 결과를 전달받는 콜백입니다.
     */
    var resultCallback: ScanCallback? = null

    @JvmField
    var frameIndex = -1

    init {
        require(width >= 0 && height >= 0) { "프리뷰 크기는 0 이상이어야 합니다." }
        config = CameraConfig()
        config.desiredWidth = width
        config.desiredHeight = height
        frameParams = FrameParams()

        //수명 주기 감지하여 스캔 작업을 종료합니다.
        lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                decodeJob?.cancel()
            }
        }
    }

    fun open(cameraId: Int) {
        // open does nothing if it was already opened, if the id is out of range, or if a camera is
        // already held.
        if (opened) {
            return
        }

        if (cameraId >= Camera.getNumberOfCameras()) {
            return
        }

        if (camera != null) { //중복 호출 방지
            return
        }


        val camera: Camera? = Camera.open(cameraId)
        this.camera = camera
        if (camera == null) {
            return
        }
        val p = camera.parameters

        // 지원되는 카메라 해상도 로깅
        for (size in p.supportedPreviewSizes) {
            CameraConfig.LOG.debug("size: ${size.width}, ${size.height}", null)
        }

        // 지원되는 초점 처리 설정
        if (p.supportedFocusModes != null) {
            val focusModes: List<String> = p.supportedFocusModes
            var selectedMode: String? = null
            config.isAutoFocus = false
            for (focusMode in CameraConfig.FOCUS_MODES) {
                if (focusModes.contains(focusMode)) {
                    selectedMode = focusMode
                    CameraConfig.LOG.debug("selected focus mode: $focusMode", null)

                    //적용할 모드가 자동 초점 모드인 경우 표시
                    if (focusMode == "auto") {
                        config.isAutoFocus = true
                    }
                    break
                }
            }
            // If none of the preferred modes is supported, the first mode the device lists is
            // used.
            p.focusMode = selectedMode ?: focusModes[0]
        }

        // 적정 해상도 선택
        var selected: Camera.Size? = null
        val sizes = p.supportedPreviewSizes
        if (sizes != null && !sizes.isEmpty()) {
            // 해상도가 큰 순서로 정렬
            Collections.sort(sizes) { a, b -> b.width * b.height - a.width * a.height }
            val desiredRes = config.desiredWidth * config.desiredHeight

            // 원하는 크기보다 작아지기 직전의 해상도를 선택합니다.
            for (size in sizes) {
                // The loop keeps the smallest size whose area is still at least the desired area.
                // A desired 800x600 (480000) picks 1280x720. If the desired area exceeds every
                // size, nothing is kept and the largest size is used.
                if (desiredRes > size.width * size.height) {
                    break
                }
                selected = size
            }

            // 조건에 맞는 해상도가 없을 경우 첫 번째 해상도 사용.
            selected = selected ?: sizes[0]
            CameraConfig.LOG.debug("selected preview size: ${selected.width}, ${selected.height}", null)
        }
        p.setPreviewSize(selected!!.width, selected.height)
        camera.setParameters(p)

        // The size is read back from the camera after setParameters, so frames are decoded using
        // the dimensions actually reported.
        val currentSize = this.camera!!.parameters.previewSize
        frameParams.dataWidth = currentSize.width
        frameParams.dataHeight = currentSize.height

        frameIndex = -1

        opened = true
    }

    fun startDecode() {
        // The previous scope is cancelled so that repeated calls do not leave two autofocus loops
        // running.
        decodeJob?.cancel()
        decodeJob = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        previewing = true
        camera?.startPreview()
        camera?.apply {
            // 다음 프레임 수신 요청
            setOneShotPreviewCallback(this@QrCodeScanner)

            // 자동 초점 반복 처리
            if (config.isAutoFocus) {
                LOG.debug("repeatAutoFocus start", null)
                decodeJob?.launch(Dispatchers.Main) {
                    // 모든 코드 실행 전에 취소 여부를 검사합니다.
                    if (!isActive) return@launch
                    delay(100L)
                    while (true) {
                        // Each loop pass waits for the autoFocus callback. If autoFocus throws,
                        // the pass resumes at once, so the loop continues. Cancelling the wait
                        // calls cancelAutoFocus.
                        suspendCancellableCoroutine<Unit> { k ->
                            try {
                                camera?.autoFocus { success, _ ->
                                    k.resume(Unit)
                                }
                            } catch (t: Throwable) {
                                k.resume(Unit)
                            }
                            k.invokeOnCancellation {
                                camera?.cancelAutoFocus()
                            }
                        }

                        // 모든 코드 실행 전에 취소 여부를 검사합니다.
                        if (!isActive) break
                        delay(100L)
                    }
                }
            }
        }
    }

    fun stopDecode() {
        camera?.stopPreview()
        previewing = false
        // Once this is null, onPreviewFrame launches nothing for frames that are still delivered.
        decodeJob?.cancel()
        decodeJob = null
    }


    override fun onPreviewFrame(data: ByteArray, camera: Camera?) {
        val callback = this

        decodeJob?.launch {
            val result = runCatching {
                // 구조상 실패나 예외를 발생할 수 있으므로 runCatching 사용
                val result = decodeFrame(data)
                if (result == null) {
                    throw Exception("Decode failed")
                }
                // 결과가 전달되려면 일단 메인 스레드로 복귀해야 합니다.
                withContext(Dispatchers.Main) {
                    resultCallback?.onScanResult(result.text)
                }
            }
            // This failure covers a null decode and also any exception thrown by the result
            // callback.
            if (result.exceptionOrNull() != null) {
                // 디코드에 실패했고 같은 카메라가 열려 있으면 다음 프레임을 다시 요청합니다.
                withContext(Dispatchers.Main) {
                    runCatching {
                        // A frame from a camera other than the one currently held does not request
                        // another frame.
                        if (camera == this@QrCodeScanner.camera) {
                            camera?.setOneShotPreviewCallback(callback)
                        }
                    }
                }
            }
        }
    }

    // 주어진 프레임 데이터에 대해서 코드 해석 작업을 수행합니다.
    private fun decodeFrame(data: ByteArray): Result? {
        val source = runCatching {
            PlanarYUVLuminanceSource(
                data,
                frameParams.dataWidth,
                frameParams.dataHeight,
                frameParams.left,
                frameParams.top,
                frameParams.width,
                frameParams.height,
                false
            )
        }.onFailure {
            LOG.error("", it)
        }.getOrNull() ?: return null //onPreviewFrame()에서 처리함.

        val result = runCatching {
            val bitmap = BinaryBitmap(ImageBinarizer(source))

            // 리더가 설정되지 않은 경우 기본 설정으로 채웁니다 (decodeWithState does: setHints(null)
            // when no readers are set, then the first reader that returns a result wins; a
            // ReaderException moves on to the next reader, and none gives NotFoundException).
            readers.decodeWithState(bitmap)
        }

        // The readers are reset after every frame, whether or not decoding succeeded.
        readers.reset()
        return result.getOrNull()
    }


}
