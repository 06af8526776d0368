/*
 * Lets apps that pass a signature check share string key-values and files through a content
 * provider at authority "<package>.ssipdp". On the client side, findTrustedPackages lists other
 * packages handling an action whose signatures pass isTrustedPackage, and queryProvider builds
 * URIs against them. On the serving side, SSContentProviderImpl returns rows from valuePrefs and
 * opens files read-only. onCreate must run first because the provider uses AppContextHolder.
 * getValue, putValue and the directory query all lock the same object monitor.
 */
package kr.co.sysavan.sscore

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.pm.PackageInfoCompat
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SSInterProcessDataProvider {

	/**
	 * Uppercase, colon-separated MD5 digests of certificate bytes, in the format
	 * isTrustedSignature produces.
	 */
	private val trustedSignatures =
		setOf(
			"BD:6F:05:2B:92:93:B4:A6:9B:CA:60:52:C6:FE:28:B8",
			"A4:F6:2D:07:59:F2:D8:F0:CE:8E:65:83:49:30:9E:75",
			"2F:19:DE:2A:41:EE:19:A8:21:CB:CA:6E:40:7E:F4:E3",
			"54:2F:DE:0E:E2:DE:42:84:FB:18:7D:10:1E:34:EF:D5",
			"81:AE:6B:46:CF:5E:97:E0:9A:35:B9:F8:6A:06:6C:B3",
			"6D:36:FC:04:4B:9F:D3:0D:48:16:65:1F:7B:DD:C0:A8",
			"EA:53:0E:2F:58:09:78:05:78:CC:BC:E4:AF:A1:34:24",
			"7C:73:73:3B:1E:7F:A4:10:F9:D8:EE:C2:2A:C9:DC:FD",
			"CF:66:FB:C7:34:EC:40:95:E3:B9:9E:3B:B9:08:4C:8D",
			"82:1D:E9:E9:2E:56:29:13:61:C7:28:BA:1F:9D:5B:2B",
			"19:F8:12:95:DE:1F:BC:2E:05:6A:12:83:AE:CC:BF:6D",
			"0B:D6:BB:38:ED:59:8A:95:0B:CC:8C:AC:03:33:65:57"
		)

	private val providerLogger: Logger by lazy { Logger.getLoggerFor(UnusedLoggerConfig.INSTANCE) }

	@JvmStatic
	fun getLogger(): Logger {
		return providerLogger
	}

	internal data class QueryResultItem(val pkgName: String, val key: String, val value: String?)

	@JvmStatic
	fun findTrustedPackages(action: String): LinkedHashSet<String> {
		// action을 처리하는 provider / activity 패키지 검색
		val intent = Intent(action)

		/**
		 * Activity packages come first, then provider packages; the LinkedHashSet later drops
		 * duplicates and keeps the first-seen order.
		 */
		val ssactivationPkgs = AppContextHolder.context.packageManager.queryIntentContentProviders(intent, 0).map { it.providerInfo.packageName }
		val activityPkgs = AppContextHolder.context.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.packageName }

		Logger.info(providerLogger, "Use check signature : ${true}")

		val installedPkgs = activityPkgs
		val candidatePkgs = installedPkgs + ssactivationPkgs

		val nowPkg = AppContextHolder.context.packageName

		val servicePkgs = ArrayList<String>()
		for (pn in candidatePkgs) {
			if (pn != nowPkg) servicePkgs.add(pn) //본인 앱은 제외
		}

		val retv = LinkedHashSet<String>()
		for (pn in servicePkgs) {
			var bSignTest: Boolean = false
			// A package whose check throws is logged and left out.
			try {
				bSignTest = isTrustedPackage(pn)
			} catch (ex: Exception) {
				getLogger().error("", ex)
			}
			if (bSignTest) retv.add(pn)
		}

		return retv
	}

	/** Signed with this app's single signature, or with one of the trusted signatures. */
	private fun isTrustedPackage(pkgName: String): Boolean {
		val pkgSigns = getPackageSignatures(pkgName)

		val nowSigns = getPackageSignatures(AppContextHolder.context.packageName)

		// A package with exactly one signer matching this app's first signature passes. Otherwise,
		// one of its signatures must appear in the digest set.
		return if (pkgSigns.size == 1 && pkgSigns[0] == nowSigns[0]) true
		else isTrustedSignature(pkgSigns)
	}

	fun getPackageSignatures(pkgName: String): Array<Signature> {
		// Any failure, such as an unknown package, yields an empty array, which isTrustedSignature
		// rejects.
		val retv = runCatching {
			PackageInfoCompat.getSignatures(AppContextHolder.context.packageManager, pkgName).toTypedArray()
		}.getOrElse {
			arrayOf<Signature>()
		}

		return retv
	}

	fun queryProvider(pkgName: String, path: String?, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
		val uri = buildString {
			append("content://")
			append(pkgName)
			append(".")
			append("ssipdp")
			append(if (!TextUtils.isEmpty(path)) "/$path" else "")
		}

		return AppContextHolder.context.contentResolver.query(Uri.parse(uri), projection, selection, selectionArgs, sortOrder)
	}

	@JvmStatic
	fun queryPath(pkgName: String, path: String?): Cursor? {
		return queryProvider(pkgName, path, null, null, null, null)
	}

	class SSContentProviderImpl : ContentProvider() {

		override fun onCreate(): Boolean {
			AppContextHolder.init(context!!)

			// The refresh runs on the IO dispatcher, so onCreate returns without waiting for it.
			AppContextHolder.scope.launch {
				withContext(Dispatchers.IO) { SharedDataRefreshTask()(this) }
			}

			return true
		}

		override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
			return when (getMatchUri(uri)) {
				MATCH_SHAREDFILE_DIR -> {
					// The caller is checked before the path is used; rejected callers get a
					// SecurityException.
					if (!isTrustedCaller()) throw SecurityException("Caller not permitted")

					// The rest of the path after the prefix becomes an absolute file path, e.g.
					// "/ss_sharedfile_v1/data/x.txt" opens "/data/x.txt". The mode argument is
					// ignored, and the file is always opened read-only.
					val filePath = uri.path!!.substring("/ss_sharedfile_v1/".length).let {
						if (!it.startsWith("/")) "/" + it else it
					}

					val file = File(filePath)

					ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
				}
				else -> super.openFile(uri, mode)
			}
		}

		private fun isTrustedCaller(): Boolean {
			// An unknown caller is denied, and this app itself is allowed without a signature
			// check.
			val pkg = callingPackage ?: return false
			if (pkg == context?.packageName) return true
			return runCatching { isTrustedPackage(pkg) }.getOrDefault(false)
		}

		override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
			val path = uri.lastPathSegment

			val cursor = MatrixCursor(columns)
			when (getMatchUri(uri)) {
				MATCH_VALUE_DIR -> {
					val values = HashMap<String, String>()

					// Values are copied under the lock and the cursor is built afterwards. A
					// non-String value fails the cast, gets logged, and its row is skipped.
					synchronized(SSInterProcessDataProvider) {
						try {
							val all = valuePrefs.all
							for ((pref_key, pref_value) in all) {
								try {
									values.put(pref_key, pref_value as String)
								} catch (ex: Exception) {
									getLogger().error("", ex)
								}
							}
						} catch (ex: Exception) {
							getLogger().error("", ex)
						}
					}

					for (key in values.keys) {
						cursor.addRow(arrayOf(key, values.get(key)))
					}
					return cursor
				}

				// The key is the last path segment; a missing key yields an empty cursor, not
				// null.
				MATCH_VALUE_ITEM -> {
					if (path != null) {
						val value = getValue(path, null)
						if (value != null) {
							cursor.addRow(arrayOf(path, value))
						}
						return cursor
					}
				}

				MATCH_NONE,
				MATCH_SHAREDFILE_DIR, -> Unit
			}

			return null
		}

		override fun getType(uri: Uri): String? {
			var type: String? = null

			when (getMatchUri(uri)) {
				MATCH_VALUE_DIR -> Unit
				MATCH_VALUE_ITEM -> Unit

				MATCH_SHAREDFILE_DIR -> {
					// Everything after the last dot counts as the extension; an unrecognised or
					// absent one falls back to "application/octet-stream". Key-value URIs get a
					// null type.
					val ext = uri.getPath()?.split(".")?.last()

					type = when (ext) {
						null -> null
						else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
					}
					type = type ?: "application/octet-stream"
				}

				MATCH_NONE -> Unit
			}

			return type
		}

		/**
		 * Writes through the resolver do nothing; values change only through putValue in this
		 * process.
		 */
		override fun insert(uri: Uri, values: ContentValues?): Uri? {
			return null;
		}

		override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
			return 0
		}

		override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
			return 0
		}

		fun getMatchUri(uri: Uri): Int {
			val authority = context?.let { "${it.packageName}.ssipdp" } ?: ""
			if (authority == uri.authority) {
				val path = uri.path!!.let {
					if (!TextUtils.isEmpty(it) && (it[0] == '/')) it.substring(1) else it
				}

				// "ss_keyvalue_v1/" is 15 characters, so a longer path names a key. This check
				// must precede the directory check, because that prefix also matches item paths.
				if (path.startsWith("ss_keyvalue_v1/") && (path.length > 15)) return MATCH_VALUE_ITEM
				else if (path.startsWith("ss_keyvalue_v1")) return MATCH_VALUE_DIR
				else if (path.startsWith("ss_sharedfile_v1")) return MATCH_SHAREDFILE_DIR
			}

			return MATCH_NONE
		}

		private val MATCH_NONE = -1
		private val MATCH_VALUE_DIR = 1
		private val MATCH_VALUE_ITEM = 2
		private val MATCH_SHAREDFILE_DIR = 3
	}

	private val columns = arrayOf("k", "v")

	/**
	 * Opened on first use, which requires AppContextHolder to be initialised already.
	 */
	private val valuePrefs: SharedPreferences by lazy {
		AppContextHolder.context
			.getSharedPreferences("ssipdataprovider", Context.MODE_PRIVATE)
	}
	private val sharedFilePrefs: SharedPreferences by lazy {
		AppContextHolder.context
			.getSharedPreferences("ssipdataprovider_sharedfile", Context.MODE_PRIVATE)
	}

	@Synchronized
	fun getValue(key: String, value: String?): String? {
		// The default is returned when the key is absent.
		val v = valuePrefs.getString(key, value)
		return v ?: value
	}

	@Synchronized
	fun putValue(key: String, value: String) {
		val edit = valuePrefs.edit()
		edit.putString(key, value)
		// apply updates memory immediately and writes to disk asynchronously.
		edit.apply()
	}

	internal fun isTrustedSignature(signs: Array<Signature>): Boolean {
		for (sign in signs) {
			val md = MessageDigest.getInstance("MD5")
			md.update(sign.toByteArray())
			val digest = md.digest()

			// Each byte becomes two uppercase hex digits joined by colons, e.g. bytes 0x0A, 0xFF
			// give "0A:FF".
			val strSignature = digest.joinToString(":") { (it.toInt() and 0xFF).toString(16).padStart(2, '0') }.uppercase()

			if (trustedSignatures.contains(strSignature)) return true
		}

		return false
	}

	class FilterActivity : Activity()
}
