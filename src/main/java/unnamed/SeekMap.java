package unnamed;

/**
 * Maps seek positions to corresponding positions in the stream from which media can be loaded.
 */
public interface SeekMap {

  /** Whether seeking is supported. */
  boolean isSeekable();

  /** Returns the duration of the stream. */
  long getDurationUs();

  /** Returns the pair of seek points for a given seek time. */
  SeekPoints getSeekPoints(long timeUs);

  /** Holds a pair of seek points. */
  final class SeekPoints {

    /** The first seek point. */
    public final PlaybackPosition first;

    /** The second seek point. */
    public final PlaybackPosition second;

    /** Creates a new instance for the seek points {@code firstSeekPoint} and {@code secondSeekPoint}. */
    public SeekPoints(PlaybackPosition firstSeekPoint, PlaybackPosition secondSeekPoint) {
      // Both points must be non-null, because equals, hashCode and toString call methods on them
      // without a check.
      this.first = firstSeekPoint;
      this.second = secondSeekPoint;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      SeekPoints that = (SeekPoints) other;
      // Order matters, so (a, b) and (b, a) are not equal.
      return first.equals(that.first) && second.equals(that.second);
    }

    @Override
    public int hashCode() {
      int result = first.hashCode();
      result = 31 * result + second.hashCode();
      return result;
    }

    @Override
    public final String toString() {
      // Equal points print once, e.g. "[p]" rather than "[p, p]".
      return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }
  }

  /**
   * A {@link SeekMap} that isn't seekable and always returns the same {@link SeekPoints}.
   */
  class ConstantSeekMap implements SeekMap {

    public final SeekPoints seekPoints;
    public final long durationUs;

    /**
     * Constructs a {@link ConstantSeekMap} for the given duration with a single seek point for
     * position 0.
     *
     * @param durationUs The duration of the source.
     */
    public ConstantSeekMap(long durationUs) {
      this(durationUs, 0);
    }

    /**
     * Constructs a {@link ConstantSeekMap} for the given duration with a single seek point for the
     * given position.
     *
     * @param durationUs The duration of the source.
     * @param position The seek point (start) position in the input stream.
     */
    public ConstantSeekMap(long durationUs, long position) {
      this.durationUs = durationUs;
      // Position 0 reuses the shared ZERO instance instead of allocating a new one.
      PlaybackPosition seekPoint = position == 0 ? PlaybackPosition.ZERO : new PlaybackPosition(0, position);
      // The same point fills both slots, so toString prints a single entry.
      seekPoints = new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public boolean isSeekable() {
      return false;
    }

    @Override
    public long getDurationUs() {
      return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      // The requested time is ignored, and every seek resolves to this one point.
      return seekPoints;
    }
  }
}
