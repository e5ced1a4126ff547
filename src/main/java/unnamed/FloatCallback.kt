/*
 * Wraps a float callback in a suspend invoke operator that passes only the value on.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatCallback(private val callback: (Float) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope, value: Float) = callback(value)
}
