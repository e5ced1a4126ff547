/*
 * When c.get() is false, opens an output stream on a, writes maybeToken through b, and syncs the
 * descriptor before the stream closes.
 */
package unnamed

import java.io.File

class FileWriteOperation<T>(
    file: File,
    serializer: JsonStreamSerializer<T>,
) : hv8<T>(file, serializer), ReadableFlow<T> {
    override suspend fun loadNext(maybeToken: Any?) {
        if (c.get()) {
            b92.a("This scope has already been closed.")
            return
        }
        a.outputStream().use { b.b(maybeToken, FileStreamAdapter(it)); it.fd.sync() }
    }
}
