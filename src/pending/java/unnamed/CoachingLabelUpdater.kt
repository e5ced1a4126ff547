/*
 * As a Runnable, refreshes a ChartsFragment's labels from a PlayData snapshot: the deviation text
 * and its color, the amount left until the next boundary, and, in coaching mode, the next target
 * value. The mode ordinal picks whether that amount comes from section distance, section time or
 * coaching-interval start time.
 */
package unnamed

import android.app.Activity
import com.jalrilia.content.VideoCoaching
import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment

internal class CoachingLabelUpdater(
    private val fragment: ChartsFragment,
    private val progress: PlayData,
) : Runnable {
    override fun run() {
        fragment.binding.deviationValue.text = String.format("%1s %%", formatOneDecimal(progress.deviation()))

        val label = fragment.binding.nextSegmentValue
        val posePoints = progress.coachingIntervals
        val zonePoints = progress.sections

        // Distance or time left until the next section or coaching interval
        label.text = when (progress.mode.ordinal) {
            0 ->
                if (progress.currentIndex + 2 < zonePoints.size) {
                    // The next section's distance minus the distance covered, truncated to Int, is
                    // formatted twice: once as the number, once as its unit.
                    concat(
                        UnitFormatter.getInstance().formatZoneDistance(
                            (zonePoints[progress.currentIndex + 1].distance() - progress.distance).toInt(),
                            true,
                        ),
                        " ",
                        UnitFormatter.getInstance().formatDistanceUnit(
                            (zonePoints[progress.currentIndex + 1].distance() - progress.distance).toInt(),
                        ),
                    )
                } else {
                    "--"
                }

            1 ->
                if (progress.currentIndex + 2 < zonePoints.size) {
                    // Seconds left are the next section's time minus elapsed time, truncated
                    // toward zero.
                    intWithSuffix((zonePoints[progress.currentIndex + 1].time() - progress.elapsedTime).toInt(), "s")
                } else {
                    "--"
                }

            // Same countdown against the next coaching interval's start time; ordinal 2 and any
            // others show "--".
            3 ->
                if (progress.currentIndex + 2 < posePoints.size) {
                    intWithSuffix((posePoints[progress.currentIndex + 1].startTime() - progress.elapsedTime).toInt(), "s")
                } else {
                    "--"
                }

            else -> "--"
        }

        val deviation = progress.deviation()
        val accuracyColor =
            when {
                deviation <= -2f -> R.color.navbar_color_red
                deviation <= 2f -> R.color.navbar_text_color
                deviation <= 5f -> R.color.navbar_color_gray
                deviation <= 8f -> R.color.navbar_color_orange
                else -> R.color.navbar_color_yellow
            }
        fragment.binding.deviationValue.setTextColor(fragment.resources.getColor(accuracyColor))

        if (progress.mode == TrainingMode.COACHING) {
            val targetLabel = fragment.binding.targetValue
            val activity = fragment.context as Activity
            val cadence =
                if (progress.currentIndex + 2 >= posePoints.size) {
                    posePoints[progress.currentIndex].rawValue
                } else {
                    posePoints[progress.currentIndex + 1].rawValue
                }
            targetLabel.text =
                if ((progress.video as VideoCoaching).equipmentType == "treadmill") {
                    val speed = UnitFormatter.getInstance().formatSpeed(cadence, false)
                    joinStrings(
                        speed,
                        UnitFormatter.getInstance().unitLabel(UnitFormatter.UnitType.SPEED),
                    )
                } else {
                    intWithSuffix(cadence, "rpm")
                }
        }
    }
}
