package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The names the code calls for kotlinx.coroutines' flow operators; each hands on to the library.
 */
object FlowUtils {
    @JvmStatic suspend fun <T> emitAll(collector: FlowCollector<T>, flow: Flow<T>) = collector.emitAll(flow)

    @JvmStatic suspend fun <T> collectInto(collector: FlowCollector<T>, flow: Flow<T>) = flow.collect(collector)

    @JvmStatic suspend fun <T> collectWith(collector: FlowCollector<T>, flow: Flow<T>) = flow.collect(collector)

    @JvmStatic fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic fun <T> asStateFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic fun <T> asReadOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic fun <T> readOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic fun <T> readOnly(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    @JvmStatic fun <T> readOnlyState(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic fun <T> asSharedFlow(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

    @JvmStatic fun <T> readOnlyEvents(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

    @JvmStatic fun <T> asFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic fun <T> asFlow(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

    @JvmStatic fun <T> toFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    @JvmStatic fun <T> toFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    @JvmStatic fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    @JvmStatic fun <T : Any> filtering(source: Flow<T?>): Flow<T> = source.filterNotNull()

    @JvmStatic fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun <T> buffered(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    @JvmStatic suspend fun <T> first(flow: Flow<T>): T = flow.first()

    @JvmStatic suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
