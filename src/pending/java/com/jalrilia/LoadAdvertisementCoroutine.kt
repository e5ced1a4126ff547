package com.jalrilia

import com.jalrilia.advertisement.Advertisement
import unnamed.AppFlavor
import unnamed.ApplicationState
import unnamed.CatchingFlow
import unnamed.ChainedCollector
import unnamed.StartupStep
import unnamed.ValueEmitter
import unnamed.shouldDisplayAdvertisement

class LoadAdvertisementCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val app = viewModel.appContext.flavor
        // These two flavors never request an advertisement; the step succeeds at once with null
        // data.
        if (app == AppFlavor.TUNTURI_MOBILE || app == AppFlavor.JALRILIA_TV) {
            viewModel.eventDispatcher.updateStep(
                StartupStep.RETRIEVE_ADVERTISEMENT, AsyncState.SuccessState(
                    data = null
                )
            )
            return
        } else {
            CatchingFlow(
                ChainedCollector(viewModel.connectionManager.advertisementRepository.getAdvertisement()) {
                    // The chained callback marks the step as loading.
                    viewModel.eventDispatcher.updateStep(
                        StartupStep.RETRIEVE_ADVERTISEMENT, AsyncState.LoadingState
                    )
                }
            ) { _, error ->
                viewModel.eventDispatcher.updateStep(
                    StartupStep.RETRIEVE_ADVERTISEMENT, AsyncState.SuccessState(error)
                )
            }
                .collect(ValueEmitter<Advertisement?> { advertisement ->
                    val eventDispatcher = viewModel.eventDispatcher
                    // userState must hold an ApplicationState, or the cast throws
                    // ClassCastException.
                    val authenticationState = eventDispatcher.userState.value as ApplicationState
                    val preOnboardingId = advertisement?.preOnboarding?.id

                    // An ErrorState here signals that the advertisement should be shown, not a
                    // failure; otherwise the advertisement, possibly null, becomes the success
                    // data.
                    if (authenticationState.shouldDisplayAdvertisement(preOnboardingId)) {
                        eventDispatcher.updateStep(
                            StartupStep.RETRIEVE_ADVERTISEMENT,
                            AsyncState.ErrorState(throwable = Throwable("Display Advertisement"))
                        )
                    } else {
                        eventDispatcher.updateStep(
                            StartupStep.RETRIEVE_ADVERTISEMENT,
                            AsyncState.SuccessState(data = advertisement)
                        )
                    }
                })
        }
    }
}
