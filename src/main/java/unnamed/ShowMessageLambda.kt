/*
 * Holds fetch arguments and, when invoked in a coroutine scope, calls repository.fetch with them
 * and false as the last argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShowMessageLambda(
    private val repository: ItemRepository,
    private val mode: Int,
    private val query: String?,
    private val page: Int?,
) {
    suspend operator fun CoroutineScope.invoke() {
        repository.fetch(mode, query, page, false)
    }
}
