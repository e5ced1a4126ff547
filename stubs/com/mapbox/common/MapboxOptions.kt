package com.mapbox.common

/**
 * Stand-in for the Mapbox SDK's options (the Mapbox maps SDK is not served here): it keeps the
 * access token the app sets, which the map stand-ins would sign their requests with.
 */
object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
