/*
 * Runs the attributes migration and the token migration as two flows and pairs their results into
 * the MIGRATE startup step. Each pair is recorded as a success and triggers API initialization. An
 * exception from either flow is recorded as an error and ends collection, and in that case the API
 * is never started from here. This collector only ties those pieces together; the migration work
 * itself happens inside the two flow builders.
 */
package com.jalrilia

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import unnamed.AttributesFlow
import unnamed.FlowBuilder
import unnamed.StartupStep
import unnamed.TokenMigrationFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class MigrationCollector(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    class MigrationPairMapper : suspend (Boolean, Boolean) -> Pair<Boolean, Boolean> {
        /**
         * The first value comes from the attributes flow and the second from the token flow,
         * matching the argument order given to combine.
         */
        override suspend fun invoke(attributesMigrated: Boolean, tokenMigration: Boolean): Pair<Boolean, Boolean> {
            return Pair<Boolean, Boolean>(attributesMigrated, tokenMigration)
        }
    }

    class MigrationErrorAction(private val viewModel: MainViewModel) : suspend (FlowCollector<Pair<Boolean, Boolean>>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Pair<Boolean, Boolean>>, error: Throwable) {
            // Nothing is emitted to the collector here, so startApiInitialization is not reached
            // on the error path.
            viewModel.stateHolder.recordCheckpoint(StartupStep.MIGRATE, AsyncState.ErrorState(error))
        }
    }

    class MigrationEmitter(private val viewModel: MainViewModel) : FlowCollector<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            viewModel.stateHolder.recordCheckpoint(StartupStep.MIGRATE, AsyncState.SuccessState(value))
            viewModel.startApiInitialization()
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val authPrefs = viewModel.tokenStore
        val tokenMigration = TokenMigrationFlow(authPrefs)
        val tokenBuilder: FlowBuilder<Boolean> = FlowBuilder<Boolean> { tokenMigration.migrate(this) }
        val tracker = viewModel.analyticsRepository
        val attributesFlow = AttributesFlow(tracker)
        val attributesBuilder: FlowBuilder<Boolean> = FlowBuilder<Boolean> { attributesFlow.migrate(this) }
        val mapper = MigrationPairMapper()
        // combine waits until both flows have emitted at least once, then emits a fresh pair
        // whenever either one emits again, so MigrationEmitter can run more than once.
        val combined = combine(attributesBuilder, tokenBuilder, mapper)
        val errorAction = MigrationErrorAction(viewModel)
        // catch only handles exceptions from upstream, here the two migrations or the mapper; an
        // exception thrown inside MigrationEmitter is not caught by it.
        val catchingFlow = combined.catch(errorAction)
        val emitter = MigrationEmitter(viewModel)
        catchingFlow.collect(emitter)
    }
}
