/*
 * Adapts a media3 DataSource to the InputStream API: each read opens the source with the stored
 * DataSpec on first use, then forwards to DataSource.read. The opened and closed flags make open
 * and close act at most once each, and any read after close fails the state check.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that reads from a data source.
 */
public final class DataSourceInputStream extends InputStream {

  public final androidx.media3.datasource.DataSource dataSource;
  public final androidx.media3.datasource.DataSpec dataSpec;
  public final byte[] singleByteBuffer;

  public boolean opened;
  public boolean closed;

  public DataSourceInputStream(androidx.media3.datasource.DataSpec dataSpec, androidx.media3.datasource.DataSource dataSource) {
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
    singleByteBuffer = new byte[1];
  }

  /** Opens the data source the first time it is needed. */
  public void open() throws IOException {
    if (!opened) {
      dataSource.open(dataSpec);
      opened = true;
    }
  }

  @Override
  public void close() throws IOException {
    if (!closed) {
      dataSource.close();
      closed = true;
    }
  }

  @Override
  public int read() throws IOException {
    // Reads into the one-byte buffer; masking with 0xFF maps the signed byte to 0 to 255, so a
    // byte of -1 returns 255 and cannot be confused with the end-of-input -1.
    return read(singleByteBuffer, 0, singleByteBuffer.length) == -1 ? -1 : singleByteBuffer[0] & 0xFF;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    androidx.media3.common.util.Assertions.checkState(!closed);
    open();
    int count = dataSource.read(buffer, offset, length);
    return count == -1 ? -1 : count;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }
}
