/*
 * Sends the coordinates request only in discovery and challenge modes. Any other mode reports the
 * data step as loaded at once. The request gets its path, observable and observer in that order
 * before the chain starts, because the chain reads the observable and observer fields.
 */
package com.jalrilia.trainingapps.helper.activity.play

import kotlinx.coroutines.CoroutineScope
import unnamed.CoordinatesObserver
import unnamed.CoordinatesRequest
import unnamed.CoordinatesSource
import unnamed.PathBuilder
import unnamed.ksj
import unnamed.qdf
import unnamed.t30
import unnamed.zdf
import unnamed.zrm

// Loads the GPS coordinates of the current video, other modes skip this step
@Suppress("UNCHECKED_CAST")
val fetchCoordinates: suspend CoroutineScope.() -> Unit = {
    if (TrainingState2.isOneOf(TrainingState2.TrainingMode.DISCOVERY, TrainingState2.TrainingMode.CHALLENGE)) {
        val log = zrm.a
        log.n("FlowVideo")
        log.f("getAllData: GetCoordinates")
        val request = CoordinatesRequest(CoordinatesCallback(), TrainingState2.videoId)
        request.path = PathBuilder.build(request.videoId, "videos/", "/coordinates")
        // The observable wraps the request itself, so the source can read the path set on the line
        // above.
        request.observable = qdf(CoordinatesSource(request))
        request.observer = CoordinatesObserver(request)
        (request.observable as qdf<Any?>).c1(ksj.a_4).R0(t30.a()).a1(request.observer as zdf<Any?>)
    } else {
        // Modes without coordinates still have to report the step, or whatever waits on
        // onDataLoaded would not hear from this step.
        TrainingState2.onDataLoaded()
    }
}

class CoordinatesCallback
