/*
 * Adds Bluetooth bond tracking to the equipment connection ViewModel for the onboarding connection
 * step. A broadcast receiver copies each bond-state change into a private state flow that is
 * exposed read-only. It also reports an analytics error whenever the new state is BOND_NONE or the
 * state extra is missing.
 */
package com.jalrilia.compose.screens.onboarding.connexionSteps

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.jalrilia.InitializationException

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BaseContext
import unnamed.AnalyticsTracker2
import unnamed.ApplicationStateHandler
import unnamed.DeviceRepository2
import unnamed.EquipmentConnectionViewModel
import unnamed.EquipmentManager
import unnamed.InitializationErrorInfo
import unnamed.FlowUtils

/**
 * ViewModel for the Onboarding Connection Step
 */
class OnboardingConnectionStepConnectionViewModel(
    private val application: Application?,
    appContext: BaseContext,
    analyticsTracker: AnalyticsTracker2,
    applicationStateHandler: ApplicationStateHandler,
    deviceRepository: DeviceRepository2?,
    preferences: SharedPreferences,
    equipmentManager: EquipmentManager,
) : EquipmentConnectionViewModel(
    appContext = appContext,
    applicationStateHandler = applicationStateHandler,
    equipmentManager = equipmentManager,
    analyticsTracker = analyticsTracker,
    deviceRepository = deviceRepository,
    preferences = preferences
) {

    /**
     * Holds BOND_NONE until the receiver stores the first ACTION_BOND_STATE_CHANGED value.
     */
    private val bondState = MutableStateFlow(BluetoothDevice.BOND_NONE)
    private val bondStateFlow = FlowUtils.readOnly(bondState)
    private val bondReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                // -1 is the fallback when the intent carries no EXTRA_BOND_STATE, and it is stored
                // in the flow like a real state.
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                // Qualified to reach the ViewModel field, because the local val above shadows it.
                val stateFlow = this@OnboardingConnectionStepConnectionViewModel.bondState
                // Retry until the received bond state replaces the current value
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, bondState))
                // BOND_NONE (for example after a failed or removed bond) and -1 (missing extra)
                // are both reported. BOND_BONDING and BOND_BONDED are only stored.
                if (bondState == BluetoothDevice.BOND_NONE || bondState == -1) {
                    analyticsTracker.reportError(
                        InitializationException(
                            InitializationErrorInfo.EQUIPMENT,
                            IllegalStateException("Bluetooth bond state = $bondState")
                        )
                    )
                }
            }
        }
    }

}
