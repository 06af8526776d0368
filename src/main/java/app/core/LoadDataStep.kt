package app.core

import app.data.BuildData

/**
 * Suspends until BuildData finishes building the app data.
 */
suspend fun loadData() = BuildData().build()

/** The data steps of the cover screen. */
object LoadDataStep {

    /** The props file, then the content database; false when either fails, so the caller may retry. */
    suspend fun fetchDataTable(): Boolean = loadData() && loadDB()

    fun isContentReady(): Boolean = ContentStatus.isContentReady()
}
