/*
 * Saves the settings panel on click: four switches are written to the fragment's
 * SharedPreferences, and switchFour goes inverted to the view model. The fragment then reapplies
 * its theme, calls onScrollToggled, updates the trainer mute and hides the settings, and the bike
 * state goes to the activity's current fragment.
 */
package unnamed

import android.content.Context
import android.view.View
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity

class SettingsSaveClickListener2(
    val fragment: SignageTrainingFragment2,
    val binding: SettingsBinding,
    val context: Context
) : View.OnClickListener {
        override fun onClick(view: View) {
            val fragment = fragment
            val data = fragment.sharedPreferences
            val settingsSwitchTwo = binding.switchTwo
            val isDarkMode = settingsSwitchTwo.isChecked
            // Each key is committed with its own edit and apply; apply updates the in-memory
            // preferences at once and writes to disk in the background.
            data.edit()
                .putBoolean("freeRideDarkMode", isDarkMode)
                .apply()

            val settingsSwitchFive = binding.switchFive
            val changeTrainerSoundEnable: Boolean = settingsSwitchFive.isChecked
            val fragment2 = fragment
            val data2 = fragment2.sharedPreferences
            data2.edit()
                .putBoolean("play_settings_mute_resistance_sound", changeTrainerSoundEnable)
                .apply()

            val settingsSwitchOne = binding.switchOne
            val value = settingsSwitchOne.isChecked
            // Stored inverted: a checked switchOne saves hide_bitgym as false.
            val isEnabled: Boolean = !value
            val fragment3 = fragment
            val data3 = fragment3.sharedPreferences
            data3.edit()
                .putBoolean("hide_bitgym", isEnabled)
                .apply()

            val settingsSwitchSeven = binding.switchSeven
            val isSwitchSevenEnabled: Boolean = settingsSwitchSeven.isChecked
            val fragment4 = fragment
            val data4 = fragment4.sharedPreferences
            data4.edit()
                .putBoolean("play_settings_signage", isSwitchSevenEnabled)
                .apply()

            val settingsSwitchFour = binding.switchFour
            // switchFour is also inverted before it reaches settingState.
            val isSwitchFourEnabled: Boolean = !settingsSwitchFour.isChecked
            val fragmentViewModel = fragment.getViewModel()
            fragmentViewModel.settingState.update(isSwitchFourEnabled)

            val fragment5 = fragment
            fragment5.applyTheme()
            fragment5.onScrollToggled()

            val trainerControl = fragment5.trainerControl
            if(trainerControl != null){
                // The trainer mute follows switchFive, the same value saved under the
                // resistance-sound key; without a trainerControl this step is skipped.
                trainerControl.setMuted(settingsSwitchFive.isChecked)
            }
            fragment5.showSettings(false)
            // The cast throws if the context is not a TrainingActivity.
            val activity = context as TrainingActivity
            // The bike state gets the negated switchOne, the same value that was saved as
            // hide_bitgym.
            activity.currentFragment
                .updateBikeState(!settingsSwitchOne.isChecked, true)
            val progressDialog = fragment.progressDialog
            if(progressDialog != null){
                progressDialog.dismiss()
            }
        }
}
