package com.jalrilia.training

import unnamed.AppConfig

/**
 * The Application that the manifest names. Hilt_Jalrilia hands it to the generated component on
 * the first onCreate; MainActivity fills in the environment name, the Adjust token and the sensor
 * ids on its first launch.
 */
class Jalrilia : Hilt_Jalrilia() {

    private val config = AppConfig()

    /** Set by MainActivity on its first launch; null until then. */
    var myEnvironmentName: String? = null

    var myVisibleSensorIds: IntArray = IntArray(0)

    var specialSensorIds: IntArray = IntArray(0)

    var onlyImportantSensorIds: IntArray = IntArray(0)

    var importantSensorIds: IntArray = IntArray(0)

    override fun getAppConfig(): AppConfig = config

    /** Null, which leaves Adjust off, until MainActivity sets it. */
    override fun getAdjustToken(): String? = adjustToken
}
