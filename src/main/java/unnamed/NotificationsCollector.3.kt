/*
 * Mirrors the email notification flag from each NotificationsModel it collects into the view
 * model's training settings, leaving all other settings as they were.
 */
package unnamed

import com.jalrilia.MainViewModel
import com.jalrilia.api.helper.model.me.NotificationsModel
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter

class NotificationsCollector(private val viewModel: MainViewModel): ValueEmitter<NotificationsModel> {
  suspend fun updateNotifications(model: NotificationsModel) {
    // updateData receives the stored settings and keeps the copy returned by the lambda, so only
    // emailNotifications inside notificationsSettings changes.
    viewModel.trainingSettings.updateData {
      it.copy(
        notificationsSettings = it.notificationsSettings.copy(
          emailNotifications = model.emailNotifications
        )
      )
    }
  }

  override suspend fun emit(value: NotificationsModel) {
    updateNotifications(value)
  }
}
