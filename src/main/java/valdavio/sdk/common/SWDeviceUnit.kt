/*
 * Measurement system choice; index 1 matches the code SWDeviceData.getUnit treats as
 * BritishSystem.
 */
package valdavio.sdk.common

enum class SWDeviceUnit {
    MetricSystem,
    BritishSystem;


    val index: Int
        get() = when (this) {
            SWDeviceUnit.MetricSystem -> 0
            SWDeviceUnit.BritishSystem -> 1
        }

    companion object {}
}
