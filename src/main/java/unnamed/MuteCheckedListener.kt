package unnamed

import android.widget.CompoundButton

/**
 * The play settings' "mute me" switch: mutes or unmutes the rider's own microphone in the
 * multiplayer voice chat as it is toggled (the choice is saved with the other settings on play).
 */
class MuteCheckedListener(private val fragment: PlaySettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Without a voice chat (a solo ride, or an event without audio) there is nothing to mute.
        fragment.playManager.audioChannel?.engine?.muteLocalAudioStream(isChecked)
    }
}
