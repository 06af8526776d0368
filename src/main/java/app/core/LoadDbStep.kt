package app.core

import app.data.BuildRealm
import kr.co.sysavan.sscore.LocaleUtils

/**
 * Suspends until the Realm database for the device locale tag is built.
 */
suspend fun loadDB() = BuildRealm(LocaleUtils.getLocaleTag()).build()
