/*
 * Handles each successful registration. It logs the equipment name, and when the registration data
 * has a non-null first UnlockedPlaylist, it flags the current subscription, if one exists, as a
 * VIP manufacturer. It then publishes that playlist's nested data to the view model's mutable
 * state. Finally it logs the name again through the reporter.
 */
package unnamed

import com.jalrilia.equipment.UnlockedPlaylist

internal class EquipmentRegisteredCollector(
    val equipment: EquipmentProfile,
    val viewModel: EquipmentDiscoveryHelperViewModel
) : FlowCollector3<EquipmentRegistration> {
    override suspend fun emit(equipmentRegistered: EquipmentRegistration) {
        Logger2.i(
            HealthConnectUtils2.concatStrings(
                "[Equipment] Equipment registered :",
                equipment.name
            )
        )
        (
            fun(
                equipmentRegistered: EquipmentRegistration,
                viewModel: EquipmentDiscoveryHelperViewModel
            ) {
                val list = equipmentRegistered.data
                if (list != null) {
                    // A null list or a null first entry leaves both the subscription and the state
                    // unchanged.
                    val firstOrNull = CollectionUtils.first(list) as UnlockedPlaylist?
                    if (firstOrNull != null) {
                        // The cast throws if the user state holds anything other than an
                        // ApplicationState.
                        val applicationState = viewModel.state3.userState.value as ApplicationState
                        val subscriptionOrNull = applicationState.subscriptionContext.subscription
                        subscriptionOrNull?.isVipManufacturer = true
                        viewModel.mutableState.value =
                            firstOrNull.data.data
                    }
                }
            }
            )(equipmentRegistered, viewModel)
        Logger3.log(viewModel.reporter, "[Equipment] Equipment registered :" + equipment.name)
    }
}
