package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel

internal class OutdoorUpdateCoroutine(
    private val outdoor: OutdoorViewModel,
) {

    suspend fun update(
        routeObject: JalriliaSessionV3,
    ) {
        val state = outdoor.routeState
        // Replace the stored route id, retrying until the swap succeeds.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, routeObject.sessionId)) {
                break
            }
        }
    }
}
