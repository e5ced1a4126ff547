/*
 * Follows the outdoor session flow, skips nulls and hands each session to
 * OutdoorUpdateCoroutine.update, cancelling an unfinished update when a newer session arrives.
 */
package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class OutdoorLoadCoroutine(
    private val outdoor: OutdoorViewModel,
) {

    suspend fun load() {
        (outdoor.dao.sessionFlow as Flow<JalriliaSessionV3?>).filterNotNull().collectLatest(
            action = OutdoorUpdateCoroutine(
                outdoor = outdoor,
            )::update,
        )
    }
}
