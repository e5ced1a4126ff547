/*
 * Checks WorkoutTrainingFragment.convertSpeed for a speed workout given in mph while imperial
 * units are shown. The unit type is a static setting, so tearDown restores METRIC for later tests.
 */
package unnamed

import com.jalrilia.content.Workout
import com.jalrilia.metric.UnitType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkoutTrainingFragmentTest {
    @After
    fun tearDown() {
        MetricFormatter.unitType = UnitType.METRIC
    }

    @Test
    fun anMphTargetShownInImperialUnitsTakesTheDifficultyOffset() {
        MetricFormatter.unitType = UnitType.IMPERIAL
        val screen = WorkoutTrainingFragment()
        screen.workout = Workout(id = 1, workoutMode = WorkoutModeConfig.SPEED, unitSpeedName = "mph")
        // The speed mode is set on the fragment as well as on the workout.
        screen.workoutMode = WorkoutModeConfig.SPEED
        // A 10 mph target made two steps harder is 12 mph.
        assertEquals(12, screen.convertSpeed(10, 2))
    }
}
