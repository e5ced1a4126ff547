package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.CloseableKt;

public final class FileRequestBody extends RequestBodyBase {
    public final BodyMediaType mediaType;
    public final File file;

    public FileRequestBody(BodyMediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public final BodyMediaType contentType() {
        return mediaType;
    }

    @Override
    public final long contentLength() {
        return file.length();
    }

    @Override
    public final void writeTo(WritableSink sink) throws IOException {
        ReadableSource source = SocketStreams.openFileSource(file);
        try {
            sink.writeAll(source);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.a(source, e);
            }
        }
        source.close();
    }
}
