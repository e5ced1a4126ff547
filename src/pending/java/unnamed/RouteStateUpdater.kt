package unnamed

/**
 * Swaps in the holder's current route state and cancels the jobs of the state it replaces.
 */
internal class RouteStateUpdater(private val viewModel: MapStateHolder) : Function2<RouteController, RouteState, Unit> {

    /**
     * The state argument is ignored; the new state is read from the holder instead.
     */
    override fun invoke(controller: RouteController, state: RouteState) {
        val newState = viewModel.unitState.value as RouteState
        val previous = controller.counters
        controller.counters = newState
        val jobs = previous.taskGroup.jobs
        for (job in jobs) {
            job.cancel(null)
        }
        // The old jobs are cancelled and dropped before StateUpdater starts with the old and new
        // state.
        jobs.clear()
        CoroutineLauncher3.launch(controller.requestStore, null, null, StateUpdater(controller, previous, newState, null), 3)
    }
}
