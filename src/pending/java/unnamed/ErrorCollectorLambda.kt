/*
 * Handles a flow failure by updating the muted and volume states, logging the exception and
 * showing the controller's message as a long snackbar.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorCollectorLambda(

    private val mutedFlow: ValueState<Boolean>,
    private val volumeFlow: ValueState<Int>,
    private val controller: ItemState

) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable){
        StateUtils.update(mutedFlow, volumeFlow)
        AppLogger.instance.logException(cause)
        controller.showMessage(SnackbarMessages.create(controller.message, MessageType.Long))
    }
}
