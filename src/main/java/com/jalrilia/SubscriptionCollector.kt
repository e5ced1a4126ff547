/*
 * Retrieves the subscription through a flow built from the subscription repository and records the
 * RETRIEVE_SUBSCRIPTION step as loading, success or error. For each subscription it records
 * success, then launches two independent jobs in the view-model scope: the onboarding check and
 * the messaging token registration. It also pushes a subscription summary to FentenoAttributes.
 * Because the token registrar is launched only from here, the user sync it starts depends on a
 * subscription being retrieved first.
 */
package com.jalrilia

import com.jalrilia.training.user.UserObject
import unnamed.CatchingFlow
import unnamed.ChainedCollector
import unnamed.CoroutineLauncher3
import unnamed.InitializationErrorInfo
import unnamed.FlowBuilder
import unnamed.FentenoAttributes
import unnamed.StartupStep
import unnamed.Subscription
import unnamed.SubscriptionRetrieveBlock
import unnamed.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter
import unnamed.ViewModelScopes
import kotlinx.coroutines.CoroutineScope as WorkScope
import kotlinx.coroutines.launch

class SubscriptionCollector(private val viewModel: MainViewModel, private val user: UserObject) : suspend (WorkScope) -> Unit {

    class SubscriptionLoadingAction(private val viewModel: MainViewModel) : suspend (ValueEmitter<Subscription>) -> Unit {
        override suspend fun invoke(collector: ValueEmitter<Subscription>) {
            viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_SUBSCRIPTION, AsyncState.LoadingState)
        }
    }

    class SubscriptionErrorAction(private val viewModel: MainViewModel) : suspend (ValueEmitter<Subscription>, Throwable) -> Unit {
        override suspend fun invoke(collector: ValueEmitter<Subscription>, error: Throwable) {
            // The caught throwable is dropped, so the recorded state shows access was denied
            // whatever the real cause was.
            viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_SUBSCRIPTION, AsyncState.ErrorState(InitializationException(InitializationErrorInfo.ACCESS_DENIED_API)))
        }
    }

    class SubscriptionEmitter(private val viewModel: MainViewModel, private val user: UserObject) : ValueEmitter<Subscription> {
        override suspend fun emit(value: Subscription) {
            viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_SUBSCRIPTION, AsyncState.SuccessState(value))
            val scope = ViewModelScopes.getViewModelScope(viewModel)
            // The launches are not awaited. emit returns while both jobs may still be running, and
            // neither job waits for the other.
            scope.launch { CheckOnBoardingCoroutine(viewModel)() }
            val tokenScope = ViewModelScopes.getViewModelScope(viewModel)
            // The registrar instance is passed straight in as the block, because its suspend
            // (CoroutineScope) -> Unit type matches launch's receiver lambda.
            tokenScope.launch(block = MessagingTokenRegistrar(viewModel, user))
            viewModel.fentenoManager
            // Pushes a summary of this subscription into the Fenteno user attributes.
            FentenoAttributes.setSubscription(SubscriptionStatus.getSubscriptionSummary(value))
        }
    }

    override suspend fun invoke(scope: WorkScope) {
        val repository = viewModel.subscriptionRepository
        val retrieveBlock = SubscriptionRetrieveBlock(repository)
        val flowBuilder: FlowBuilder<Subscription> = FlowBuilder<Subscription>(retrieveBlock)
        val loadingAction = SubscriptionLoadingAction(viewModel)
        val chained = ChainedCollector<Subscription>(flowBuilder, loadingAction)
        val errorAction = SubscriptionErrorAction(viewModel)
        val catchingFlow = CatchingFlow<Subscription>(chained, errorAction)
        val emitter = SubscriptionEmitter(viewModel, user)
        catchingFlow.collect(emitter)
    }
}
