/*
 * Factory that ignores the scope and, on each call, returns a new ItemResultProvider wrapping the
 * shared provider state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ProviderFactoryLambda(
    val provider: MutableState<ItemLoaderResult>,
) : Function1<Scope2, Any> {
    override fun invoke(s: Scope2): Any {
        return ItemResultProvider(provider)
    }
}
