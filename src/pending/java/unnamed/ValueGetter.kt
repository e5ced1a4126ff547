/*
 * Looks up the marker key in a semantics node's configuration values and returns whatever that
 * lookup yields.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode

import kotlin.Unit

object ValueGetter : (SemanticsNode) -> Any? {
    override fun invoke(p1: SemanticsNode): Any? {
        val configuration = p1.configuration()
        val key: PropertyKey<Unit> = PropertyKeys.markerKey
        return configuration.values.lookup(key)
    }
}
