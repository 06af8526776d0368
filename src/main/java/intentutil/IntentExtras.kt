package intentutil

import android.content.Intent
import androidx.core.os.bundleOf

/** Puts every entry of the map into the intent's extras. */
fun Intent.putExtras(extras: Map<String, *>): Intent = putExtras(bundleOf(*extras.toList().toTypedArray()))
