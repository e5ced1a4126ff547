package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class SizeComponentReader {
  /**
   * Reads one half of the packed end value: the low 32 bits when vertical, the high 32 bits
   * otherwise.
   */
  public static final int extractComponent(IndexedRange range, Orientation orientation) {
    long end = range.getEnd();
    // For example, end 0x0000000500000003 gives 3 when vertical and 5 otherwise.
    return (int) (orientation == Orientation.Vertical ? (end & 0xFFFFFFFFL) : (end >> 32));
  }
}
