/*
 * Gender with codes 1 and 2, matching SWDeviceData.getGender's check for 2.
 */
package valdavio.sdk.common

enum class SWGender {
    Male,
    Female;


    val code: Int
        get() = when (this) {
            SWGender.Male -> 1
            SWGender.Female -> 2
        }

    companion object {}
}
