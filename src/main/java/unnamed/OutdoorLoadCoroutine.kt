package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.flow.Flow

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
                outdoor.dao.sessionFlow as Flow<JalriliaSessionV3?>,
            ),
            action = OutdoorUpdateCoroutine(
                outdoor = outdoor,
            )::update,
        )
    }
}
