/*
 * An OkHttp request body that streams a file from disk, or one placeholder byte when the file's
 * length is zero, which File.length also reports for a file that does not exist. The length is
 * read once in the constructor, so contentLength and writeTo both act on that snapshot and not on
 * the file's size when the request is sent.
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

public final class FileRequestBody2 extends RequestBody {
    public final File file;
    public final MediaType mediaType;
    /**
     * Snapshot of the file size taken at construction; writeTo chooses between file and
     * placeholder from this value.
     */
    public final long length;

    // Single byte written instead of the file when it is empty.
    public final byte[] placeholder;
    public FileRequestBody2(final MediaType mediaType, final File file) {
        this.file = file;
        this.mediaType = mediaType;

        length = file.length();

        placeholder = new byte[1];
    }

    @Override
    public final long contentLength() {
        // A zero length reports 1, so the declared length matches the single placeholder byte that
        // writeTo sends.
        return length > 0 ? length : placeholder.length;
    }

    @Override
    public final MediaType contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink)
            throws IOException
    {
        // Throws NullPointerException at once if sink is null, before the file is opened.
        sink.getClass();
        if (length > 0) {
            Source source = Okio.source(file);
            try {
                sink.writeAll(source);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(source, t);
                }
            }
            // On the success path the source is closed here, after the whole file has been copied
            // into the sink.
            source.close();
        } else {
            sink.write(placeholder);
        }

    }
}
