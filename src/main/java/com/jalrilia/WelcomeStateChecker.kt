/*
 * Reads the onboarding settings once and records the WELCOME step. The step succeeds with true if
 * welcome is enabled in the settings, the app flavor is TV, or the welcome flag is on. Otherwise
 * it is recorded as an error carrying "Not Display Welcome".
 */
package com.jalrilia

import unnamed.AppFlavor
import unnamed.FeatureFlags
import unnamed.StartupStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class WelcomeStateChecker(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventDispatcher = viewModel.stateHolder
        val dataStore = viewModel.onboardingSettings
        val rawFlow = dataStore.data
        // first() suspends until the data store emits once and then stops collecting, so later
        // changes to the settings are not seen here.
        val settings = rawFlow.first()
        val welcomeState = settings.welcomeState
        val appContext = viewModel.appContext
        // Welcome is skipped unless enabled in settings, running on TV, or turned on by its feature flag
        if (!welcomeState.enabled && appContext.flavor != AppFlavor.JALRILIA_TV && !FeatureFlags.WELCOME.isEnabled(appContext, null)) {
            eventDispatcher.recordCheckpoint(StartupStep.WELCOME, AsyncState.ErrorState(Throwable("Not Display Welcome")))
        } else {
            eventDispatcher.recordCheckpoint(StartupStep.WELCOME, AsyncState.SuccessState(true))
        }
    }
}
