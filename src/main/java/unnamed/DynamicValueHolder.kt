/*
 * Resolves to the current value of the held MutableState and ignores the composition locals it is
 * given.
 */
package unnamed
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState

data class DynamicValueHolder<T>(val state: MutableState<T>) : Resolver<T> {
    override fun resolve(locals: CompositionLocalMap): T {
        return state.value
    }
}
