/*
 * Sends an Equipment event whose hasRegisterEquipment property is the current profile value as
 * text, or "false" when there is none. Then it starts a Profile event in the caller's scope, which
 * waits for a user state with a subscription and reports the user id, the subscribe type and
 * whether any training session exists.
 */
package unnamed

import com.jalrilia.MainViewModel
import com.jalrilia.training.user.UserObject
import com.dalnoren.sdk.domain.model.TrackerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EquipmentTrackingJob(
    private val mainViewModel: MainViewModel,
    private val user: UserObject
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        Tracker.track(
            TrackerEvent.Custom(
                name = "Equipment",
                properties = mapOf(
                    "hasRegisterEquipment" to TrackerEvent.Custom.Property(
                        mainViewModel.profileManager.current()?.value?.toString() ?: "false"
                    )
                )
            )
        )
        // Launched rather than awaited, so invoke returns right after the Equipment event while
        // the profile job waits on user state.
        scope.launch {
            ProfileTrackingJob(mainViewModel, user)()
        }
    }

    class ProfileTrackingJob(
        private val mainViewModel: MainViewModel,
        private val user: UserObject
    ) {
        suspend operator fun invoke() {

            val states = throttle(mainViewModel.userState, 500L)
            // Uses whatever state firstMatching picks from the 500 ms throttled stream, with
            // SubscriptionChecker as the predicate.
            val state = firstMatching(SubscriptionChecker(), states)

            Tracker.track(
                TrackerEvent.Custom(
                    name = "Profile",
                    properties = mapOf(
                        "userId" to TrackerEvent.Custom.Property(user.id.toString()),
                        "subscribeType" to TrackerEvent.Custom.Property(state.userContext.subscribeType().toString()),
                        "atLeastOneTraining" to TrackerEvent.Custom.Property((user.activitySessionsCount > 0).toString())
                    )
                )
            )
        }

        class SubscriptionChecker : suspend (UiState) -> Boolean {
            override suspend fun invoke(state: UiState): Boolean {
                return state.userContext.subscription != null
            }
        }
    }
}
