/*
 * Stand-in for the Mapbox maps SDK's coroutine event flows (the SDK does not resolve from Maven
 * Central): the camera changes of the stand-in MapboxMap as a Flow.
 */
@file:JvmName("MapboxMapEvents")

package com.mapbox.maps.coroutine

import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val MapboxMap.cameraChangedCoalescedEvents: Flow<CameraChangedCoalesced>
  get() = callbackFlow {
    val cancelable = subscribeCameraChangedCoalesced(CameraChangedCoalescedCallback { trySend(it) })
    awaitClose { cancelable.cancel() }
  }
