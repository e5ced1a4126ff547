/*
 * Fetches the user's training parameters and applies them app-wide, reporting progress as the
 * RETRIEVE_PARAMETERS startup checkpoint. run() marks the step loading, then hands each emitted
 * ParametersModel to ParametersCollector, which sets the shared MetricFormatter units, stores the
 * model in the training settings store, writes unit preference strings and finally marks the step
 * successful. Upstream fetch errors mark the step as ErrorState.
 */
package com.jalrilia

import com.jalrilia.api.helper.model.me.ParametersModel
import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRunning
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import unnamed.AppPreferences
import unnamed.MetricFormatter
import unnamed.StartupStep
import unnamed.me

/**
 * Flow: Fetches user training parameters, updates units prefs,
 * and seeds the settings store.
 */
class RetrieveParametersFlow(private val viewModel: MainViewModel) {

    suspend fun run() {
        // Fetch the user's parameters
        viewModel.heartRateRepository.me()
            .onStart {
                viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_PARAMETERS, AsyncState.LoadingState)
            }
            .catch { error ->
                viewModel.stateHolder.recordCheckpoint(
                    StartupStep.RETRIEVE_PARAMETERS, AsyncState.ErrorState(error)
                )
            }
            .collect(ParametersCollector(viewModel))
    }

    /**
     * Collector responsible for processing fetched parameters.
     * It receives a ParametersModel and applies it to the formatter, settings store and preferences.
     */
    class ParametersCollector(
        private val viewModel: MainViewModel
    ) : FlowCollector<ParametersModel> {

        /**
         * The catch in run() only intercepts upstream errors, so an exception thrown while
         * applying parameters propagates out of run() and no success checkpoint is recorded.
         */
        override suspend fun emit(value: ParametersModel) {
            applyParameters(value)
        }

        /**
         * Configures the metric formatter, seeds the settings store and stores the unit preferences.
         */
        private suspend fun applyParameters(parameters: ParametersModel) {
            MetricFormatter.getInstance().unitType = parameters.data.unitType

            viewModel.trainingSettings.updateData {
                it.copy(trainingSettings = parameters)
            }

            MetricFormatter.runningUnitMode = parameters.data.runningMeasurementUnit

            val cycling = parameters.data.cyclingMeasurementUnit
            val running = parameters.data.runningMeasurementUnit

            val prefs = AppPreferences.getPreferences(viewModel.androidContext)
            // Each unit is saved as a string preference; for example WATTS cycling and TPK running
            // give cycling_units = "watts" and running_units = "time/km". These when expressions
            // have no else and must be exhaustive to compile, so a new unit constant needs a value
            // here.
            prefs.edit().putString(
                "cycling_units", when (cycling) {
                    UnitModeCycling.WATTS -> "watts"
                    UnitModeCycling.KMH -> "kph"
                }
            ).apply()
            prefs.edit().putString(
                "running_units", when (running) {
                    UnitModeRunning.KMH -> "kph"
                    UnitModeRunning.TPK -> "time/km"
                }
            ).apply()

            viewModel.stateHolder.recordCheckpoint(
                StartupStep.RETRIEVE_PARAMETERS, AsyncState.SuccessState(parameters)
            )
        }
    }
}
