/*
 * Stand-in for the Mapbox maps SDK's CameraState-to-CameraOptions extension (the SDK does not
 * resolve from Maven Central).
 */
@file:JvmName("CameraOptionsExt")

package com.mapbox.maps

/** The options that set a camera to this state. */
fun CameraState.toCameraOptions(anchor: ScreenCoordinate? = null): CameraOptions =
  CameraOptions.Builder()
    .center(center)
    .padding(padding)
    .anchor(anchor)
    .zoom(zoom)
    .bearing(bearing)
    .pitch(pitch)
    .build()
