package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// Starts the event handlers of both view models, each in its own view model scope.
class LaunchTasksLambda(
    val reader: AudioRecordCallback,
    val writer: AudioTrackCallback,
    val stateFlow: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the state value is not a ConnectionEvent.
        val playData = (stateFlow.value as ConnectionEvent).events
        pb2.d(vio.a(reader), null, null, ReaderEventsLambda(playData, reader), 3)

        // The value is read again, so the writer may get events from a newer state than the
        // reader.
        val recordData = (stateFlow.value as ConnectionEvent).events
        pb2.d(vio.a(writer), null, null, WriterEventsLambda(recordData, writer), 3)
    }
}
