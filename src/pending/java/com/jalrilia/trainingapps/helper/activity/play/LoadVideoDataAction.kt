/*
 * Builds a request for the current video and subscribes to it, fetching on the IO scheduler and
 * delivering on the main thread; in free-ride mode it does nothing. The request is set up in a
 * fixed order: kind and id at construction, then the URL from the kind, then the source that
 * matches the kind, then the observers, then the subscription. The subscription reads the source
 * and observer set in the earlier steps. VideoDataCallback, handed to the request, reports
 * VIDEO_DATA to the view.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.DataType.VIDEO_DATA
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.CHALLENGE
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.DISCOVERY
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.Mode.FREE_RIDE
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.isMode
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.videoId
import com.jalrilia.trainingapps.helper.activity.play.VideoFlow.view
import java.util.concurrent.Callable
import unnamed.AppLogger
import unnamed.AsyncSource
import unnamed.JsonObjectCallable
import unnamed.LaunchScope
import unnamed.UiSchedulers
import unnamed.Unreachable
import unnamed.VideoArrayCollector
import unnamed.VideoDataSubscriber
import unnamed.VideoRequest
import unnamed.VideoRequest.Kind.VIDEO_SELECT
import unnamed.VideoRequest.Kind.VIDEO_SELECT_COACHING
import unnamed.WorkerSchedulers

class LoadVideoDataAction {

    operator fun LaunchScope.invoke() {
        if(isMode(FREE_RIDE)) {
            return
        }
        AppLogger.tag("FlowVideo")
        AppLogger.info("getAllData: GetVideoData")
        // Discovery and challenge use the plain select kind; every other mode that is not free
        // ride uses the coaching kind.
        VideoRequest(
            if (isMode(DISCOVERY, CHALLENGE)) VIDEO_SELECT
            else VIDEO_SELECT_COACHING,
            videoId,
            VideoDataCallback()
        ).also { request ->
            // Endpoint path chosen by the position of the request kind
            request.url = when(request.kind.ordinal) {
                0 -> "me/videos"
                1 -> "users/0/videos"
                2 -> "videos"
                3 -> "videos/${request.id}"
                4 -> "playlists/0/videos"
                5 -> "me/favorites/videos"
                6 -> "videos/coaching/${request.id}"
                7 -> "videos/coaching/search/elastic"
                else -> {
                    // Because also is inline, this return leaves invoke itself, so a kind with no
                    // mapped URL never reaches the subscription.
                    Unreachable.fail()
                    return
                }
            }
        }.also { request ->
            if (request.kind === VIDEO_SELECT || request.kind === VIDEO_SELECT_COACHING) {
                // Select kinds get a JSON-object source in selectSource; all other kinds get a
                // source that runs VideoRequest.execute.
                request.selectSource = AsyncSource(JsonObjectCallable(request))
            } else {
                request.source = AsyncSource(Callable { VideoRequest.execute(request) })
            }
        }.also {
            it.arrayObserver = VideoArrayCollector(it)
            it.dataObserver = VideoDataSubscriber(it)
        }
            .let {
                // This test must match the one above, so that the subscription uses the source
                // that was actually assigned.
                if (it.kind === VIDEO_SELECT || it.kind === VIDEO_SELECT_COACHING) {
                    it.selectSource
                        .subscribeOn(WorkerSchedulers.IO)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(it.dataObserver)
                } else {
                    it.source
                        .subscribeOn(WorkerSchedulers.IO)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(it.arrayObserver)
                }
            }
    }

    class VideoDataCallback {
        fun notifyVideoData() {
            view?.onStateChanged(VIDEO_DATA)
        }
    }
}
