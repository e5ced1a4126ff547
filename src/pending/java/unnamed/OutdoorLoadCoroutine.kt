package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel

internal class OutdoorLoadCoroutine(
    private val outdoor: OutdoorViewModel,
) {

    /**
     * Suspends while the database session is observed, handing each session to
     * OutdoorUpdateCoroutine.update.
     */
    suspend fun load() {
        FlowUtils.collectLatest(
            flow = NotNullFlow(
                outdoor.appDatabase.observeSession(),
            ),
            action = OutdoorUpdateCoroutine(
                outdoor = outdoor,
            )::update,
        )
    }
}
