/*
 * Dispatches on kind. With 0 it forwards the value to a NodeCoordinates consumer, and with any
 * other kind it stores the value as a JsonElement in an ObjectRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

internal class ResultConsumer(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as (NodeCoordinates) -> Unit).invoke(value as NodeCoordinates)
            else -> (target as Ref.ObjectRef<JsonElement>).element = value as JsonElement
        }
    }
}
