/*
 * Extractor that picks one implementation in its constructor and forwards sniffing, setup,
 * reading, seeking and release to it unchanged; only sniff-failure details and the underlying
 * implementation are answered by the wrapper itself.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Extractor that delegates to one of two implementations, chosen by the flags passed to the
 * constructor.
 */
public final class DelegatingExtractor implements Extractor {

  private static final int FLAG_BASELINE_JPEG = 1;
  public final Extractor delegate;

  public DelegatingExtractor(int extractorFlags) {
    // Example: flags 3 has bit 0 set and gives the JPEG extractor; flags 2 gives the motion-photo
    // extractor.
    if ((extractorFlags & FLAG_BASELINE_JPEG) != 0) {
      // 65496 is 0xFFD8, the JPEG start-of-image marker.
      delegate = new SingleSampleExtractor(65496, 2, "image/jpeg");
    }  else {
      delegate = new MotionPhotoExtractor();
    }
  }

  @Override
  public boolean sniff(ByteSource input) throws IOException {
    return delegate.sniff(input);
  }

  @Override
  public void init(ExtractorOutput output) {
    delegate.init(output);
  }

  @Override
  public int read(ByteSource input, PositionHolder seekPosition) throws IOException {
    return delegate.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public void release() {
    delegate.release();
  }

  @Override
  public List getSniffFailureDetails() {
    ImmutableList.ListItr emptyIterator = ImmutableList.EMPTY_ITERATOR;
    // Reports no sniff-failure details without asking the delegate.
    return RegularImmutableList.EMPTY;
  }

  @Override
  public Extractor getUnderlyingImplementation() {
    // Returns this wrapper, not the delegate.
    return this;
  }
}
