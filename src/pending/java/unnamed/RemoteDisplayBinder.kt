/*
 * Sets up the remote display option views once, at construction: their visibility, whether the
 * rank box can be used, and the checked state of the rank, stats and chart switches from stored
 * preferences, then attaches one toggle listener per channel, each given this binder.
 */
package unnamed

import android.view.View
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayController
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager

/**
 * Binds RemoteDisplay on/off switches.
 */
class RemoteDisplayBinder(
    binding: RemoteDisplayOptionsBinding,
    val preferences: UserPreferences,
    val displayManager: RemoteDisplayController,
    mode: TrainingMode
) {
    init {
        val mapSwitch = binding.chartSwitch
        val stats = binding.statsSwitch
        val ranks = binding.rankCheckBox

        // The options are only shown while a remote display is connected
        binding.remoteDisplayOptions.visibility = if (displayManager.isConnected()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The display of the ranking by the user depends on:
        // - the selected mode
        // - user preference
        ranks.setEnabled(
            ((mode == TrainingMode.CHALLENGE || mode == TrainingMode.MULTIPLAYER || mode == TrainingMode.COACHING) &&
                    preferences.sharedPreferences.getBoolean("enableGhosts", true))
        )

        // A channel counts as on unless its stored mode equals Mode.DISABLE.name; with nothing
        // stored, the channel's default mode value is compared instead.
        ranks.isChecked = preferences
            .getString(RemoteDisplayManager.Channel.RANK.key, RemoteDisplayManager.Channel.RANK.defaultMode.value) != RemoteDisplayManager.Mode.DISABLE.name
        // Listeners are attached only after isChecked is set, so the initial state does not reach
        // them as a change.
        ranks.setOnCheckedChangeListener(RemoteDisplayRankToggleListener(this))

        stats.isChecked = preferences.getString(RemoteDisplayManager.Channel.STATS.key, RemoteDisplayManager.Channel.STATS.defaultMode.value) != RemoteDisplayManager.Mode.DISABLE.name
        stats.setOnCheckedChangeListener(
            RemoteDisplayStatsToggleListener(this)
        )

        // mapSwitch is the chart switch, so it follows the CHART channel.
        mapSwitch.isChecked = preferences
            .getString(RemoteDisplayManager.Channel.CHART.key, RemoteDisplayManager.Channel.CHART.defaultMode.value) != RemoteDisplayManager.Mode.DISABLE.name
        mapSwitch.setOnCheckedChangeListener(
            RemoteDisplayChartToggleListener(
                this
            )
        )
    }
}
