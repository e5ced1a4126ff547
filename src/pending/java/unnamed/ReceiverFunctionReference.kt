/*
 * No-argument function that calls updatePausedFlag on the held view model.
 */
package unnamed

class ReceiverFunctionReference(receiver: TrainingViewModel2) : () -> Unit {

    val receiver = receiver

    override fun invoke() {
        receiver.updatePausedFlag()
    }

}
