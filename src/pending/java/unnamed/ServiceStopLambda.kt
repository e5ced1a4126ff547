/*
 * Sends STOP to the remote display first, then resets the training manager.
 */
package unnamed

class ServiceStopLambda(private val trainingViewModel: TrainingViewModel) {

	suspend operator fun invoke(): Unit {
		trainingViewModel.remoteDisplay.sendCommand(DisplayCommand.STOP)
		trainingViewModel.trainingManager.reset()
	}
}
