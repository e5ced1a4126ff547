package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An {@link InputStream} that wraps another InputStream and checks that all data was read. */
public final class LengthCheckingInputStream extends FilterInputStream {

  public final long expectedLength;
  public int bytesRead;

  /**
   * Creates an input stream that wraps toWrap, and checks that all data was read.
   *
   * @param toWrap The InputStream to check and wrap
   * @param expectedLength The expected length of the stream
   */
  public LengthCheckingInputStream(InputStream toWrap, long expectedLength) {
    super(toWrap);
    this.expectedLength = expectedLength;
  }

  @Override
  public synchronized int available() throws IOException {
    // Reports at least the bytes still expected, even if the wrapped stream has fewer available.
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  @Override
  public synchronized int read() throws IOException {
    int current = super.read();
    onBytesRead(current >= 0 ? 1 : -1);
    return current;
  }

  @Override
  public int read(byte[] b) throws IOException {
    // Routed through the three-argument read so each byte is counted exactly once.
    return read(b, 0, b.length);
  }

  @Override
  public synchronized int read(byte[] b, int off, int len) throws IOException {
    int count = super.read(b, off, len);
    onBytesRead(count);
    return count;
  }

  /**
   * A negative count marks end of stream. It throws if fewer than expectedLength bytes arrived,
   * e.g. expected 10 and read 7. Ending after all bytes returns normally.
   */
  public void onBytesRead(int byteCount) throws IOException {
    if (byteCount >= 0) {
      bytesRead += byteCount;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException(
          "Failed to read all expected data, expected: "
              + expectedLength
              + ", but read: "
              + bytesRead);
    }
  }
}
