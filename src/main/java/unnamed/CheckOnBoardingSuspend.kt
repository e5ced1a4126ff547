/*
 * Startup check that acts only when the user is not yet retrieved and the WELCOME checkpoint is
 * not a success. It reads the ONBOARDING feature flag for the current user context. When the flag
 * is on, it navigates to the onboarding screen. When it is off, it records CHECK_ON_BOARDING as
 * succeeded.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.MainViewModel

class CheckOnBoardingSuspend(
    val host: MainViewModel,
    val navigator: Navigator,
    val stateHolder: ApplicationStateHandler
) {
    suspend operator fun invoke() {
        // The cast assumes the state flow holds an ApplicationState; any other value throws
        // ClassCastException.
        val state = stateHolder.stateFlow.value as ApplicationState
        if (!state.isUserRetrieved && state.checkpoints[StartupStep.WELCOME] !is AsyncState.SuccessState) {
            val showOnBoarding = FeatureFlags.ONBOARDING.isEnabled(
                host.appContext,
                state.userContext
            )
            if (showOnBoarding) {
                // No checkpoint is recorded on this branch, only the navigation.
                navigator.navigate(OnboardingScreenRoute.buildRoute().route) {}
            } else {
                host.stateHolder.recordCheckpoint(
                    StartupStep.CHECK_ON_BOARDING,
                    AsyncState.SuccessState(true)
                )
            }
        }
    }
}
