/*
 * Closeable resource that opens an okio Source for reading and an okio Sink for writing.
 */
package unnamed;

import java.io.Closeable;

import okio.Sink;
import okio.Source;

public interface ClosableStore extends Closeable {
    Source openSource();

    Sink openSink();
}
