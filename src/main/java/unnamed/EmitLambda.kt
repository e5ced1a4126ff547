/*
 * Wraps a flow collector so that calling this object with a persistent collection suspends until
 * the collector has emitted it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection
import kotlinx.coroutines.flow.FlowCollector

class EmitLambda(
    private val flow: FlowCollector<Any?>
) {
    suspend operator fun invoke(value: PersistentCollection<*>) {
        flow.emit(value)
    }
}
