/*
 * Suspends while the presenter collects UI events for one request.
 */
package unnamed

class LoadPresenterCoroutine(
    private val presenter: TrainingPlaybackViewModel,
    private val request: PlayerState2,
) {

    suspend fun run() {
        presenter.collectUiEvents(request)
    }
}
