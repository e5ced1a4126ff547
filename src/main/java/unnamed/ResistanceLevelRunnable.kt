package unnamed

import com.jalrilia.equipment.Equipment2

/**
 * Sets the target level (0 to 100) of a machine whose resistance is set by hand, from the UI thread, so
 * that the machine's displays show what the rider is to set; nothing is sent to the machine.
 */
class ResistanceLevelRunnable(
    private val equipment: Equipment2,
    private val fragment: WorkoutTrainingFragment,
    private val level: Int,
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        equipment.setLevel(level.toFloat())
    }
}
