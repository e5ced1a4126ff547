/*
 * Flow error handler that only logs the error through the view model's logger and emits nothing.
 */
package unnamed

import com.jalrilia.MainViewModel

class NotificationsErrorHandler(
  private val viewModel: MainViewModel
) : suspend (ValueEmitter, Throwable) -> Unit {
  override suspend fun invoke(collector: ValueEmitter, error: Throwable) {
    viewModel.logger.log(error)
  }

}
