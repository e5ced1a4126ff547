/*
 * Sends the coaching-interval request only in coaching mode. In any other mode it reports the data
 * step as loaded right away through TrainingState2.onDataLoaded.
 */
package com.jalrilia.trainingapps.helper.activity.play

import kotlinx.coroutines.CoroutineScope
import unnamed.CoachingIntervalsObserver
import unnamed.CoachingIntervalsRequest
import unnamed.ksj
import unnamed.qdf
import unnamed.t30
import unnamed.zdf
import unnamed.zrm

// Loads the coaching intervals of the current video, other modes skip this step
@Suppress("UNCHECKED_CAST")
val fetchCoachingIntervals: suspend CoroutineScope.() -> Unit = {
    if (TrainingState2.isOneOf(TrainingState2.TrainingMode.COACHING)) {
        val log = zrm.a
        log.n("FlowVideo")
        log.f("getAllData: GetVideoCoachingIntervals")
        val request = CoachingIntervalsRequest(CoachingIntervalsCallback(), TrainingState2.videoId.toString())
        // The coaching flow does not assign request.observable here, unlike the coordinates flow.
        // The chain below reads it after prepare().
        request.prepare()
        request.observer = CoachingIntervalsObserver(request)
        (request.observable as qdf<Any?>).c1(ksj.a_4).R0(t30.a()).a1(request.observer as zdf<Any?>)
    } else {
        // In coaching mode this lambda never calls onDataLoaded itself. It returns once the
        // request chain has been built.
        TrainingState2.onDataLoaded()
    }
}

class CoachingIntervalsCallback
