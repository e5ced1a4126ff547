/*
 * Sets currentProgress in the controller's state to targetAlpha with a compare-and-set retry loop,
 * so concurrent changes to other fields survive.
 */
package unnamed

class StateAlphaUpdateJob(private val controller: StateController, private val targetAlpha: Float) {
    fun run() {
        val stateFlow = controller.stateFlow
        while (true) {
            val value = stateFlow.value as ProgressState
            if (stateFlow.compareAndSet(value, value.copy(currentProgress = targetAlpha))) {
                return
            }
        }
    }
}
