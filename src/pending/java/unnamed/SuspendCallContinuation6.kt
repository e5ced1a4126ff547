/*
 * Suspends on the owner's execute call with two null arguments and returns its result.
 */
package unnamed

private suspend fun suspendCallContinuation6(owner: RequestHolder): Any? {
    return owner.execute(null, null)
}
