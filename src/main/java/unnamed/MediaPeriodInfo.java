/*
 * Immutable value describing one media period: its MediaPeriodId, four microsecond positions or
 * durations, and five flags. The constructor rejects flag combinations that break its rules. The
 * two with-methods derive copies that differ in a single position and return the current instance
 * when nothing changes. equals and hashCode cover every field, so instances can be compared after
 * copying or used as map keys.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

import java.util.Objects;

/**
 * Describes media period information.
 */
public final class MediaPeriodInfo {

  public final androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId;
  public final long startPositionUs;
  public final long requestedPositionUs;
  public final long durationUs;
  public final long contentPositionUs;
  public final boolean isFirst;
  public final boolean isLast;
  public final boolean isAdPlaybackEnded;
  public final boolean isPrefetch;
  public final boolean isDrmBound;

  public MediaPeriodInfo(
      androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id,
      long startPositionUs,
      long requestedPositionUs,
      long durationUs,
      long contentPositionUs,
      boolean isFirst,
      boolean isLast,
      boolean isAdPlaybackEnded,
      boolean isPrefetch,
      boolean isDrmBound) {
    // Assertions.checkArgument throws IllegalArgumentException on a false condition. isDrmBound
    // and isPrefetch each require isAdPlaybackEnded, and isLast excludes all three. For example,
    // isLast=true with isPrefetch=true fails the third check, and isPrefetch=true with
    // isAdPlaybackEnded=false fails the second.
    Assertions.checkArgument(!isDrmBound || isAdPlaybackEnded);
    Assertions.checkArgument(!isPrefetch || isAdPlaybackEnded);
    Assertions.checkArgument(!isLast || (!isAdPlaybackEnded && !isPrefetch && !isDrmBound));
    this.mediaPeriodId = id;
    this.startPositionUs = startPositionUs;
    this.requestedPositionUs = requestedPositionUs;
    this.durationUs = durationUs;
    this.contentPositionUs = contentPositionUs;
    this.isFirst = isFirst;
    this.isLast = isLast;
    this.isAdPlaybackEnded = isAdPlaybackEnded;
    this.isPrefetch = isPrefetch;
    this.isDrmBound = isDrmBound;
  }

  /**
   * Returns this when the value is unchanged, so a reference comparison tells callers whether
   * anything changed. Otherwise it copies every other field, and the constructor checks run again.
   */
  public final MediaPeriodInfo withRequestedPositionUs(long requestedPositionUs) {
    return requestedPositionUs == this.requestedPositionUs
        ? this
        : new MediaPeriodInfo(
            mediaPeriodId,
            startPositionUs,
            requestedPositionUs,
            durationUs,
            contentPositionUs,
            isFirst,
            isLast,
            isAdPlaybackEnded,
            isPrefetch,
            isDrmBound);
  }

  /**
   * Same identity shortcut as withRequestedPositionUs, applied to the start position.
   */
  public final MediaPeriodInfo withStartPositionUs(long startPositionUs) {
    return startPositionUs == this.startPositionUs
        ? this
        : new MediaPeriodInfo(
            mediaPeriodId,
            startPositionUs,
            requestedPositionUs,
            durationUs,
            contentPositionUs,
            isFirst,
            isLast,
            isAdPlaybackEnded,
            isPrefetch,
            isDrmBound);
  }
 
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || MediaPeriodInfo.class != o.getClass()) {
      return false;
    }
    MediaPeriodInfo that = (MediaPeriodInfo) o;
    // The primitive fields are compared first and the id last; Objects.equals accepts a null id on
    // either side.
    return startPositionUs == that.startPositionUs
        && requestedPositionUs == that.requestedPositionUs
        && durationUs == that.durationUs
        && contentPositionUs == that.contentPositionUs
        && isFirst == that.isFirst
        && isLast == that.isLast
        && isAdPlaybackEnded == that.isAdPlaybackEnded
        && isPrefetch == that.isPrefetch
        && isDrmBound == that.isDrmBound
        && Objects.equals(mediaPeriodId, that.mediaPeriodId);
  }
 
  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + mediaPeriodId.hashCode();
    // Each long is narrowed with (int), which keeps only its low 32 bits, so 4294967296L and 0L
    // both contribute 0. Such values collide in the hash but still differ under equals, which is
    // allowed.
    result = 31 * result + (int) startPositionUs;
    result = 31 * result + (int) requestedPositionUs;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (int) contentPositionUs;
    result = 31 * result + (isFirst ? 1 : 0);
    result = 31 * result + (isLast ? 1 : 0);
    result = 31 * result + (isAdPlaybackEnded ? 1 : 0);
    result = 31 * result + (isPrefetch ? 1 : 0);
    result = 31 * result + (isDrmBound ? 1 : 0);
    return result;
  }
}
