package unnamed

import com.jalrilia.AsyncState

class NoEquipmentErrorEmitter {
    /**
     * Each call emits one ErrorState with a freshly created Throwable.
     */
    suspend operator fun invoke(collector: StateCollector<AsyncState>) {
        collector.emit(AsyncState.ErrorState(Throwable("No equipment provided.")))
    }
}
