package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref

/**
 * Extract the value and its version from the store into the given [Ref]s.
 * In case of data corruption, the current value is written back and the resulting version is kept.
 */
class DataStoreVersionLambda(
    private val valueRef: Ref.ObjectRef<Any?>,
    private val store: SafeFlow2<Any?>,
    private val versionRef: Ref.IntRef
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            valueRef.element = store.readValue()
            versionRef.element = store.emitter.read()
        } catch (_: CorruptionException) {
            // If readValue threw, valueRef keeps its earlier element, and that value is written
            // back; the version returned by write replaces the old one.
            versionRef.element = store.write(valueRef.element, true)
        }
    }
}
