package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel

internal class OutdoorUpdateCoroutine(
    private val outdoor: OutdoorViewModel,
) {

    suspend fun update(
        routeObject: JalriliaSession,
    ) {
        val state = outdoor.currentRouteId
        // Replace the stored route id, retrying until the swap succeeds.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, routeObject.routeId)) {
                break
            }
        }
    }
}
