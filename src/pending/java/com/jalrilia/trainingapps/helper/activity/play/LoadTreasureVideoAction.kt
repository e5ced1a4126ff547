/*
 * Loads the treasures for the current video in discovery and challenge modes into VideoFlow's
 * shared treasures list; other modes only refresh. Any exception is logged and the previous list
 * stays, and refresh runs on every path through the finally block.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.CHALLENGE
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.DISCOVERY
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.isMode
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.refresh
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.service
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.treasures
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.videoId
import unnamed.AppLogger
import unnamed.LaunchScope

class LoadTreasureVideoAction {

    suspend operator fun LaunchScope.invoke() {
        if (!isMode(DISCOVERY, CHALLENGE)) {
            refresh()
            return
        }

        AppLogger.tag("FlowVideo")
        AppLogger.info("getAllData: getTreasureOfVideo ANDROID 5.1")
        try {
            // A null service, response or data gives an empty list; data that is not a List throws
            // on the cast and ends up in the catch below.
            treasures = service?.getTreasures(videoId)?.data as List<*>?
                    ?: listOf<Any?>()
            AppLogger.tag("FlowVideo")
            AppLogger.info("getAllData: getTreasureOfVideo success ${treasures}")

        } catch (e: Exception) {
            AppLogger.tag("FlowVideo")
            AppLogger.error("getAllData: getTreasureOfVideo error ${e}")
        } finally {
            refresh()
        }
    }
}
