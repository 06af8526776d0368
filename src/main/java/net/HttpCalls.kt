package net

import android.content.Context
import app.http.newGetCall
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.sscore.AppContextHolder
import okhttp3.Call

/** Calls to the content server that serves the list data's resources by file name. */
object HttpCalls {

    /** A GET call for the content resource [name] under the base URL `R.string.content_base_url`. */
    @JvmStatic
    fun newCall(context: Context, name: String): Call =
        AppContextHolder.httpClient.newGetCall(context.getString(R.string.content_base_url) + name)
}
