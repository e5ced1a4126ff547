package com.jalrilia.equipment

/**
 * The connection kinds a found device comes through and the sensor kinds it reports.
 * The ordinals of Manufacturer follow the connection type switches of the sensor screens
 * (2 and 7 ANT+, 3 BTLE, 4 classic Bluetooth).
 */
object EquipmentManufacturerAndModelHelper {
    enum class Manufacturer { MOCK, CABLE, ANTPLUS, BTLE, BT, BITGYM, SENSOR, ANTPLUS_FEC, ANT }

    enum class SENSOR_TYPE { SPEED, CADENCE, SPEED_CADENCE, POWER, HEARTRATE, FOOTPOD }
}
