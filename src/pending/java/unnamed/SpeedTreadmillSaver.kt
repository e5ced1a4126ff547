/*
 * Stores the speed-control flag, then reports success; apply() writes to disk asynchronously,
 * after success.
 */
package unnamed

class SpeedTreadmillSaver(
    val host : TreadmillSettingsViewModel
) {

    suspend fun save() {

        val editor = host.preferences.edit()

        editor.putBoolean(
            "controlSpeedTreadmill", host.controlSpeedTreadmill)

        editor.apply()

        host.setStatus(DisplayMode.SUCCESS)

    }

}
