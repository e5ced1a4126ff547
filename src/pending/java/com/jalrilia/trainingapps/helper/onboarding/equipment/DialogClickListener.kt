/*
 * Routes a dialog button click to an equipment discovery fragment action chosen by the integer
 * code fixed at construction.
 */
package com.jalrilia.trainingapps.helper.onboarding.equipment

import android.content.DialogInterface

class DialogClickListener(private val name: Int, private val fragment: Any): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The pressed button (which) is ignored, and any code other than 0 or 1 throws.
        when (name) {
            0 -> (fragment as EquipmentDiscoveryFragment).requestBluetoothEnable()
            1 -> (fragment as EquipmentDiscoveryFragment).goBack()
            else -> throw NullPointerException()
        }
    }
}
