/*
 * Suspends on the owner's process call with a null argument and returns its result.
 */
package unnamed

private suspend fun processingContinuation(owner: RemoteAuthApi): Any? {
    return owner.process(null)
}
