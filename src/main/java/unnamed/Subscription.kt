/*
 * Gson model of a subscription payload; every field is nullable and defaults to null, so missing
 * JSON keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * isVipManufacturer is the only var, so it alone can be reassigned after parsing.
 */
data class Subscription(
    @SerializedName("sub") val sub: Subscription2? = null,
    @SerializedName("trial") val trial: Trial? = null,
    @SerializedName("apple_in_app") val appleInApp: AppleInApp? = null,
    @SerializedName("android_in_app") val androidInApp: AndroidInApp? = null,
    @SerializedName("isVipManufacturer") var isVipManufacturer: Boolean? = null,
    @SerializedName("freemium") val isFreemium: Boolean? = null,
)
