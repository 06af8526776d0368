/*
 * Maps a stream of Preferences snapshots to the value under one key, emitting null when the key is
 * absent.
 */
package kr.co.sysavan.sscore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value stored under [storeKey] for every [Preferences] emitted upstream.
 */
internal class StoreDataFlow<T>(
    private val upstream: Flow<Preferences>,
    private val storeKey: Preferences.Key<T>,
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        // Each collect subscribes to upstream anew and forwards one value per snapshot; repeated
        // values are not filtered out.
        upstream.collect(StoreDataFlowCollector(collector, storeKey))
    }

    private class StoreDataFlowCollector<T>(
        private val collector: FlowCollector<T?>,
        private val storeKey: Preferences.Key<T>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[storeKey])
        }
    }
}
