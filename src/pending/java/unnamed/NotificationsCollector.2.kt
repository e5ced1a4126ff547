/*
 * Flow collector that casts each emitted value to NotificationsModel and passes the settings store
 * a NotificationsUpdater built from that model.
 */
package unnamed

import com.jalrilia.MainViewModel
import com.jalrilia.api.helper.model.me.NotificationsModel

class NotificationsCollector(private val viewModel: MainViewModel) : ValueEmitter {
  override suspend fun emit(value: Any?) {
    emitModel(value as NotificationsModel)
  }

  suspend fun emitModel(value: NotificationsModel) {
    viewModel.settingsStore.rememberTransform(NotificationsUpdater(value))
  }

}
