package patcher

import app.download.ListData

/** The patch step's state that the data steps read. */
object Patcher {

    /** The list data of the last patch check: props URL and, per locale, the content file names. */
    @JvmStatic
    var listData: ListData? = null
}
