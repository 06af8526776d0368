/*
 * Gives Java callers a blocking SSTestMode.isActivated check that runs the test-mode query on the
 * IO dispatcher and returns its Boolean.
 */
@file:JvmName("SSTestMode")

package kr.co.sysavan.sscore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The calling thread waits until the query completes.
 */
fun isActivated(): Boolean =
    runBlocking {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, QueryTestModeCoroutine(null) as suspend CoroutineScope.() -> Boolean)
    }
