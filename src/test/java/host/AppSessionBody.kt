package host

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Body of RunApp: what a user would see, printed as text. */
object AppSessionBody {
    @JvmStatic
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name} package=${app.packageName}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        val cls = Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java)
        println("launcher activity: ${cls.name}")
        Robolectric.buildActivity(cls, launch).use { controller ->
            val activity = controller.setup().get()
            val seconds = System.getProperty("runapp.seconds", "1").toLong()
            ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)
            dump(activity.window.decorView, 0, activity.resources)
        }
    }

    private fun dump(v: View, depth: Int, res: Resources) {
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { res.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (v.visibility == View.VISIBLE) {
            println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, res)
    }
}
