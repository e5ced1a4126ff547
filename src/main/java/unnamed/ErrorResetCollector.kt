package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel

/**
 * Error fallback for [LocationCollector]'s upstream flow.
 *
 * Resets [GoogleMapsState.showMyLocation] to `false` through a CAS loop on [OutdoorViewModel.uiState].
 */
class ErrorResetCollector(private val screen: OutdoorViewModel) {

    suspend fun emit(value: Throwable) {
        val flow = screen.uiState
        while (true) {
            val old = flow.value
            // compareAndSet fails if another writer replaced the state after it was read;
            // rereading and retrying keeps that writer's changes.
            if (flow.compareAndSet(old,
                    old.copy(
                        googleMapsState = old.googleMapsState.copy(
                            showMyLocation = false
                        )
                    )
                ))
                break
            else
                continue
        }
    }
}
