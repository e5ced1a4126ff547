/*
 * Device kinds with integer indexes that mirror SWDeviceData.getDeviceType: 1 Treadmill, 2 Bike, 0
 * Unknown.
 */
package valdavio.sdk.common

enum class SWSportDeviceType {
    Unknown,
    Treadmill,
    Bike;

    val index: Int
        get() = when (this) {
            SWSportDeviceType.Treadmill -> 1
            SWSportDeviceType.Bike -> 2
            SWSportDeviceType.Unknown -> 0
        }

    /**
     * Unknown prints as "Unknown Type", unlike its constant name.
     */
    override fun toString(): String {
        when (this) {
            SWSportDeviceType.Treadmill -> return "Treadmill"
            SWSportDeviceType.Bike -> return "Bike"
            SWSportDeviceType.Unknown -> return "Unknown Type"
        }
    }

    companion object {}

}
