package unnamed

/**
 * One tick of the workout screen's countdown before a new target goes to the machine: shows the
 * whole seconds left (3, 2, 1) in the duration text (the view is chosen: no file names it).
 */
class CountdownTickRunnable(
    private val fragment: WorkoutTrainingFragment,
    private val millisUntilFinished: Long,
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.binding.durationText.text = ((millisUntilFinished + 999) / 1000).toString()
    }
}
