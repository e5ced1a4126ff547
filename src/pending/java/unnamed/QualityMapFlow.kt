/*
 * Relays the inner flow of quality-to-string maps but drops any empty map, so collectors only
 * receive maps with at least one entry.
 */
package unnamed

import com.jalrilia.content.VideoQuality

class QualityMapFlow(private val inner: ValueFlow<Map<VideoQuality, String>>) : ValueFlow<Map<VideoQuality, String>> {
    override suspend fun collect(emit: ValueEmitter<Map<VideoQuality, String>>) {
        inner.collect(NonEmptyEmitter(emit))
    }

    class NonEmptyEmitter(private val emit: ValueEmitter<Map<VideoQuality, String>>) : ValueEmitter<Map<VideoQuality, String>> {
        override suspend fun emit(value: Map<VideoQuality, String>) {
            if (!value.isEmpty()) {
                emit.emit(value)
            }
        }
    }
}
