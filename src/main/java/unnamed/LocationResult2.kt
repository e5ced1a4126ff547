/*
 * Closed set of four result shapes: coaching video URLs with intervals, GPS coordinates, scenic
 * video with sections, coordinates and treasures, or a structured workout; a when over the type
 * can cover every case.
 */
package unnamed

import com.jalrilia.api.helper.Coordinate
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.Workout
import com.jalrilia.video.Treasure

sealed class LocationResult2 {
    data class Coaching(
        val videoUrls: Map<VideoQuality, String>,
        val coachingIntervals: ArrayList<CoachingInterval>,
    ): LocationResult2()
    data class GPS(
        val coordinates: List<CoordinateGPS>
    ): LocationResult2()
    data class Scenic(
        val videoUrls: Map<VideoQuality, String>,
        val sections: List<Section>,
        val coordinates: List<Coordinate>,
        val treasures: List<Treasure>,
    ): LocationResult2() {
        /**
         * Reads the section after currentSection and returns its elevation for DISCOVERY or its
         * distance otherwise; for example, currentSection 2 with three sections reads index 3 and
         * yields null.
         */
        fun getSectionValue(type: DeviceInfo3, currentSection: Int) = if(type == DeviceInfo3.DISCOVERY) sections.getOrNull(currentSection + 1)?.elevation else sections.getOrNull(currentSection + 1)?.distance
    }
    data class StructuredWorkout(val workout: Workout): LocationResult2()
}
