/*
 * Asks worker to mutate at MutationPriority.Default with an empty block.
 */
package unnamed

class BackgroundWorkLambda(
	private val worker: FlingState,
) {
	suspend operator fun invoke() {
		worker.mutate(MutationPriority.Default) {}
	}
}
