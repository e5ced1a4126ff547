/*
 * Streams a file as an OkHttp request body with a fixed media type; each write opens a fresh Okio
 * source on the file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public final MediaType contentType() {
        return mediaType;
    }

    @Override
    public final long contentLength() {
        // File.length() returns 0 for a missing file, so the declared length can be 0.
        return file.length();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(file);
        try {
            sink.writeAll(source);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        // Reached only on success, so the source is closed once on either path.
        source.close();
    }
}
