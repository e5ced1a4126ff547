/*
 * Publishes any thrown error to the picker's loading state as an ErrorState; the emitter is
 * ignored.
 */
package unnamed

import com.jalrilia.AsyncState.ErrorState

class ErrorHandlingLambda(private val viewModel: EquipmentPickerViewModel) {

    suspend operator fun invoke(emitter: ValueEmitter, throwable: Throwable) {
        viewModel.loadingMachine.emit(ErrorState(throwable))
    }
}
