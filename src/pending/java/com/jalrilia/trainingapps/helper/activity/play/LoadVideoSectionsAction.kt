/*
 * Loads the training sections of the current video in discovery and challenge modes; other modes
 * only refresh. A VideoSectionLoader is configured step by step: first the URL from videoId, then
 * an AsyncSource wrapping a SectionMapper over the loader, then its subscriber. That source is
 * then subscribed on the IO scheduler, with results observed on the main thread.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.CHALLENGE
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.DISCOVERY
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.isMode
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.refresh
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.videoId
import unnamed.AppLogger
import unnamed.AsyncSource
import unnamed.LaunchScope
import unnamed.SectionMapper
import unnamed.UiSchedulers
import unnamed.VideoSectionLoader
import unnamed.VideoSectionsSubscriber
import unnamed.WorkerSchedulers

class LoadVideoSectionsAction {

    operator fun LaunchScope.invoke() {
        if (!isMode(DISCOVERY, CHALLENGE)) {
            refresh()
            return
        }

        AppLogger.tag("FlowVideo")
        AppLogger.info("getAllData: GetVideoSection")
        VideoSectionLoader(VideoSectionFactory())
            .also { it.url = "videos/$videoId/training-sections" }
            .also { it.observable = AsyncSource(SectionMapper(it)) }
            .also { it.subscriber = VideoSectionsSubscriber(it) }
            .let {
                it.observable
                    .subscribeOn(WorkerSchedulers.IO)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(it.subscriber)
            }
    }

    class VideoSectionFactory
}
