/*
 * Every getter returns the same appctx, so reading any of them before set or init throws
 * UninitializedPropertyAccessException. scope runs on the main dispatcher with a SupervisorJob, so
 * one failing child does not cancel the others, and httpClient is built on first use and then
 * shared.
 */
package kr.co.sysavan.sscore

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * The application context, the app-wide coroutine scope and the shared OkHttpClient, set once at
 * start by [SSCoreInitializer] (or by a content provider that runs before the Application).
 */
object AppContextHolder {

    @JvmStatic
    lateinit var appctx: Application

    @JvmStatic
    val context: Application get() = appctx

    @JvmStatic
    val appContext: Application get() = appctx

    @JvmStatic
    val application: Application get() = appctx

    @JvmStatic
    fun get(): Application = appctx

    @JvmStatic
    fun context(): Application = appctx

    @JvmStatic
    fun set(app: Application) {
        appctx = app
    }

    @JvmStatic
    fun init(context: Context) {
        // Takes the application context, so passing an Activity still stores the Application.
        appctx = context.applicationContext as Application
    }

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun getScope(): CoroutineScope = scope

    @JvmStatic
    val httpClient: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun httpClient(): OkHttpClient = httpClient

    @JvmStatic
    fun client(): OkHttpClient = httpClient
}
