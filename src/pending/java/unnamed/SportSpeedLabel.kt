/*
 * Turns a numeric value into display text, formatting speed for running or rowing in speed mode
 * and otherwise printing the number.
 */
package unnamed

import com.jalrilia.training.JalriliaSport

class SportSpeedLabel(
    private val sport: JalriliaSport,
    private val mode: ExerciseMode,
    private val value: Number?
) {

    fun label(): String {
        if (sport == JalriliaSport.RUNNING || sport == JalriliaSport.ROWING) {
            if (mode == ExerciseMode.SPEED) {
                return formatSpeed(
                    (value?.toFloat() ?: 0.0f),
                    if (sport == JalriliaSport.RUNNING) "treadmill" else "rowing",
                    null
                )
            }
        }

        // Null shows as "0"; toInt truncates, so 7.9 gives "7".
        return (value?.toInt() ?: 0).toString()
    }
}
