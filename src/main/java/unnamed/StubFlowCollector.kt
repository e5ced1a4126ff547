package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StubFlowCollector<T> : FlowCollector<T> {
    /**
     * Never returns normally: any emitted value throws NullPointerException.
     */
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
