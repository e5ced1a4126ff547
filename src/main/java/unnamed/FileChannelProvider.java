package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Opens the file channel a FileUploadDataProvider upload reads from; FileUploadDataProvider calls
 * getChannel() at most once.
 */
public interface FileChannelProvider {
    FileChannel getChannel() throws IOException;
}
