/*
 * Suspending extension that runs the owner's collector once.
 */
package unnamed

suspend fun CoroutineOwner.probe() {
    collector.invoke()
}
