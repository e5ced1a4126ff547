package com.jalrilia

import unnamed.AttributesFlow
import unnamed.CatchingFlow
import unnamed.CombinedFlow2
import unnamed.FlowBuilder
import unnamed.StartupStep
import unnamed.TokenMigrationFlow
import unnamed.ValueEmitter
import unnamed.WorkScope

/**
 * Runs the token and attributes migrations together and marks MIGRATE done once their results are
 * combined.
 */
class MigrationCollector(private val viewModel: MainViewModel) : suspend (WorkScope) -> Unit {

    class MigrationPairMapper : suspend (Boolean, Boolean) -> Pair<Boolean, Boolean> {
        override suspend fun invoke(attributesMigrated: Boolean, tokenMigration: Boolean): Pair<Boolean, Boolean> {
            return Pair<Boolean, Boolean>(attributesMigrated, tokenMigration)
        }
    }

    class MigrationErrorAction(private val viewModel: MainViewModel) : suspend (ValueEmitter<Pair<Boolean, Boolean>>, Throwable) -> Unit {
        override suspend fun invoke(collector: ValueEmitter<Pair<Boolean, Boolean>>, error: Throwable) {
            // Keeps the original throwable. On failure, API initialization is never started from
            // here.
            viewModel.eventDispatcher.setStepState(StartupStep.MIGRATE, AsyncState.ErrorState(error))
        }
    }

    class MigrationEmitter(private val viewModel: MainViewModel) : ValueEmitter<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            viewModel.eventDispatcher.setStepState(StartupStep.MIGRATE, AsyncState.SuccessState(value))
            // API initialization starts only after a combined result. It starts again for every
            // further pair emitted.
            viewModel.startApiInitialization()
        }
    }

    override suspend fun invoke(scope: WorkScope) {
        val authPrefs = viewModel.authPreferences
        val tokenMigration = TokenMigrationFlow(authPrefs, null)
        val tokenBuilder: FlowBuilder<Boolean> = FlowBuilder<Boolean>(tokenMigration)
        val tracker = viewModel.attributesTracker
        val attributesFlow = AttributesFlow(tracker, null)
        val attributesBuilder: FlowBuilder<Boolean> = FlowBuilder<Boolean>(attributesFlow)
        val mapper = MigrationPairMapper()
        // The attributes builder is passed first, which matches the mapper's parameter order, so
        // the pair is (attributesMigrated, tokenMigration). Swapping the builders swaps the pair.
        val combined = CombinedFlow2<Boolean, Boolean, Pair<Boolean, Boolean>>(attributesBuilder, tokenBuilder, mapper)
        val errorAction = MigrationErrorAction(viewModel)
        val catchingFlow = CatchingFlow<Pair<Boolean, Boolean>>(combined, errorAction)
        val emitter = MigrationEmitter(viewModel)
        catchingFlow.collect(emitter)
    }
}
