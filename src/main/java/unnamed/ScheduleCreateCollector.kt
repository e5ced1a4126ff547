/*
 * Collects the create-schedule flow: each emitted Unit logs a debug message and sets the shared
 * BooleanRef to true.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleCreateCollector(
    private val scheduled: Ref.BooleanRef,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        AppLogger.tag("MultiplayerViewModel")
        AppLogger.debug("Session create scheduled successfully")

        scheduled.element = true
    }
}
