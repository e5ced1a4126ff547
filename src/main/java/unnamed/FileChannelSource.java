package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Opens a {@link FileChannel} for reading from a {@link File}.
 */
public final class FileChannelSource implements ChannelSource {

  public final Object file;

  public FileChannelSource(Object file) {
    this.file = file;
  }

  @Override
  public FileChannel openChannel() throws IOException {
    // The file field must hold a File or the cast throws. The caller must close the returned
    // channel.
    return new FileInputStream((File) file).getChannel();
  }
}
