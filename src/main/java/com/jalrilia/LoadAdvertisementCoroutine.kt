/*
 * Records the advertisement startup step for the main view model. Two app flavors skip the fetch
 * and record success with no data. The others collect the advertisement flow, record a loading
 * state through the chained block, and record a result for each advertisement emitted. If the
 * current user should see the advertisement, that result is deliberately an ErrorState.
 */
package com.jalrilia

import com.jalrilia.advertisement.Advertisement
import unnamed.AppFlavor
import unnamed.ApplicationState
import unnamed.CatchingFlow
import unnamed.ChainedCollector
import unnamed.StartupStep
import kotlinx.coroutines.flow.FlowCollector
import unnamed.shouldDisplayAdvertisement

class LoadAdvertisementCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val app = viewModel.appContext.flavor
        // These flavors never fetch an advertisement; success with null data lets startup treat
        // the step as finished.
        if (app == AppFlavor.TUNTURI_MOBILE || app == AppFlavor.JALRILIA_TV) {
            viewModel.stateHolder.recordCheckpoint(
                StartupStep.RETRIEVE_ADVERTISEMENT, AsyncState.SuccessState(
                    data = null
                )
            )
            return
        } else {
            CatchingFlow(
                ChainedCollector(viewModel.campaignRepository.syncRepository.getAdvertisement()) {
                    viewModel.stateHolder.recordCheckpoint(
                        StartupStep.RETRIEVE_ADVERTISEMENT, AsyncState.LoadingState
                    )
                }
            ) { _, error ->
                viewModel.stateHolder.recordCheckpoint(
                    StartupStep.RETRIEVE_ADVERTISEMENT, AsyncState.SuccessState(error)
                )
            }
                .collect(FlowCollector<Advertisement?> { advertisement ->
                    val eventDispatcher = viewModel.stateHolder
                    // Throws ClassCastException if the store's current value is not an
                    // ApplicationState.
                    val authenticationState = viewModel.userState.value as ApplicationState
                    // Null when either the advertisement or its pre-onboarding part is null; that
                    // null goes into the display check.
                    val preOnboardingId = advertisement?.preOnBoarding?.id

                    if (authenticationState.shouldDisplayAdvertisement(preOnboardingId)) {
                        // The ErrorState carrying the message signals that the advertisement must
                        // be displayed, which stops the step from counting as a plain success.
                        eventDispatcher.recordCheckpoint(
                            StartupStep.RETRIEVE_ADVERTISEMENT,
                            AsyncState.ErrorState(exception = Throwable("Display Advertisement"))
                        )
                    } else {
                        eventDispatcher.recordCheckpoint(
                            StartupStep.RETRIEVE_ADVERTISEMENT,
                            AsyncState.SuccessState(data = advertisement)
                        )
                    }
                })
        }
    }
}
