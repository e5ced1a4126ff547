/*
 * Runs one profile load inside a coroutine by picking a repository flow, setting loading on start,
 * mapping a failure to an error state and each emitted user to a success state. With refresh true
 * it follows userFlow() and never uses userId; otherwise it loads loadUserFlow(userId).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ProfileLoader(
    private val refresh: Boolean,
    private val viewModel: ProfileViewModel2,
    private val userId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        if (refresh) {
            repository.userFlow()
                .onStart(LoadingStateSetter(viewModel))
                .catch(LoadingErrorHandler(viewModel))
                .collect(LoadedUserCollector(viewModel))
        } else {
            repository.loadUserFlow(userId)
                .onStart(IdleStateSetter(viewModel))
                .catch(IdleErrorHandler(viewModel))
                .collect(FetchedUserCollector(viewModel))
        }
    }
}
