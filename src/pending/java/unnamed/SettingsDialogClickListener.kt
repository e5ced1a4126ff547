/*
 * Opens a non-cancelable settings dialog for the training fragment when clicked. It pauses
 * auto-scrolling, inflates the settings layout and fills its switches from shared preferences.
 * Optional rows are shown according to the device type and the remote display state. It attaches
 * the value text, remote display switch and back button listeners, then keeps the dialog in the
 * fragment's progressDialog field.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayController

class SettingsDialogClickListener(private val fragment: SignageTrainingFragment2) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Does nothing when the fragment has no context.
        fragment.context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)

            // Turns auto-scroll off and removes any pending scroll task, so content stays still
            // while the dialog is open.
            fragment.autoScrolling = false
            fragment.handler.removeCallbacks(fragment.scrollTask)

            val mBinding = SettingsBinding.inflate(fragment.layoutInflater)
            val switchOne: SwitchMaterial = mBinding.switchOne
            val switchFour: SwitchMaterial = mBinding.switchFour

            if (fragment.activity is RemoteDisplayController) {
                // The binder is built only for its effect on the switch view; no reference to it
                // is kept.
                RemoteDisplayBinder(
                    switchView = mBinding.notificationOptions,
                    remoteDisplaySettings = (fragment.activity as TrainingActivity).settingsRepository,
                    controller = fragment.activity as RemoteDisplayController,
                    scope = fragment.viewScope()
                )
                // The remote display switch and details group are shown only while the controller
                // reports a connection; the switch defaults to unchecked.
                if ((fragment.activity as RemoteDisplayController).isConnected()) {
                    mBinding.switchSix.isChecked =
                        fragment.sharedPreferences.getBoolean(PreferenceKeys.remoteDisplayKey, false)
                    mBinding.switchSix.setOnCheckedChangeListener(RemoteDisplaySwitchListener(fragment))
                    mBinding.detailsGroup.visibility = View.VISIBLE
                }
            }

            mBinding.switchTwo.isChecked =
                fragment.sharedPreferences.getBoolean("freeRideDarkMode", false)

            mBinding.switchFive.isChecked =
                fragment.sharedPreferences.getBoolean("play_settings_mute_resistance_sound", false)
            mBinding.switchSeven.isChecked =
                fragment.sharedPreferences.getBoolean("play_settings_signage", false)
            // Shows the inverse of enableScrollAuto. With the key absent it reads true, so the
            // switch starts unchecked.
            switchFour.isChecked =
                fragment.sharedPreferences.getBoolean("enableScrollAuto", true).not()
            switchFour.visibility = View.VISIBLE
            mBinding.subtitleText.visibility = View.VISIBLE
            mBinding.valueText.setOnClickListener(ValueTextClickListener(mBinding))
            // Only fixed-slope devices show switchOne. It is checked when hide_bitgym is false or
            // absent.
            if (EquipmentManager.getInstance().isFixedSlopeDevice) {
                mBinding.summaryText.visibility = View.VISIBLE
                switchOne.visibility = View.VISIBLE
                switchOne.isChecked =
                    fragment.sharedPreferences.getBoolean("hide_bitgym", false).not()
            }

            mBinding.backButton.setOnClickListener(BackButtonClickListener(fragment, mBinding, ctx))

            builder.setView(mBinding.root)
            builder.setCancelable(false)
            fragment.progressDialog = builder.create()
            // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
            fragment.progressDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            // A dialog just returned by create() is not yet showing, so this check passes here.
            if (fragment.progressDialog?.isShowing == false) {
                fragment.progressDialog?.show()
            }
        }
    }
}
