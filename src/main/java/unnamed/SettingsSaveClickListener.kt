/*
 * Saves the play settings screen when its save button is clicked. Each switch is compared with the
 * value stored in shared preferences, or with that key's default, and only changed values are
 * written; some changes are also pushed at once to the settings holder, the controller or the play
 * manager. Player options (mirror, resistance sound, video ratio and the chosen download) are
 * handled only outside solo mode, through a second editor applied on its own. The general toggles
 * share one editor that is applied at the end, and then the fragment's activity is closed.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalrilia.training.R

// Click listener class to handle the save event
class SettingsSaveClickListener(private val fragment: PlaySettingsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // A detached fragment has no context, so the click neither saves anything nor closes the
        // screen.
        val context = fragment.context ?: return
        val binding = fragment.getBinding()

        val sharedPrefs: SharedPreferences = AppPreferences.getPreferences(context)
        val prefsEditor = sharedPrefs.edit()

        if (!fragment.isSoloMode) {

            val video = fragment.video

            val host = fragment.settingsHolder

            fragment.context?.let {

                val mirrorSwitch =
                    binding.root.findViewById<SwitchMaterial>(R.id.mirror_switch)!!

                // Mirroring is kept on the holder, not in preferences, and is left alone when
                // there is no holder.
                if (host != null && mirrorSwitch.isChecked != host.isMirrored()) {
                    host.setMirrored(mirrorSwitch.isChecked)
                }

                val soundEditor = sharedPrefs.edit()

                val muteResistanceSwitch =
                    binding.root.findViewById<SwitchMaterial>(R.id.resistanceSoundSwitch)

                // This switch can be missing from the layout; a null lookup leaves the
                // resistance-sound setting untouched.
                if (muteResistanceSwitch != null) {
                    val myBoolean = muteResistanceSwitch.isChecked
                    val getMuteResistance = sharedPrefs.getBoolean(
                        "play_settings_mute_resistance_sound",
                        false
                    )

                    // With no stored value the default false is compared, so a switch left off on
                    // a fresh install writes nothing and does not call the controller.
                    if (getMuteResistance != myBoolean) {
                        soundEditor.putBoolean(
                            "play_settings_mute_resistance_sound",
                            myBoolean
                        )
                        fragment.controller?.setMuted(myBoolean)
                    }
                }

                val myBoolean = binding.videoRatioSwitch.isChecked
                val getVideoRatio = sharedPrefs.getBoolean(
                    "play_settings_video_ratio_key",
                    true
                )

                // The default here is true, so switching the ratio off with no stored value writes
                // false and notifies the holder.
                if (getVideoRatio != myBoolean) {
                    soundEditor.putBoolean(
                        "play_settings_video_ratio_key",
                        binding.videoRatioSwitch.isChecked
                    )
                    host?.onPlayStateChanged(binding.videoRatioSwitch.isChecked)
                }

                // Commits the sound and ratio keys on their own, before the general toggles; these
                // keys never pass through prefsEditor.
                soundEditor.apply()

                val state = fragment.initialDownload
                // Media are re-applied only when the selection differs from the one the screen
                // opened with; a missing media entry or holder skips this.
                if (state != fragment.initialState) {
                    val media = video.medias.get(state)

                    if (media != null && host != null) {
                        host.applyMedia(
                            fragment.getMediaSourceForMedia,
                            state,
                            fragment.downloadRepository.getDownload(video.id),
                            media,
                            video,
                        )
                    }
                }

            }

        }

        // hide_bitgym is applied immediately, while the toggles below stay pending until the final
        // apply.
        if (binding.bitgymSwitch.isChecked != sharedPrefs.getBoolean(
                "hide_bitgym", false
            )
        ) {
            prefsEditor.putBoolean(
                "hide_bitgym", binding.bitgymSwitch
                    .isChecked
            ).apply()
        }

        if (binding.muteAllSwitch.isChecked != sharedPrefs.getBoolean(
                "mute_all", false
            )
        ) {
            prefsEditor.putBoolean("mute_all", binding.muteAllSwitch.isChecked)
        }

        if (binding.muteMeSwitch.isChecked != sharedPrefs.getBoolean(
                "mute_me", false
            )
        ) {
            prefsEditor.putBoolean("mute_me", binding.muteMeSwitch.isChecked)
        }

        if (binding.immersionSwitch.isChecked != sharedPrefs.getBoolean(
                "play_settings_mode_immersion", false
            )
        ) {
            prefsEditor.putBoolean(
                "play_settings_mode_immersion",
                binding.immersionSwitch.isChecked
            )
        }

        // Compared against a default of true, so an unset key with the switch on writes nothing.
        if (binding.avatarSwitch.isChecked != sharedPrefs.getBoolean(
                "play_settings_avatar_on_screen", true
            )
        ) {
            prefsEditor.putBoolean(
                "play_settings_avatar_on_screen",
                binding.avatarSwitch.isChecked
            )
        }

        if (binding.signageSwitch.isChecked != sharedPrefs.getBoolean(
                "play_settings_signage", true
            )
        ) {
            prefsEditor.putBoolean(
                "play_settings_signage",
                binding.signageSwitch.isChecked
            )

            // The play manager gets the new signage value only when it differs from the stored
            // one.
            fragment.playManager.isSignageOn = binding.signageSwitch.isChecked
        }

        prefsEditor.apply()
        // apply only queues the write, so the activity closes without waiting on disk.
        fragment.closeActivity()
    }

}
