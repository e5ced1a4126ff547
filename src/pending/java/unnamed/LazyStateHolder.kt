/*
 * Keeps a mutable UI state starting at UiState(0) and exposes it read-only.
 */
package unnamed

internal class LazyStateHolder : CloseableViewModel() {
    val sourceState: MutableStateFlow<UiState> = MutableStateFlow(UiState(0))

    val projectedState: StateFlow<UiState> = sourceState.asStateFlow()
}
