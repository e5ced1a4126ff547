/*
 * Stand-in for the Mapbox maps SDK's AnimationThreadController (the SDK does not resolve from Maven
 * Central): the SDK runs camera animators on the main thread unless told to use its own; this
 * stand-in has no other thread, so the work is posted to the main looper.
 */
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

object AnimationThreadController {
  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  fun postOnAnimatorThread(runnable: () -> Unit) {
    mainHandler.post(runnable)
  }

  fun postOnMainThread(runnable: () -> Unit) {
    mainHandler.post(runnable)
  }
}
