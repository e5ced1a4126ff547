/*
 * An immutable value that pairs a time in microseconds with a position. equals, hashCode and
 * toString all use both fields, and ZERO holds both as 0.
 */
package unnamed;

/**
 * A time paired with a position.
 */
public final class PlaybackPosition {

  public static final PlaybackPosition ZERO = new PlaybackPosition(0, 0);

  /** The time, in microseconds. */
  public final long timeUs;
  public final long position;

  public PlaybackPosition(long timeUs, long periodPositionUs) {
    this.timeUs = timeUs;
    this.position = periodPositionUs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PlaybackPosition that = (PlaybackPosition) o;
    return this.timeUs == that.timeUs && this.position == that.position;
  }

  @Override
  public int hashCode() {
    // Each long is cut to its low 32 bits, so two values that differ only above bit 31 share a
    // hash, while equals still tells them apart.
    int result = (int) timeUs;
    result = 31 * result + (int) position;
    return result;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", " + "position=" + position + "]";

  }
}
