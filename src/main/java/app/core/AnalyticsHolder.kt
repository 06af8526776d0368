/*
 * A singleton that Java also reaches through instance. firebaseAnalytics stays null until init
 * runs, so earlier readers get null.
 */
package app.core

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics instance, made once by App.onCreate. */
object AnalyticsHolder {

    @JvmField
    val instance: AnalyticsHolder = this

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(app: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }
}
