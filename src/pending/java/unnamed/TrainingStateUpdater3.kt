/*
 * Coroutine task that reloads content for the training state's id and type, passing the session
 * id, or null when there is no session.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState
import com.jalrilia.trainingapps.helper.activity.play.PlayState

class TrainingStateUpdater3(
    private val presenter: ContentViewModel,
    private val trainingState: TrainingState,
    private val session: PlayState.Session?
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        presenter.loadContent(trainingState.contentId, trainingState.contentType, false, session?.id)
    }
}
