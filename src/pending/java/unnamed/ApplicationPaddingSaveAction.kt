/*
 * Suspend action that, when invoked, saves its captured padding state through the view model's
 * application padding data store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ApplicationPaddingSaveAction(
    private val viewModel: UnitPreferenceViewModel,
    private val paddingParams: ApplicationPaddingState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applicationPaddingDataStore.updatePadding(paddingParams)
    }
}
