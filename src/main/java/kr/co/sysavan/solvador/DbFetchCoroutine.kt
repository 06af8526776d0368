/*
 * Gets the web-log DAO from the shared WebLogDatabase instance.
 */
package kr.co.sysavan.solvador

import kr.co.sysavan.solvador.db.WebLogDatabase

suspend fun DbFetchCoroutine () =
    WebLogDatabase.getInstance().logDao()
