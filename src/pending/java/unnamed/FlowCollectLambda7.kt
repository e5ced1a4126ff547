/*
 * Builds a flow from the view model's notifications source, sends any error to the view model's
 * logger, and collects the values into NotificationsCollector.
 */
package unnamed

import com.jalrilia.MainViewModel

class FlowCollectLambda7(private val viewModel: MainViewModel) {
  suspend fun invoke() {
    val source = viewModel.notificationsSource
    val notifications = FlowBuilder(NotificationsEmitterBlock(source, null))
    val catching = CatchingFlow(notifications) { error ->
      viewModel.logger.log(error)
    }
    catching.collect(NotificationsCollector(viewModel))
  }
}
