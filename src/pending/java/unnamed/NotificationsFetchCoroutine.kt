/*
 * Builds a flow from the repository and a request model, logs any failure through the catching
 * wrapper, and writes each emitted result into the stored settings.
 */
package unnamed

import com.jalrilia.MainViewModel
import com.jalrilia.api.helper.model.me.NotificationsModel

/** coroutine fetching and saving notifications */
suspend fun fetchNotifications(viewModel: MainViewModel, unreadOnly: Boolean) {
  val repository = viewModel.notificationsRepository
  val model = NotificationsModel(unreadOnly)
  val flow = FlowBuilder(NotificationsUpdateBlock(repository, model, null))
  CatchingFlow(flow, NotificationsErrorHandler(viewModel)).collect(NotificationsCollector(viewModel))
}
