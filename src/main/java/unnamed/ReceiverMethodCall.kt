/*
 * Zero-argument callback that resumes training on the held view model.
 */
package unnamed

class ReceiverMethodCall(
  private val receiver: TrainingViewModel2
) : () -> Unit {
  override fun invoke() {
    receiver.resumeTraining()
  }
}
