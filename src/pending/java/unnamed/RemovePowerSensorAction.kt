/*
 * When the sensor manager has a power sensor, this logs it and removes it from the sensor store
 * for the owner. It then clears the enabled flag, disconnects and drops the connection, and nulls
 * every power-sensor field in the equipment connection state.
 */
package unnamed

class RemovePowerSensorAction(
    private val viewModel: ViewModel3
) : suspend (jl5) -> Unit {

    override suspend fun invoke(scope: jl5) {
        val model = viewModel
        val manager = model.sensorManager
        val sensor = manager.powerSensor
        if (sensor != null) {
            AppLogger.tag("EquipmentDetailsViewModel")
            val sensorName = sensor.name
            val sensorId = sensor.id
            val profileId = sensor.profileId
            AppLogger.debug("OnRemovePowerAdditionalSensor - sensor $sensorName id $sensorId with profileId $profileId")
            // Removal reads powerSensor.id, so it must run before powerSensor is set to null
            // below.
            manager.sensorStore.remove(manager.ownerId, manager.powerSensor.id)
            ConnectionFlags.getInstance().powerSensorEnabled = false
            // The connection is disconnected before its reference is dropped.
            manager.powerConnection.disconnect()
            manager.powerConnection = null
            manager.powerSensor = null
            model.updateState(
                (model.stateHolder.state.value as EquipmentConnectionState).copy(
                    powerSensor = null,
                    powerSensorName = null,
                    powerSensorStatus = null
                )
            )
        }
    }
}
