/*
 * Launches the app's LAUNCHER activity under Robolectric and follows each activity a screen
 * starts, up to the screen limit. It then prints the view tree of the last screen and of any
 * dialog still showing. The system property runapp.seconds bounds how long each screen is given to
 * open the next one.
 */
package host

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Body of RunApp: what a user would see, printed as text. Screens an activity starts are followed. */
object AppSessionBody {
    /**
     * Counts the first screen, so at most three further screens are followed.
     */
    private const val MAX_SCREENS = 4

    @JvmStatic
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name} package=${app.packageName}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        // asSubclass throws if the launcher is not an AppCompatActivity; screens opened after it
        // only need to be an Activity.
        val cls = Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java)
        println("launcher activity: ${cls.name}")
        // Defaults to 3 seconds; RunApp sets it from its first argument.
        val seconds = System.getProperty("runapp.seconds", "3").toLong()
        var activity: Activity = Robolectric.buildActivity(cls, launch).setup().get()
        for (i in 1 until MAX_SCREENS) {
            val next = awaitNext(activity, seconds) ?: break
            println("next screen: ${next.component!!.className}")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        // One more second of looper time lets the last screen settle before its views are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        println("screen: ${activity.javaClass.name}")
        dump(activity.window.decorView, 0, activity.resources)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("dialog:")
            dump(it.window!!.decorView, 1, activity.resources)
        }
    }

    /** Lets the screen run up to [seconds] and returns the intent of the screen it opens, if any. */
    private fun awaitNext(activity: Activity, seconds: Long): Intent? {
        // The wait runs in 100 ms looper steps, so 3 seconds gives 30 rounds; the first started
        // activity ends the wait early.
        repeat((seconds * 10).toInt()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun dump(v: View, depth: Int, res: Resources) {
        // An id whose top 8 bits are zero has no resource package, as with ids generated at
        // runtime, so no lookup is tried; a failed lookup also leaves the name out.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { res.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // A hidden view is not printed, but its children are still visited and print if they are
        // visible themselves.
        if (v.visibility == View.VISIBLE) {
            println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, res)
    }
}
