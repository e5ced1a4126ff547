package unnamed

import com.jalrilia.api.helper.Coordinate

/**
 * What a training plays, by kind of content; the map mode's is its route's GPS points.
 */
sealed class VideoContent {
    data class Gps2(val coordinates: List<Coordinate>) : VideoContent()

    /** A scenic video's route, whose points the training screen finds by video position (TrainingViewModel2). */
    data class Scenic(val coordinates: List<Coordinate>) : VideoContent()
}
