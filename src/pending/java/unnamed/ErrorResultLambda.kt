package unnamed

import com.jalrilia.Resource

/**
 * Replaces any earlier status with the error.
 */
internal fun trainingError(viewModel: StatusViewModel, error: Throwable) {
    viewModel.statusState.value = Resource.Error(error)
}
