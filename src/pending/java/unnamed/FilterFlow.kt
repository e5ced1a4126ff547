package unnamed

import java.time.Duration
import java.time.Instant

internal class FilterFlow(
  private val source: ChainedCollector,
  private val filter: ReminderSyncer
) : Flow4<ShowableItem?> {
  override suspend fun collect(collector: ValueEmitter<ShowableItem?>) {
    source.collect(FilterCollector(collector, filter))
  }

  private class FilterCollector(
    private val downstream: ValueEmitter<ShowableItem?>,
    private val filter: ReminderSyncer
  ) : ValueEmitter<Any?> {
    override suspend fun emit(value: Any?) {
      // Upstream values that are not lists fail this cast.
      val notes = value as List<ShowableItem>

      // First item at most two minutes old that is not dismissed, has no note and was not shown yet
      downstream.emit(
        notes.sortedWith(ShowableItemComparator())
          .find { note ->
            val instant = Instant.now()
            // An item older than two minutes fails. A future createdAt
            // gives a negative age and also fails.
            note.createdAt in instant.minus(Duration.ofMinutes(2L))..instant &&
              note.dismissedAt == null &&
              note.note.isNullOrBlank() &&
              note.displayState == DisplayState.NOT_SHOWN
          }
      )
    }
  }
}
