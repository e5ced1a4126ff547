/*
 * Suspending resume that returns whatever the feature's mapEntries call yields.
 */
package unnamed

class ResultContinuation8(private val feature: Feature) {

	suspend fun resume(): Any? {

		return feature.mapEntries()
	}
}
