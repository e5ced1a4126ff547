/*
 * Reads the first onboarding settings value and records the result under CHECK_ON_BOARDING: a
 * SuccessState with the settings when onboarding is completed, otherwise an ErrorState. A failing
 * settings flow records its error as an ErrorState under that same step.
 */
package com.jalrilia

import unnamed.CatchingFlow
import unnamed.InitializationErrorInfo
import unnamed.OnboardingSettings
import unnamed.StartupStep
import unnamed.firstValue

class CheckOnBoardingCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        (CatchingFlow(viewModel.onboardingSettings.data) { _, error ->
            viewModel.stateHolder.recordCheckpoint(
                StartupStep.CHECK_ON_BOARDING, AsyncState.ErrorState(error)
            )
        }
            .firstValue() as OnboardingSettings)
            .also { data ->
                if (data.isOnboardingCompleted) {
                    viewModel.stateHolder.recordCheckpoint(
                        StartupStep.CHECK_ON_BOARDING, AsyncState.SuccessState(data)
                    )
                } else {
                    // An unfinished onboarding is reported as an initialization failure of this
                    // step, not as a success with a flag.
                    viewModel.stateHolder.recordCheckpoint(
                        StartupStep.CHECK_ON_BOARDING,
                        AsyncState.ErrorState(
                            exception = InitializationException(InitializationErrorInfo.ON_BOARDING_ERROR)
                        )
                    )
                }
            }
    }
}
