/*
 * Table of trellis columns used to decode states row by row, with a pruning pass that removes
 * slots whose state cannot follow from earlier slots. The constructor sizes the column array from
 * the spec's offset. prune works on a single column, scanning the rows that lie between that
 * column's start and end bounds. toString prints every row across all columns as state and value
 * pairs.
 */
package unnamed;

import java.util.Formatter;

public final class TrellisTable {
  public final SpanMetrics trellisSpec;
  
  /**
   * Not final, so the bounds can be replaced after construction.
   */
  public SlotBounds limits;
  
  public final int stateCount;
  
  /** Holds {@code stateCount + 2} columns. */
  public final TrellisColumn[] columns;
  
  public TrellisTable(SpanMetrics metrics, SlotBounds limits) {
    trellisSpec = metrics;
    // The state count is fixed at construction from the spec's offset and also sizes the column
    // array.
    stateCount = trellisSpec.offset;
    this.limits = limits;
    columns = new TrellisColumn[stateCount + 2];
  }
  
  /**
   * Clears the slots of the given column whose state cannot follow from the
   * states of the slots before them.
   *
   * @param column the column to prune, ignored when {@code null}
   */
  public final void prune(TrellisColumn column) {
    if (column != null) {
    
      final IndicatorColumn trellisCol = (IndicatorColumn) column;
      for (TrellisSlot e : trellisCol.slots) {
        if (e != null) {
          e.updateState();
        }
      }
      // Slot states are refreshed and the column adjusted before the scan, so the checks below see
      // updated states.
      trellisCol.adjust(trellisCol.slots, trellisSpec);
      
      int duplicatesCount = 0; // how much duplicates
      // The primary flag picks which pair of bounds supplies the start and end points; their y
      // coordinates become the row range.
      final FloatPoint s = trellisCol.primary ? trellisCol.bounds.firstStart : trellisCol.bounds.secondStart;
      final FloatPoint e = trellisCol.primary ? trellisCol.bounds.firstEnd : trellisCol.bounds.secondEnd;
      
      // Starting at -1 means the first slot with state 0 has delta 1 and becomes the new maximum.
      int globalMaxStateFound = -1;
      int maxDuplicates = 1;
      int startState = trellisCol.slotIndex((int) s.y);
      int stopState = trellisCol.slotIndex((int) e.y);
      // The end row is exclusive, and empty slots are skipped without touching the counters.
      for (int i = startState; i < stopState; ++i) {
        final TrellisSlot k = trellisCol.slots[i];
        if (null == k) {
          continue;
        }
        // A delta of 0 repeats the current maximum, and a delta of 1 is the expected next state. A
        // drop, a state at or past totalSize, or a jump bigger than the row index clears the slot.
        int delta = k.state - globalMaxStateFound;
        if (delta == 0) {
          duplicatesCount = duplicatesCount + 1;
          continue;
        } else if (delta == 1) {
          // maxDuplicates only grows when a run ends in a step of one, and it never goes below 1.
          maxDuplicates = Math.max(maxDuplicates, duplicatesCount);
          globalMaxStateFound = k.state; // new global max
          duplicatesCount = 1;
          continue;
        }
        // here delta < 0 or > 1
        if (delta < 0
            || k.state >= trellisSpec.totalSize
            || delta > i) {
          trellisCol.slots[i] = null;
          continue;
        }
        // a larger jump needs proportionally more empty slots before it
        int limit = delta;
        // Beyond two duplicates the window grows; for example, delta 2 with maxDuplicates 4 needs
        // the 4 slots before it empty.
        if (maxDuplicates > 2) {
          limit *= maxDuplicates - 2;
        }
        // A window reaching row 0 or earlier cannot be satisfied, so the slot is cleared
        // immediately.
        boolean iliminated = limit >= i ? true : false;
        for (int sub = 1; sub <= limit && !iliminated; ++sub) {
          // Any occupied slot inside the window clears the current one. Slots cleared earlier in
          // this pass already count as empty.
          iliminated = (trellisCol.slots[i - sub] != null) ? true : false;
        }
        if (iliminated) {
          trellisCol.slots[i] = null;
        } else {
          // A kept jump becomes the new maximum, just as a step of one does.
          globalMaxStateFound = k.state; // new global max
          duplicatesCount = 1;
        }
      }
    }
  }
  
  @Override
  public final String toString() {
    final TrellisColumn first = columns[0];
    final int baseIndex = stateCount;
    // The row count comes from the first column, or from the last column when the first is null.
    final TrellisColumn col = first != null ? first : columns[baseIndex + 1];
    int rows = col.slots.length;
    try (final Formatter formatter = new Formatter()) {
      
      for (int i = 0; i < rows; ++i) {
        // Each row starts with its index, and null columns or slots print as blank cells, which
        // keeps the columns aligned.
        formatter.format("CW %3d:", i);
        TrellisColumn tcol;
        TrellisSlot slot;
        for (int j = 0; j < baseIndex + 2; ++j) {
          tcol = columns[j];
          if (tcol == null) {
            formatter.format("    |   ");
            continue;
          }
          slot = tcol.slots[i];
          if (slot == null) {
            formatter.format("    |   ");
            continue;
          }
          formatter.format(" %3d|%3d", slot.state, slot.value);
        }
        formatter.format("%n");
      }
      return formatter.toString();
    }
  }
}
