/*
 * Suspending callback that takes a hit position and returns an untyped result.
 */
package unnamed

interface Notifier {
    suspend fun handle(position: HitPosition): Any?
}
