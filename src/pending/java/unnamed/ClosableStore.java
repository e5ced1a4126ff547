package unnamed;

import java.io.Closeable;

/**
 * Closeable store from which a source handle and a sink handle can each be opened.
 */
public interface ClosableStore extends Closeable {
    SourceHandle openSource();

    SinkHandle openSink();
}
