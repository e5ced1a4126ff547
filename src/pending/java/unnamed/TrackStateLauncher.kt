/*
 * Reads the training state from the view model and, unless it is INITIAL, launches a TrackStateJob
 * for that state in the track's coroutine scope.
 */
package unnamed

class TrackStateLauncher(
    private val viewModel: MapStateHolder
) : (MapTrackController, Projection2) -> Unit {
    override fun invoke(track: MapTrackController, projection: Projection2) {
        val state = (viewModel.trainingState as StateValue).value as Projection2
        if (state != Projection2.INITIAL) {
            CoroutineLauncher3.launch(
                track.scope,
                null,
                null,
                TrackStateJob(track, state, null),
                3
            )
        }
    }
}
