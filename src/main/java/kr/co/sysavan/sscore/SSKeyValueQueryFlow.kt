/*
 * Gathers key-value pairs for one key from the provider of each package that findTrustedPackages
 * returns for an action. Each package is queried in turn, and each cursor row is emitted as it is
 * read, tagged with the package it came from.
 */
package kr.co.sysavan.sscore

import kotlinx.coroutines.flow.FlowCollector

internal class SSKeyValueQueryFlow (private val key: String) {
    suspend fun invoke(collector: FlowCollector<SSInterProcessDataProvider.QueryResultItem>) {
        val trustedPackages = SSInterProcessDataProvider.findTrustedPackages("kr.co.sysavan.action.SSIPDP")
        for (packageName in trustedPackages) {
            val ipdPath = "ss_keyvalue_v1/$key"
            // A null cursor skips that package, and the remaining packages are still queried.
            val cursor = SSInterProcessDataProvider.queryProvider(packageName, ipdPath, null, null, null, null)
                ?: continue
            // use closes the cursor once its rows are read, even if emit throws.
            cursor.use {
                while (cursor.moveToNext()) {
                    // Column 0 holds the key and column 1 the value.
                    val collectedKey = cursor.getString(0)
                    val collectedValue = cursor.getString(1)
                    collector.emit(SSInterProcessDataProvider.QueryResultItem(packageName, collectedKey, collectedValue))
                }
            }
        }
        SSInterProcessDataProvider.getLogger().debug("queryByKeyAsFlow('$key') is end")
    }
}
