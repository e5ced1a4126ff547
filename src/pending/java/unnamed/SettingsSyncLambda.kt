/*
 * Reads notification and training preferences from the host and builds a ParametersModel from the
 * display, audio, data and training groups. It writes both into the host's settings store, then
 * sends each through a flow. The steps run in a fixed order: load notifications, build the
 * parameters, update the local store, collect the notification flow, then the parameters flow.
 * Each flow's errors are logged rather than rethrown, and its collector only logs success.
 */
package unnamed

import com.jalrilia.MainViewModel
import com.jalrilia.api.helper.model.me.AudioParametersModel
import com.jalrilia.api.helper.model.me.DataParametersModel
import com.jalrilia.api.helper.model.me.DisplayParametersModel
import com.jalrilia.api.helper.model.me.NotificationsModel
import com.jalrilia.api.helper.model.me.ParametersModel
import com.jalrilia.api.helper.model.me.TrainingParametersModel
import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SettingsSyncLambda(
    private val settingsHost: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val notifications: NotificationsModel = MainViewModel.loadNotificationsModel(
            this.settingsHost,
            this.settingsHost.preferences
        )

        val trainingSettings = this.settingsHost.preferences

        // Display settings
        val maxSlope = trainingSettings.getInt("play_settings_max_slope_int", 15)
        // The third argument inverts enableGhosts, so a stored true gives false and the default
        // false gives true.
        val displayParameters = DisplayParametersModel(
            trainingSettings.getBoolean("enableExternalDisplay", false),
            trainingSettings.getBoolean("hide_bitgym", true),
            !trainingSettings.getBoolean("enableGhosts", false),
            trainingSettings.getBoolean("play_settings_mode_immersion", false),
            trainingSettings.getBoolean("play_settings_disable_preview_video", false)
        )

        // Audio settings
        val audioParameters = AudioParametersModel(
            trainingSettings.getBoolean("muteVideoSounds", false),
            trainingSettings.getBoolean("muteCoachingSounds", false),
            trainingSettings.getBoolean("play_settings_mute_resistance_sound", false)
        )

        // Data settings
        val mainMetricDisplay =
            if (trainingSettings.getBoolean("main_metric_display", false))
                // A true main_metric_display gives SPEED, and a false or missing value gives
                // WATTS.
                MetricType.SPEED
            else
                MetricType.WATTS

        // Only the exact string "watts" selects WATTS. The default "kph" or any other string gives
        // KMH.
        val cyclingUnit =
            if (trainingSettings.getString("cycling_units", "kph") == "watts")
                UnitModeCycling.WATTS
            else
                UnitModeCycling.KMH

        // Only "time/km" selects TPK. Anything else, including the default "kph", gives KMH.
        val runningUnit =
            if (trainingSettings.getString("running_units", "kph") == "time/km")
                UnitModeRunning.TPK
            else
                UnitModeRunning.KMH

        // A missing key defaults to the metric value, so IMPERIAL results from any stored string
        // that differs from it.
        val unit =
            if (trainingSettings.getString("unit", UnitType.METRIC.value) == UnitType.METRIC.value)
                UnitType.METRIC
            else
                UnitType.IMPERIAL

        val dataParametersModel = DataParametersModel(
            mainMetricDisplay, unit, cyclingUnit, runningUnit
        )

        // Training settings
        val trainingParametersModel = TrainingParametersModel(
            when {
                // Clamps the slope into 0..15: -3 becomes 0, 20 becomes 15 and 9 stays 9. The
                // default of 15 passes through unchanged.
                maxSlope < 0  -> 0
                maxSlope > 15 -> 15
                else          -> maxSlope
            },
            8,
            trainingSettings.getFloat("play_settings_reistance_change_rate_float", 2f),
            trainingSettings.getBoolean("enable_resistance_change", false)
        )

        // All parameters together
        val parameters = ParametersModel(
            displayParameters,
            audioParameters,
            dataParametersModel,
            trainingParametersModel,
        )

        // The local store is updated before either sync runs. Because sync failures below are only
        // logged, the local copy keeps the new values even when a sync fails.
        this.settingsHost.settingsStore.transform { current ->
            current.copy(
                trainingSettings = parameters,
                notificationsSettings = notifications
            )
        }

        // catch handles only upstream failures, wrapping them with a message and ending that flow
        // without rethrowing. A failed notification sync therefore still lets the parameters sync
        // run.
        flow(NotificationSaver(this.settingsHost.dispatchers, notifications))
            .catch { settingsHost.logger.logError(Throwable("Can't sync notification settings", it)) }
            .collect(NotificationSyncCollector)

        // Starts only after the notification flow has finished, because collect suspends until its
        // flow completes.
        flow(ParametersUpdateLambda(this.settingsHost.dispatchers, parameters))
            .catch { settingsHost.logger.logError(Throwable("Can't sync parameters settings", it)) }
            .collect(ParametersSyncCollector)
    }
}
