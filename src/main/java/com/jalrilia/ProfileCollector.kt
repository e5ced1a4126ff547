/*
 * Builds a profile flow from the heart-rate repository and mirrors its progress into the
 * RETRIEVE_PROFILE startup step. A loading action is chained onto the flow builder, an error
 * action wraps that chain, and each profile the flow produces is recorded as a success. Errors
 * keep their original throwable in the recorded state.
 */
package com.jalrilia

import unnamed.CatchingFlow
import unnamed.ChainedCollector
import unnamed.FlowBuilder
import unnamed.ObserveProfileBlock
import unnamed.Profile2
import unnamed.StartupStep
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class ProfileCollector(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    class ProfileLoadingAction(private val viewModel: MainViewModel) : suspend (FlowCollector<Profile2>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Profile2>) {
            viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_PROFILE, AsyncState.LoadingState)
        }
    }

    class ProfileErrorAction(private val viewModel: MainViewModel) : suspend (FlowCollector<Profile2>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Profile2>, error: Throwable) {
            viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_PROFILE, AsyncState.ErrorState(error))
        }
    }

    class ProfileEmitter(private val viewModel: MainViewModel) : FlowCollector<Profile2> {
        override suspend fun emit(value: Profile2) {
            // This can run once per profile emitted, each time replacing the step's state with the
            // newest profile.
            viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_PROFILE, AsyncState.SuccessState(value))
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.heartRateRepository
        // The stored profile is read here but not used further
        val currentState = repository.store.stateFlow.value as unnamed.ApplicationState
        val p = currentState.userContext.userProfile
        val observeProfileBlock = ObserveProfileBlock(repository)
        val flowBuilder: FlowBuilder<Profile2> = FlowBuilder<Profile2>(observeProfileBlock)
        val loadingAction = ProfileLoadingAction(viewModel)
        val chained = ChainedCollector<Profile2>(flowBuilder, loadingAction)
        val errorAction = ProfileErrorAction(viewModel)
        val catchingFlow = CatchingFlow<Profile2>(chained, errorAction)
        val profileEmitter = ProfileEmitter(viewModel)
        catchingFlow.collect(profileEmitter)
    }
}
