/*
 * Tests the inter-process key/value provider in two ways: this app's own provider answering a UDID
 * query, and SSUDID taking its UDID from another installed app only when that app's signature
 * matches ours. The second test builds that world in the shadow package manager: our signature,
 * two sibling packages each with a provider matched by the SSIPDP action, and a SiblingProvider
 * instance per package holding the UDID it hands back. SSUDID caches its value for the whole
 * process, so cachedUdid is emptied before each test and again before the lookup.
 */
package kr.co.sysavan.sscore

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@Config(application = android.app.Application::class)
@RunWith(host.WithProvidersRunner::class)
class SSInterProcessDataProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** SSUDID is a process-wide object: a UDID cached by an earlier test must not answer here. */
    @Before
    fun forgetCachedUdid() {
        SSUDID.cachedUdid = ""
    }

    @Test
    fun providerAnswersTheDeviceIdKeyQuery() {
        // runBlocking waits for the UDID, which the provider is then expected to serve.
        val udid = runBlocking { SSUDID.getSSUDIDAsync() }

        // The authority is the package name plus ".ssipdp"; the path is ss_keyvalue_v1 followed by
        // the key.
        val uri = Uri.parse("content://${app.packageName}.ssipdp/ss_keyvalue_v1/SSUDID.ssudid")
        app.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            // Column 0 holds the key and column 1 the value.
            assertEquals("SSUDID.ssudid", cursor.getString(0))
            assertEquals(udid, cursor.getString(1))
        }
    }

    @Test
    fun deviceIdIsTakenOnlyFromASiblingWithATrustedSignature() {
        // The signature is built from arbitrary bytes; only equality between signatures matters
        // here.
        val ours = Signature("app-certificate".toByteArray())
        val pm = shadowOf(app.packageManager)
        // Gives our own package the same signature that the trusted sibling will carry.
        pm.getInternalMutablePackageInfo(app.packageName).signingInfo = signedBy(ours)
        sibling("com.example.foreign", signedBy(Signature("other-certificate".toByteArray())), "foreign-0000-udid")
        sibling("kr.co.sysavan.sibling", signedBy(ours), "sibling-1111-udid")

        // Only the sibling signed like us is returned; the foreign package is left out although it
        // matches the action.
        assertEquals(setOf("kr.co.sysavan.sibling"), SSInterProcessDataProvider.findTrustedPackages("kr.co.sysavan.action.SSIPDP"))
        SSUDID.cachedUdid = "" // as at a process start (the object outlives a test in Robolectric)
        // With the cache empty, SSUDID reads the trusted sibling's provider rather than making its
        // own value.
        assertEquals("sibling-1111-udid", runBlocking { SSUDID.getSSUDIDAsync() })
    }

    private fun signedBy(signature: Signature): SigningInfo =
        Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(signature)) }

    /** Another installed app with an SSIPDP provider that holds [udid]. */
    private fun sibling(packageName: String, signingInfo: SigningInfo, udid: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { this.packageName = packageName; this.signingInfo = signingInfo })
        val component = ComponentName(packageName, "$packageName.Provider")
        val info = ProviderInfo().apply {
            this.packageName = packageName
            name = component.className
            authority = "$packageName.ssipdp"
        }
        pm.addOrUpdateProvider(info)
        // This filter is what lets findTrustedPackages find the provider by the SSIPDP action.
        pm.addIntentFilterForProvider(component, IntentFilter("kr.co.sysavan.action.SSIPDP"))
        // create(info) registers the provider under info.authority, so resolver queries reach this
        // instance; the UDID is set on it afterwards.
        Robolectric.buildContentProvider(SiblingProvider::class.java).create(info).get().udid = udid
    }

    /** A sibling app's provider: one key/value row for any ss_keyvalue_v1 key it holds. */
    class SiblingProvider : ContentProvider() {
        var udid = ""
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("k", "v")).apply {
                // Any other key gets an empty cursor with the same two columns.
                if (uri.lastPathSegment == "SSUDID.ssudid") addRow(arrayOf("SSUDID.ssudid", udid))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }
}
