/*
 * Keeps three sign-in values in private shared preferences and exposes them through a content
 * provider: query returns them as one cursor row, and update and insert write them. The
 * companion's getContentValues and saveValues are the client side. They reach the provider through
 * the content resolver at an authority built from the package name plus ".pidauthstate", so
 * callers never open the preferences themselves.
 */
package kr.co.sysavan.pinkfongid

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import id.AuthState
import kr.co.sysavan.sscore.AppContextHolder

/**
 * Shares the PID sign-in values (REFRESH_TOKEN, USERID, EMAIL) through a content provider; the
 * values live in this provider's preferences.
 */
class PIDAuthStateShareProvider : ContentProvider() {

    /**
     * There is nothing to set up, because the preferences are opened again on each call.
     */
    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val prefs = prefs(context!!)
        return MatrixCursor(COLUMNS).apply {
            // The single row is always returned, even when nothing was saved: missing strings come
            // back null and the user id falls back to AuthState.DEFAULT_USER_ID.
            addRow(arrayOf<Any?>(prefs.getString(REFRESH_TOKEN, null), prefs.getLong(USERID, AuthState.DEFAULT_USER_ID), prefs.getString(EMAIL, null)))
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        if (values == null) return 0
        val editor = prefs(context!!).edit()
        // Only keys present in values are written, so an update carrying just EMAIL leaves the
        // stored token and user id as they were.
        values.getAsString(REFRESH_TOKEN)?.let { editor.putString(REFRESH_TOKEN, it) }
        values.getAsLong(USERID)?.let { editor.putLong(USERID, it) }
        values.getAsString(EMAIL)?.let { editor.putString(EMAIL, it) }
        // apply writes in the background, and 1 is returned whatever was written.
        editor.apply()
        return 1
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // An insert is an update that hands back the caller's uri unchanged.
        update(uri, values, null, null)
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
        const val USERID = "USERID"
        const val EMAIL = "EMAIL"
        private val COLUMNS = arrayOf(REFRESH_TOKEN, USERID, EMAIL)

        private fun prefs(context: Context) = context.getSharedPreferences("pid_auth_state_share", Context.MODE_PRIVATE)

        private fun uri(context: Context): Uri = Uri.parse("content://" + context.packageName + ".pidauthstate")

        /** The shared values; empty when the provider holds none. */
        @JvmStatic
        fun getContentValues(): ContentValues {
            val context = AppContextHolder.appContext
            val values = ContentValues()
            context.contentResolver.query(uri(context), null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(0)?.let { values.put(REFRESH_TOKEN, it) }
                    // The user id is put whenever a row exists, so it holds the default id when
                    // none was stored.
                    values.put(USERID, cursor.getLong(1))
                    cursor.getString(2)?.let { values.put(EMAIL, it) }
                }
            }
            return values
        }

        @JvmStatic
        fun saveValues(values: ContentValues, logging: Boolean) {
            val context = AppContextHolder.appContext
            context.contentResolver.update(uri(context), values, null, null)
            // Only the key names are logged, never their values.
            if (logging) AuthState.logger.debug("PID auth state shared: " + values.keySet(), null)
        }
    }
}
