package unnamed

import com.jalrilia.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 *  View model whose display state switches to error for a short time when a coroutine fails
 */
       open class ConnectionStateViewModel2(context: BaseContext, stateHandler: ApplicationStateHandler) : BaseViewModel(context, stateHandler) {

  private val stateFlow3 = StateMarkers.wrap(DisplayMode.IDLE)

  val stateLiveData = stateFlow3.asStateFlow()

  inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      // Each failure launches its own cycle in the view model scope: ERROR, then IDLE after 500
      // ms.
      ViewModelScopes.getViewModelScope(this@ConnectionStateViewModel2).launch {
        setState(DisplayMode.ERROR)
        // Overlapping failures are not merged, so an earlier cycle can reset to IDLE while a later
        // one is still waiting.
        delay(500)
        setState(DisplayMode.IDLE)
      }
    }
  }

  val exceptionHandler = ExceptionHandler()

  protected fun setState(newState: DisplayMode) {
    // Retry until the new state replaces the current one atomically
    while (true) {
      val current = stateFlow3.value
      if (stateFlow3.compareAndSet(current, newState)) {
        break
      }
    }
  }

}
