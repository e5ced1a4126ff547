/*
 * Mirrors a stream of events into a snapshot list: start-type events are added, and their matching
 * end events remove the event held in their start field. RankListCollector separately copies each
 * emitted ranking list into the view model's state and then signals downstream.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

class StateListCollector(
    val source: DataSource2,
    val items: SnapshotStateList<PressRelease>
) {
    suspend operator fun invoke() {
        source.events().collect(StateListEmitter(items))
    }

    class StateListEmitter<T : PressRelease>(
        val list: SnapshotStateList<PressRelease>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Unlisted types are ignored; a removal relies on start equaling an added event and
            // changes nothing if it is absent.
            when (value) {
                is PressEvent -> list.add(value)
                is RequestParams2 -> list.remove(value.start)
                is NoOpMarker -> list.add(value)
                is DeleteEvent -> list.remove(value.start)
                is SelectionEvents.SelectEvent -> list.add(value)
                is SelectionEvents.DeselectEvent -> list.remove(value.start)
                is SelectionEvents.ClearEvent -> list.remove(value.start)
                is GestureEvents.StartEvent -> list.add(value)
                is GestureEvents.StopEvent -> list.remove(value.start)
                is GestureEvents.CancelEvent -> list.remove(value.start)
            }
        }
    }

}

class RankListCollector(
    private val downstream: FlowCollector<Unit>,
    private val rankingStateHolder: RankingViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a List throws ClassCastException here.
        val rankList = value as List<Ranking>

        val state = rankingStateHolder.rankState
        val rankScreenState = state.value
        val newState = rankScreenState.copy(rankList = rankList)
        state.value = newState
        downstream.emit(Unit)
    }
}
