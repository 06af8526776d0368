package app.core

import app.data.BuildData

/**
 * Suspends until BuildData finishes building the app data.
 */
suspend fun loadData() = BuildData().build()
