/*
 * Suspending helper that passes a select event straight to the callback's load.
 */
package unnamed

internal suspend fun GestureCallback.loadSource(sourceKey: SelectEvents.SelectEvent) {
    load(sourceKey)
}
