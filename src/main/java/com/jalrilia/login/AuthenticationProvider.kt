/*
 * Parcelable enum of the login providers a sign-in can use, each paired with its own fixed
 * lowercase string id.
 */
package com.jalrilia.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AuthenticationProvider(val providerId: String) : Parcelable {
    JALRILIA_TOKEN("jalrilia_token"),
    JALRILIA("jalrilia"),
    GOOGLE("google"),
    DECATHLON("decathlon"),
    STRAVA("strava"),
    WATERROWER("water_rower"),
    GUEST("guest"),
    TECHNOGYM("technogym"),
}
