package app.core

import app.data.BuildRealm

/**
 * Suspends until the Realm database built from RealmSetup is ready.
 */
suspend fun loadDB() = BuildRealm(RealmSetup).build()
