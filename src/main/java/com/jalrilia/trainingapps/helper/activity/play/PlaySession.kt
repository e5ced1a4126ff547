package com.jalrilia.trainingapps.helper.activity.play

import android.content.Context
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.api.ScenicVideoService
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.ActivityCompleted
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.VideoSection
import com.jalrilia.content.Workout
import com.jalrilia.ranking.RankObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.video.Treasure
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ApplicationPaddingState
import unnamed.CoachingApi
import unnamed.JalriliaAppComponent
import unnamed.Result4
import unnamed.TrainingMode

/**
 * The classic training's session, one a process: the screens that start a training set it up (the
 * launcher, the content details), the splash screen (under the name TrainingState2) loads its stages
 * from the backend and the play activity runs it. Its state lives in the companion, as its callers
 * read it (`PlaySession.workout`, `PlaySession.setMode(...)`).
 */
class PlaySession {

    /**
     * A stage of the session's loading. The splash's callback (a [PlayView]) hears `onError` for a
     * stage that is done and `onStateChanged` for one that failed, as CoachingIntervalsObserver
     * reports its stage.
     */
    enum class PlayEvent {
        VIDEO_DATA,
        VIDEO_URL,
        VIDEO_PREPARATION,
        MAIN_VIDEO,
        COORDINATE,
        TREASURE,
        MATE,
        VIDEO_OFFLINE,
        VIDEO_SECTION,
        VIDEO_COACHING_INTERVALS,
    }

    companion object {
        /** The player's padding in pixels on the TV flavor, as the home's ApplyPlayerSize sets it. */
        @JvmStatic
        var size: unnamed.ApplicationPaddingState = unnamed.ApplicationPaddingState()

        /** The mode the training runs in; the launcher and the content details set it. */
        @JvmStatic
        var trainingMode: TrainingMode = TrainingMode.DISCOVERY

        /** The video to train on (a map mode's object in map mode); id 0 while none is set. */
        @JvmStatic
        var currentVideo: VideoObject = VideoSection()

        /**
         * The videos still to play after [currentVideo] when the session plays a list (the post-training
         * overlay offers the next one and drops it from here); [locked] keeps the list from being offered.
         */
        @JvmStatic
        val pendingItems: MutableList<VideoObject> = mutableListOf()

        @JvmStatic
        var locked: Boolean = false

        /** The catalogue object the video's data was loaded as (stage VIDEO_DATA; the settings panel reads its media); null before. */
        var videoContent: JalriliaVideoContentObject? = null

        @JvmStatic
        var workout: Workout? = null

        @JvmStatic
        var sections: List<Section> = emptyList()

        /** The activity session a training resumes; -1 for a new one. */
        @JvmStatic
        var sessionId: Int = -1

        @JvmStatic
        var isMultiplayer: Boolean = false

        /** The screen padding the splash keeps the content out of (the app's padding setting). */
        @JvmStatic
        var padding: ApplicationPaddingState = ApplicationPaddingState()

        /** The file URLs of the video by quality (stage VIDEO_URL). */
        @JvmStatic
        var videoUrls: Map<VideoQuality, String> = emptyMap()

        /** The video's route points (stage COORDINATE). */
        @JvmStatic
        var coordinates: List<Coordinate> = emptyList()

        /** The best activities on the video, ridden as ghosts (stage MATE). */
        @JvmStatic
        var mates: List<RankObject> = emptyList()

        /** The treasures along the video (stage TREASURE). */
        @JvmStatic
        var treasures: List<Treasure> = emptyList()

        /** The video's route points by their index along the route. */
        @JvmStatic
        val coordinatesByIndex: HashMap<Int, Coordinate>
            get() = HashMap(coordinates.associateBy { it.index })

        /** The coach's intervals of a coaching video (stage VIDEO_COACHING_INTERVALS). */
        @JvmStatic
        var coachingIntervals: List<CoachingInterval> = emptyList()

        /** The earlier activity on the video a training resumes from; null for a new one. */
        @JvmStatic
        var resumeActivity: ActivityCompleted? = null

        /** The catalogue content the training was started from, and its category; null when none. */
        @JvmStatic
        var content: JalriliaContent? = null

        @JvmStatic
        var contentCategory: JalriliaContentCategory? = null

        /** The screen that hears the loading's progress, stages and end; the splash screen while it is shown. */
        @JvmStatic
        var videoCallback: PlayView? = null

        /** The backend's video service, taken from the app component by [fetchAll]. */
        private var service: ScenicVideoService? = null

        /** The backend's coaching service (a coaching's intervals), taken alike. */
        private var coachingService: CoachingApi? = null

        private var loading: Job? = null

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        @JvmStatic
        fun setMode(mode: TrainingMode) {
            trainingMode = mode
        }

        @JvmStatic
        fun setVideoObject(video: VideoObject) {
            currentVideo = video
        }

        /** A map mode is the session's video. */
        @JvmStatic
        fun setMapModeObject(mapMode: MapModeObject) {
            currentVideo = mapMode
        }

        @JvmStatic
        val videoId: Int
            get() = currentVideo.id

        @JvmStatic
        fun isOneOf(vararg modes: TrainingMode): Boolean = trainingMode in modes

        /** Forgets the session and stops its loading, so nothing of it reaches the next one. */
        @JvmStatic
        fun reset() {
            loading?.cancel()
            loading = null
            trainingMode = TrainingMode.DISCOVERY
            currentVideo = VideoSection()
            pendingItems.clear()
            locked = false
            videoContent = null
            workout = null
            sections = emptyList()
            sessionId = -1
            isMultiplayer = false
            videoUrls = emptyMap()
            coordinates = emptyList()
            mates = emptyList()
            treasures = emptyList()
            coachingIntervals = emptyList()
            resumeActivity = null
            content = null
            contentCategory = null
        }

        /** Readies the loading: the backend's service of the app the [context] runs in. */
        @JvmStatic
        fun fetchAll(context: Context) {
            val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
            service = (component as JalriliaAppComponent).getScenicVideoService()
            coachingService = component.eventDaoProvider.get()
        }

        /**
         * Loads every stage the session's mode needs: the video's data and file URLs, then for a
         * scenic ride its ghosts, treasures and route (discovery and challenge check all three
         * before the start) and its sections, for a coaching its ghosts and the coach's intervals. Other modes (free ride, workout, map mode)
         * load no video here.
         */
        @JvmStatic
        fun proceed() {
            when (trainingMode) {
                TrainingMode.DISCOVERY, TrainingMode.CHALLENGE, TrainingMode.MULTIPLAYER -> loadStages(
                    PlayEvent.VIDEO_DATA, PlayEvent.VIDEO_URL, PlayEvent.MATE, PlayEvent.TREASURE, PlayEvent.COORDINATE,
                    PlayEvent.VIDEO_SECTION
                )
                TrainingMode.COACHING -> loadStages(
                    PlayEvent.VIDEO_DATA, PlayEvent.VIDEO_URL, PlayEvent.MATE, PlayEvent.VIDEO_COACHING_INTERVALS
                )
                else -> loadStages()
            }
        }

        /**
         * Loads the [stages] in order on the main thread, telling the callback the progress after each;
         * the first that fails is reported and ends the loading; when all are done the callback's
         * onCancel starts the training.
         */
        @JvmStatic
        fun loadStages(vararg stages: PlayEvent) {
            loading?.cancel()
            loading = scope.launch {
                stages.forEachIndexed { index, stage ->
                    val loaded = try {
                        load(stage)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        false
                    }
                    if (!loaded) {
                        videoCallback?.onStateChanged(stage)
                        return@launch
                    }
                    videoCallback?.onError(stage)
                    videoCallback?.onProgressUpdate(index + 1, stages.size)
                }
                videoCallback?.onCancel()
            }
        }

        /** One stage from the backend; false when it answers an error or the loading was not readied. */
        private suspend fun load(stage: PlayEvent): Boolean {
            val api = service ?: return false
            val id = currentVideo.id
            when (stage) {
                PlayEvent.VIDEO_DATA -> {
                    val result = api.getScenic(id) as? Result4.Success ?: return false
                    videoContent = result.data.data
                    currentVideo = result.data.data.toVideoObject()
                }
                PlayEvent.VIDEO_URL -> {
                    val result = api.getVideoUrls(id) as? Result4.Success ?: return false
                    videoUrls = result.data.data
                }
                PlayEvent.COORDINATE -> {
                    val result = api.getCoordinates(id) as? Result4.Success ?: return false
                    coordinates = result.data.data
                }
                PlayEvent.TREASURE -> {
                    val result = api.getTreasureList(id) as? Result4.Success ?: return false
                    treasures = result.data.data
                }
                PlayEvent.MATE -> {
                    val result = api.getTopActivities(id, 3) as? Result4.Success ?: return false
                    mates = result.data.data.top
                }
                // The video's sections (LoadVideoSectionsAction's stage): their distance, elevation, position and slope.
                PlayEvent.VIDEO_SECTION -> {
                    val result = api.getTrainingSections(id) as? Result4.Success ?: return false
                    sections = result.data.data
                }
                // The coach's intervals of a coaching video, which its resistance follows.
                PlayEvent.VIDEO_COACHING_INTERVALS -> {
                    val result = coachingService?.getCoachingIntervals(id) as? Result4.Success ?: return false
                    coachingIntervals = result.data.data ?: emptyList()
                }
                // The player's stages (preparation, offline file...) are not loaded here.
                else -> return false
            }
            return true
        }
    }
}

/** The largest picture the video has, else its thumbnail. */
val VideoObject.bestThumbnail: String?
    get() = toContentState().let { it.thumbnailLarge?.takeIf { large -> large.isNotEmpty() } ?: it.thumbnail }

/** The URL of each quality of the video, where it is the session's video (the files PlaySession loaded); none otherwise. */
val VideoObject.urls: Map<VideoQuality, String> get() = if (PlaySession.videoId == id) PlaySession.videoUrls else emptyMap()

/** Whether the session's file URLs (stage VIDEO_URL) of this video hold an HD file. */
fun VideoObject.hasHdQuality(): Boolean = PlaySession.videoId == id && PlaySession.videoUrls.containsKey(VideoQuality.HD)

/** Whether the session's file URLs (stage VIDEO_URL) of this video hold a full HD file. */
fun VideoObject.hasFhdQuality(): Boolean = PlaySession.videoId == id && PlaySession.videoUrls.containsKey(VideoQuality.FHD)
