/*
 * Keeps the user's training parameters in a state flow that starts from a default model and is
 * replaced by each model the data source emits. The update methods swap one section of the current
 * model at a time. fetchTrainingSettings then pushes the current snapshot three ways at once: to
 * shared preferences under flat keys, to the DataStore profile, and through the data source's save
 * flow. Only the save flow's outcome drives the inherited display state. loadStateFlow reports
 * whether the observed parameters arrived or failed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.me.AudioParametersModel
import com.jalrilia.api.helper.model.me.DataParametersModel
import com.jalrilia.api.helper.model.me.DisplayParametersModel
import com.jalrilia.api.helper.model.me.ParametersModel
import com.jalrilia.api.helper.model.me.TrainingParametersModel
import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.training.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(
    accountInfo: BaseContext,
    coroutineContextHolder: ApplicationStateHandler,
    private val repository: androidx.datastore.core.DataStore<ApplicationSettingsDataStore>,
    private val preferences: SharedPreferences,
    private val dataSource: HeartRateRepository
) : ConnectionStateViewModel2(accountInfo, coroutineContextHolder) {

    /**
     * The default model gives collectors a value before the data source's first emission. Every
     * update method writes through this flow.
     */
    private val parametersState: MutableStateFlow<ParametersModel> = MutableStateFlow(ParametersModel())
    val parametersFlow: StateFlow<ParametersModel> = parametersState.asStateFlow()
    /**
     * Only the init collector moves this out of LoadingState.
     */
    private val loadState: MutableStateFlow<AsyncState<Unit>> = MutableStateFlow(AsyncState.LoadingState)
    val loadStateFlow: StateFlow<AsyncState<Unit>> = loadState.asStateFlow()

    init {
        // Collect parameters and update state
        viewModelScope.launch {
            // The catch only sees errors from the observed flow itself. After it fires the flow
            // completes, so no later models arrive.
            dataSource
                .observeParameters()
                .catch { error ->
                    loadState.update { AsyncState.ErrorState(error) }
                }
                .collect { model ->
                    MetricFormatter.getInstance().unitType = model.data.unitType
                    // Each emission replaces the whole model, so local edits not yet saved are
                    // overwritten when a new model arrives.
                    parametersState.update { model }
                    // Success is set on every emission, not just the first.
                    loadState.update { AsyncState.SuccessState(Unit) }
                }
        }
    }

    /**
     * Bounds are exposed for input controls only. No value passed to updateTraining is clamped
     * against them.
     */
    val resistanceRange: ClosedFloatingPointRange<Float> = 1.0f..30.0f
    val slopeRange: ClosedFloatingPointRange<Float> = 0.0f..15.0f

    val cyclingUnitLabelIds: List<Int> = listOf(R.string.workout_chart_power, R.string.workout_signage_speed)
    val runningUnitLabelIds: List<Int> = listOf(R.string.settings_unit_speed, R.string.settings_unit_pace)

    // Speed label and "resource/resource" label, built from resource ids
    val unitLabels: List<String> = listOf(
        String.format("%1s", MetricFormatter.getInstance().getSpeedUnitRes()),
        String.format("%1s/%2s", 2132018423, MetricFormatter.getInstance().getSpeedUnitRes())
    )

    companion object {
        // The speed unit id is read from the formatter at call time, so it follows the last unit
        // type set by the init collector.
        fun defaultUnitLabelIds(): List<Int> =
            listOf(MetricFormatter.getInstance().getSpeedUnitRes(), R.string.unit_bpm)

        // Speed label and pace label (time per distance unit)
        fun getUnitLabels(context: Context): List<String> {
            val unitLabel1 = context.getString(MetricFormatter.getInstance().getSpeedUnitRes()).let { String.format("%1s", it) }
            // If the two strings were "min" and "km", this would give "min/km".
            val unitLabel2 = String.format(
                "%1s/%2s",
                context.getString(R.string.unit_minute_short),
                context.getString(MetricFormatter.getInstance().getDistanceUnitRes())
            )
            // The speed label comes first and the pace label second.
            return listOf(unitLabel1, unitLabel2)
        }
    }

    /**
     * Doubles the stored rate, so a stored 1.5 returns 3.0.
     */
    fun getResistanceRate(): Float = parametersState.value.training.speedIncreaseResistance * 2f

    fun fetchTrainingSettings(workoutId: String) {
        // Set synchronously, before any of the three launched writes runs.
        setState(DisplayMode.LOADING)

        // The three launches don't wait on each other. Each reads parametersState.value when it
        // runs, so an edit made in between can reach one destination and not another.
        viewModelScope.launch {
            // Save settings to SharedPreferences
            preferences.edit {
                putBoolean("enableExternalDisplay", parametersState.value.display.optimizeRemoteDisplay)
                // This key, "enableGhosts" and "hide_bitgym" store the negation of their model
                // flags.
                putBoolean("enable_resistance_change", !parametersState.value.training.disableResistance)
                putBoolean("enableGhosts", !parametersState.value.display.hideOtherPerformance)
                putBoolean("mute_video_sounds", parametersState.value.audio.muteVideos)
                putBoolean("muteCoachingSounds", parametersState.value.audio.muteCoachingVideos)
                putBoolean("play_settings_mode_immersion", parametersState.value.display.immersiveModeByDefault)
                putBoolean("play_settings_mute_resistance_sound", parametersState.value.audio.disableResistanceSound)
                // True only for SPEED; any other dashboard value stores false.
                putBoolean("main_metric_display", parametersState.value.data.mainDataDashboard == MainDataDashboard.SPEED)
                putBoolean("play_settings_disable_preview_video", parametersState.value.display.disablePreviewVideo)
                putBoolean("hide_bitgym", !parametersState.value.display.displayBitGym)
                // Stores the raw rate, not the doubled value from getResistanceRate.
                putFloat("play_settings_reistance_change_rate_float", parametersState.value.training.speedIncreaseResistance)
                putInt("play_settings_max_slope_int", parametersState.value.training.maxSlopeInDiscovery)
                // Any cycling unit other than WATTS is stored as "kph", and likewise any running
                // unit other than TPK below.
                putString("cycling_units",
                    if (parametersState.value.data.cyclingMeasurementUnit == UnitModeCycling.WATTS) "watts" else "kph")
                putString("running_units",
                    if (parametersState.value.data.runningMeasurementUnit == UnitModeRunning.TPK) "time/km" else "kph")
                putString("unit", parametersState.value.data.unitType.value)
                // A null rateMyFeeling is stored as enabled.
                putBoolean("enable_feeling_screen", parametersState.value.display.rateMyFeeling ?: true)
            }
        }

        // Copy to repository
        viewModelScope.launch {
            // Replaces only trainingSettings in the stored profile; copy keeps its other fields.
            repository.updateData { profile ->
                profile.copy(
                    trainingSettings = parametersState.value
                )
            }
        }

        // Save parameters through the data source
        viewModelScope.launch(exceptionHandler) {
            // Flow errors are handled by catch below. Anything that escapes it goes to
            // exceptionHandler.
            dataSource
                .saveParameters(parametersState.value)
                .catch {
                    setState(DisplayMode.ERROR)
                }
                .collect {
                    Logger.log("okhttp.OkHttpClient : Training settings saved!")
                    // Every emitted value logs and sets SUCCESS again.
                    setState(DisplayMode.SUCCESS)
                }
        }
    }

    fun updateAudio(model: AudioParametersModel) {
        // Replaces only the audio section; the other sections keep their current values.
        setParameters(parametersState.value.copy(audio = model))
    }

    fun updateData(model: DataParametersModel) {
        setParameters(parametersState.value.copy(data = model))
    }

    fun updateDisplay(model: DisplayParametersModel) {
        setParameters(parametersState.value.copy(display = model))
    }

    /**
     * Replaces the whole model in memory. Nothing is persisted until fetchTrainingSettings runs.
     */
    fun setParameters(model: ParametersModel) {
        parametersState.update { model }
    }

    fun updateTraining(model: TrainingParametersModel) {
        setParameters(parametersState.value.copy(training = model))
    }

}
