/*
 * Sets up SDK-wide settings from the Application: the cms id from the argument or manifest
 * metadata, the store app id from metadata or the package name, and a phone or tablet variant from
 * screen size. The Application is then handed to SSCoreInitializer through dispatcher. init can be
 * called directly or through the AndroidX Startup initializer below. Only an explicit cmsId
 * argument overwrites an earlier value; the other values are filled only while still
 * uninitialized.
 */
package kr.co.sysavan.sscore

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.Initializer
import java.util.Locale

/**
 * SDK 전체를 관리하는 main object
 *
 */
object SSCore {

	lateinit var cmsId: String

	@JvmStatic
	fun init(app: Application, cmsId: String? = null) {
		if (cmsId !== null)
			this.cmsId = cmsId

		val appInfo = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)

		// If metadata is missing or blank, cmsId stays unset, and reading it throws
		// UninitializedPropertyAccessException.
		if (!this::cmsId.isInitialized) {
			val metaCmsId = appInfo.metaData?.getString("sscore.cms_id")
			if (!metaCmsId.isNullOrBlank())
				this.cmsId = metaCmsId
		}

		if (!this::storeAppId.isInitialized)
			this.storeAppId = appInfo.metaData?.getString("sscore.store_app_id").let { if (it.isNullOrBlank()) app.packageName else it }

		if (!this::ssVariant.isInitialized) {
			val metrics = app.resources.displayMetrics
			// Pixels divided by dpi give inches, e.g. 1080/420 ≈ 2.57 by 2400/420 ≈ 5.71, diagonal
			// ≈ 6.26, so "phone".
			val width = metrics.widthPixels / metrics.xdpi
			val height = metrics.heightPixels / metrics.ydpi
			val diagonalInches = Math.sqrt((height * height + width * width).toDouble())
			val isTablet = diagonalInches >= 6.9
			this.ssVariant = when {
				isTablet -> "tablet"
				else -> "phone"
			}
		}

		dispatcher.runOnce(SSCoreInitializer(app))
	}

	private val dispatcher: Once = Once()

	private val logger: Logger by lazy { Logger.getLoggerFor(VerboseLoggerConfig.INSTANCE) }

	val listeners = LinkedHashSet<(Boolean) -> Unit>()

	/**
	 * 등록된 종료 리스너들을 호출한 뒤 현재 액티비티의 affinity를 종료한다.
	 */
	fun exitApp(currentActivity: Activity? = ActivityTracker.currentActivity()) {
		// Listeners run in registration order, each receiving false; with no current activity,
		// only the listeners run.
		for (l in listeners) l(false)

		currentActivity?.finishAffinity()
	}

	var isKorean = Locale.getDefault().country.uppercase() == "KR"

	var enabled = true
		private set

	lateinit var storeAppId: String

	/**
	 * 단말 구분 값.
	 * 화면 대각선 길이가 6.9인치 이상이면 "tablet", 아니면 "phone".
	 */
	lateinit var ssVariant: String

	class AndroidXStartUpInitializer : Initializer<SSCore> {
		override fun create(context: Context): SSCore {
			Logger.debug(logger, "AndroidXStartUpInitializer:create()")
			init(context.applicationContext as Application)
			return SSCore
		}

		/**
		 * No dependencies, so Startup may run create before any other initializer.
		 */
		override fun dependencies(): List<Class<out Initializer<*>>> {
			return emptyList()
		}
	}
}
