/*
 * Builds a mock FoundDevice from the onboarding machine type, model and equipment type currently
 * selected, and connects it through deviceManager. It then emits Memorize with the device, updates
 * the connection state from deviceManager's current connection, and emits OnStart, in that order.
 */
package unnamed

import android.content.Context
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.FoundDevice

private suspend fun mockDeviceScanner(
  collector: FlowCollector<ViewAction>, deviceManager: PreferenceChannelStore,
  appContext: Context, requestEnableBluetooth: EquipmentConnectionState,
  equipmentState: MutableState<OnboardingSettings>,
) {
  val machineType = equipmentState.value.selectedMachineType
  val equipmentModel = equipmentState.value.selectedEquipmentModel
  val equipmentType = equipmentState.value.selectedEquipmentType
  val foundDevice = FoundDevice(
    "",
    equipmentModel.name,
    Equipment2.Manufacturer2.MOCK,
    0,
    equipmentModel.id.toString()
  )
  // The id depends on the machine type's ordinal position: ordinals 0 to 4 map to the fixed ids
  // below, and any other ordinal gives 0. Reordering the enum changes the mapping.
  foundDevice.modelId = when (machineType.ordinal) {
    0 -> 150
    1 -> 105
    2 -> 106
    3 -> 107
    4 -> 108
    else -> 0
  }
  deviceManager.connectDevice(
    appContext,
    foundDevice,
    equipmentModel,
    equipmentType,
    machineType,
    DeviceConnectAction(deviceManager, foundDevice),
  )
  // The same FoundDevice instance that was connected above is wrapped here with its flag set to
  // true.
  val discoveredDevice = DiscoveredDevice(
    true,
    foundDevice
  )
  collector.emit(ViewAction.Memorize(discoveredDevice))
  requestEnableBluetooth.updateFromEquipment(deviceManager.currentConnection)
  collector.emit(ViewAction.OnStart)
}
