package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

// Collect flow of list events into SnapshotStateList
internal suspend fun ncb.collectListUpdates(
    target: SnapshotStateList<mcb>
) {
    // Suspends until the flow completes, editing target in place per event.
    a().collect(ListUpdateCollector(target))
}
