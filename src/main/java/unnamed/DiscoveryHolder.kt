package unnamed

/**
 * The discovery screen that found a sensor, handed to the equipment manager's connectSecondary so
 * that the sensor is registered from that screen's scope (AdditionalSensorHelperViewModel names it
 * ConnectionListener).
 */
class DiscoveryHolder(val viewModel: EquipmentDiscoveryHelperViewModel)
