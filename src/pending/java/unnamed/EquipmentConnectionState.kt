/*
 * Holds a mutable snapshot of one equipment connection: the connection phase, profile and device
 * names, the latest speed, power, cadence and heart-rate readings as strings with a flag for each,
 * and the extra sensors. updateFromEquipment clears everything through reset and then fills only
 * the name and connection fields from a DeviceManager2. The readings and their flags stay cleared
 * until other code sets them, so values from an earlier device never carry over.
 */
package unnamed

data class EquipmentConnectionState(
    var connectionState: ConnectionState4 = ConnectionState4.CONNECTING,
    var profileName: String? = null,
    var deviceName: String? = null,
    var appProfile: ProfileEntity? = null,
    var isEquipmentConnected: Boolean = false,
    val powerIsCalculatedByApp: Boolean = false,
    var speed: String? = null,
    var power: String? = null,
    var cadence: String? = null,
    var heartRate: String? = null,
    var additionalHeartRate: String? = null,
    var additionalCadence: String? = null,
    var additionalPower: String? = null,
    var speedGotOnce: Boolean = false,
    var powerGotOnce: Boolean = false,
    var cadenceGotOnce: Boolean = false,
    var heartRateGotOnce: Boolean = false,
    var additionalHeartRateGotOnce: Boolean = false,
    var additionalCadenceGotOnce: Boolean = false,
    var additionalPowerGotOnce: Boolean = false,
    var additionalHearRateSensorName: DeviceEntity? = null,
    var additionalPowerSensorName: DeviceEntity? = null,
    var additionalCadenceSensorName: DeviceEntity? = null,
) {
    /**
     * Updates the state from an equipment object.
     */
    fun updateFromEquipment(equipment: DeviceManager2?) {
        // A null equipment is ignored, and every field keeps its current value.
        if (equipment != null) {
            reset()

            deviceName = equipment.currentProfileName
            profileName = equipment.currentProfile?.name
            // When there is no primary equipment, the sheet counts as not connected instead of
            // keeping the old flag.
            isEquipmentConnected = equipment.primaryEquipment?.isConnected ?: false
        }
    }

    /**
     * Returns every var to its constructor default. powerIsCalculatedByApp is a val, so it keeps
     * the value the instance was built with.
     */
    fun reset() {
        connectionState = ConnectionState4.CONNECTING
        profileName = null
        deviceName = null
        appProfile = null
        isEquipmentConnected = false
        speed = null
        power = null
        cadence = null
        heartRate = null
        additionalHeartRate = null
        additionalCadence = null
        additionalPower = null
        speedGotOnce = false
        powerGotOnce = false
        cadenceGotOnce = false
        heartRateGotOnce = false
        additionalHeartRateGotOnce = false
        additionalCadenceGotOnce = false
        additionalPowerGotOnce = false
        additionalHearRateSensorName = null
        additionalPowerSensorName = null
        additionalCadenceSensorName = null
    }
}
