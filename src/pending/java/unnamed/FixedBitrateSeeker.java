package unnamed;

/** Seeker for streams read at a fixed bitrate. */
public final class FixedBitrateSeeker extends BitrateSeekMap implements PositionSeeker {
  public final long startPosition;
  public final int rate;
  public final int frameSize;
  public final boolean allowSeeks;
  public final long endPosition;

  public FixedBitrateSeeker(
      int rate,
      int frameSize,
      long endPosition,
      long startPosition,
      boolean allowSeeks) {
    super(rate, frameSize, endPosition, startPosition, allowSeeks);
    this.startPosition = startPosition;
    this.rate = rate;
    this.frameSize = frameSize;
    this.allowSeeks = allowSeeks;
    // -1 marks an unknown end position
    this.endPosition = endPosition == -1L ? -1L : endPosition;
  }

  @Override
  public long getEndPosition() {
    return endPosition;
  }

  // Converts a byte position into microseconds at the base bitrate.
  @Override
  public long getTimeUs(long position) {
    // dataStart and bitrate are inherited. Positions before dataStart map to 0. For example, 16000
    // bytes at 128000 bit/s give 16000*8000000/128000 = 1000000 us. Multiplying first keeps
    // precision, and a zero bitrate throws ArithmeticException.
    return Math.max(0L, position - dataStart) * 8000000L / bitrate;
  }

  @Override
  public int getRate() {
    return rate;
  }
}
