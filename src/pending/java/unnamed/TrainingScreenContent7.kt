/*
 * Renders the training screen body for one TrainingMode, drawing on the hosting TrainingActivity's
 * view model, intent, preferences and service binding. Live mode seeds the status from the
 * launching intent, rebinds to the training foreground service if it is running, and shows the
 * status screen. Challenge, discovery and metrics modes show sensor values once sensor data
 * arrives, with units read from default shared preferences, and show a placeholder box until then.
 * The remaining modes show a coming-soon view named after the mode.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.LayoutDirection
import com.jalrilia.metric.UnitModeCycling
import com.jalrilia.metric.UnitModeRowing
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import com.jalrilia.screen.TrainingActivity
import com.jalrilia.screen.service.TrainingForegroundService
import com.jalrilia.training.JalriliaSport

class TrainingScreenContent7(
  private val mode: TrainingMode,
  private val activity: TrainingActivity,

  private val sport: JalriliaSport,

  ) {

  @Composable
  operator fun invoke(padding: PaddingValues) {
    activity.apply {
      val trainingActivityViewModel = viewModel
      // Only top, right and bottom insets are applied, and right padding is resolved as if the
      // layout were left-to-right.
      Box(
        modifier = Modifier
          .padding(
            top = padding.calculateTopPadding(),
            end = padding.calculateRightPadding(LayoutDirection.Ltr),
            bottom = padding.calculateBottomPadding()
          )
          .fillMaxSize()
      ) {
        when (mode) {
          TrainingMode.LIVE -> {
            val status = trainingActivityViewModel.status.collectAsState()
            val statusExtra = intent?.getStringExtra("EXTRA_TRAINING_STATUS")
            // The extra is matched against TrainingStatus names exactly; a missing or unknown
            // value falls back to PREPARING.
            val initialStatus = if (statusExtra != null) {
              TrainingStatus.entries.firstOrNull { it.name == statusExtra } ?: TrainingStatus.PREPARING
            } else {
              TrainingStatus.PREPARING
            }
            trainingActivityViewModel.mutableStatus.value = initialStatus
            // Int.MAX_VALUE puts no cap on how many running services are listed before the check
            // for the training service.
            val runningServices = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
              .getRunningServices(Int.MAX_VALUE)
            // Reconnect to the foreground service when it is still running
            if (runningServices.any { it.service.className == TrainingForegroundService::class.java.name }) {
              // The selected sport's apiName travels as an extra, and BIND_AUTO_CREATE binds
              // through the activity's serviceConnection.
              val serviceIntent = Intent(this@apply, TrainingForegroundService::class.java)
              serviceIntent.putExtra(
                "com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT",
                sport.apiName
              )
              bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
            TrainingStatusScreen(
              null,
              status.value,
              remember(this@apply) { TrainingActivityAction(this@apply, 2) }
            )
          }
          TrainingMode.CHALLENGE, TrainingMode.DISCOVERY, TrainingMode.METRICS -> {
            // Until sensorData holds a value, the elvis branch below draws a placeholder
            // background instead of the metrics.
            trainingActivityViewModel.sensorData.collectAsState().value?.let { data ->
              val preferences = PreferenceManager.getDefaultSharedPreferences(this@apply)
              // Missing or unrecognised unit preferences fall back to metric, and to KMH for both
              // cycling and running; rowing always uses TP500M.
              val unitType = when (preferences.getString("unit", UnitType.METRIC.value)) {
                UnitType.METRIC.value -> UnitType.METRIC
                UnitType.IMPERIAL.value -> UnitType.IMPERIAL
                else -> UnitType.METRIC
              }
              val cyclingUnit = when (preferences.getString("cycling_units", "kph")) {
                "kph" -> UnitModeCycling.KMH
                "watts" -> UnitModeCycling.WATTS
                else -> UnitModeCycling.KMH
              }
              val runningUnit = when (preferences.getString("running_units", "kph")) {
                "kph" -> UnitModeRunning.KMH
                "time/km" -> UnitModeRunning.TPK
                else -> UnitModeRunning.KMH
              }
              showSensorValues(
                UnitSettings(unitType, runningUnit, cyclingUnit, UnitModeRowing.TP500M),
                data.values,
                data.sensors,
                data.settings,
                null,
                null,
                null,
                null
              )
            } ?: Box(Modifier.fillMaxSize().background(PlaceholderBackground, RectangleShape))
          }
          TrainingMode.COACHING -> showComingSoon("COACHING")
          TrainingMode.FREE_RIDE -> showComingSoon("FREE_RIDE")
          TrainingMode.MAP -> showComingSoon("MAP")
          TrainingMode.WORKOUT -> showComingSoon("WORKOUT")
        }
      }
    }
  }
}
