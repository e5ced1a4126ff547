/*
 * When invoked, reads the local value of state against an empty state store and writes it into
 * writer.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ValueAssigner(
    val writer: Ref.ObjectRef<Any?>,
    val state: LocalValueNode
) : () -> Unit {

    override operator fun invoke() {
        val result = CompositionLocalReader.readLocal(state, NullStateStore.emptyState)
        writer.element = result
    }
}
