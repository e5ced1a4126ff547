/*
 * Handles callbacks from equipment discovery for its subclasses. Most callbacks only write a debug
 * message under the "DISCOVERY_INFO" tag. onProgress warns with a dialog when the GPS location
 * provider is off. onEquipmentTypes passes the requested permissions to the host activity. The
 * final overrides keep this behaviour for every subclass, while the open ones can be replaced.
 */
package com.jalrilia.equipment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.jalrilia.core.BaseActivity
import com.jalrilia.core.BaseFragment
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery
import unnamed.ConnectionSource
import unnamed.Logger
import unnamed.NotificationPermission
import unnamed.ScreenType

open class EquipmentDiscoveryParentFragment : BaseFragment(), EquipmentDiscovery.Listener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getScreenConfig(): ScreenType = ScreenType.EQUIPMENT_DISCOVERY

    final override fun onTypeSelected(network: ConnectionSource.ConnectionType) {
        "STOP ! Network was $network".log("DISCOVERY_INFO")
    }

    override fun onTypeChanged(network: ConnectionSource.ConnectionType) {
        "START ! Network is $network".log("DISCOVERY_INFO")
    }

    final override fun onProgress(titleRes: Int, messageRes: Int) {
        // When the fragment has no context, the check and the dialog are skipped.
        context?.also { context ->
            val lM =
                (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
            // The dialog appears only while GPS is disabled and cannot be dismissed by tapping
            // outside it; its negative button opens the system location settings.
            if (!lM) {
                AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(getString(titleRes))
                    .setMessage(getString(messageRes))
                    .setPositiveButton(getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
                    .setNegativeButton(getString(R.string.menu_settings)) { _, _ ->
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .show()

            }
        }
    }

    /**
     * The host activity must be a BaseActivity; if it is not, or the fragment is detached, the
     * cast throws.
     */
    final override fun onEquipmentTypes(permissionList: List<NotificationPermission>) {
        (activity as BaseActivity).checkPermissions(null, permissionList)
    }

    override fun onScanFinished() {
        "Ant not detected".log("DISCOVERY_INFO")
    }

    /**
     * The name and version are not used; the callback only writes a fixed message.
     */
    override fun onDeviceUpdated(name: String, version: String) {
        "Ant dependency not installed".log("DISCOVERY_INFO")
    }

    override fun onDeviceFound(device: FoundDevice) {
        "Item found: $device".log("DISCOVERY_INFO")
    }

    /**
     * This is not part of the listener; subclasses can override it to act on the device chosen for
     * the summary.
     */
    open fun onDeviceSelectedForSummary(selectedDevice: FoundDevice) {
        ("Go to summary with device ${selectedDevice.name}").log("DISCOVERY_INFO")
    }
}

// Logs the message under the given tag
private fun String.log(tag: String) {
    Logger.tag(tag)
    Logger.debug(this)
}
