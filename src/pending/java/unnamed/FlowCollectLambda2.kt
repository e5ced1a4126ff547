/*
 * Suspends while collecting the controller's flag flow, forwarding every value to a
 * BooleanFlowEmitter.
 */
package unnamed

internal class FlowCollectLambda2(
    private val controller: ConversationController
) {
    suspend operator fun invoke() {
        controller.viewState.flagFlow.collect(
            BooleanFlowEmitter(controller)
        )
    }
}
