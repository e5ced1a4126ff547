/*
 * Suspending resume that returns runTracking's result for four null arguments.
 */
package unnamed

class ContinuationState3 {

	suspend fun resume(): Any? = runTracking(null, null, null, null)
}
