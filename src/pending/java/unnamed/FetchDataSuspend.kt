/*
 * Builds a flow from the host's tracker with a null second argument, then collects it to
 * completion and discards its values.
 */
package unnamed

import kotlinx.coroutines.flow.collect

class FetchDataSuspend(
    val host: UnitPreferenceViewModel
) {
    suspend operator fun invoke() {
        val tracker = host.tracker
        FlowBuilder(ProfileIdentifier(tracker, null)).collect()
    }
}
