package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

// Copies the view model's mapZoom (the newest sample's speed, OutdoorMapSync) into the state's smoothSpeed every five seconds while the scope is active.
internal fun pollLoopCoroutine(outdoorsScreen: OutdoorViewModel): suspend CoroutineScope.() -> Unit =
    {
        while (isActive) {
            outdoorsScreen.uiState.update {
                it.copy(
                    smoothSpeed = outdoorsScreen.mapZoom,
                )
            }
            // Updates first, then waits, so the zoom is copied at once; cancellation during the
            // delay also ends the loop.
            delay(5000L)
        }
    }
