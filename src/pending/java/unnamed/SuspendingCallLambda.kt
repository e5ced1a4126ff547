/*
 * Suspends until the host's stateMachine await returns, then returns its result.
 */
package unnamed

class SuspendingCallLambda(private val host: TrainingViewModel3) {
    suspend operator fun invoke(): Any? = host.stateMachine.await()
}
