/*
 * Predicate that returns true for any state that is not yet finished.
 */
package unnamed

object NotFinishedFilter : Function1<WorkoutState2, Boolean> {
    override fun invoke(state: WorkoutState2): Boolean {
        return state.isFinished().not()
    }
}
