/*
 * Prepares, hands any pending route's key and packed value to the resolver, then marks the
 * controller finished.
 */
package unnamed

internal suspend fun NavigationController.resolvePendingRoute() {
    prepare()
    pendingRoute?.let{ (key, route) ->
        resolver?.resolve(key, route.packedValue)
    }
    finished = true
}
