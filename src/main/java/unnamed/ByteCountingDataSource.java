/*
 * Wraps a media3 DataSource and passes each call through. It adds up the bytes each read returns
 * and keeps the URI and response headers seen at the latest open. The count carries on across
 * opens and nothing here resets it.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ByteCountingDataSource implements androidx.media3.datasource.DataSource {
    public final androidx.media3.datasource.DataSource upstream;
    public long bytesRead;
    public Uri lastUri = Uri.EMPTY;
    public Map<String, List<String>> lastResponseHeaders = Collections.EMPTY_MAP;

    public ByteCountingDataSource(androidx.media3.datasource.DataSource upstream) {
        // getClass throws NullPointerException for a null upstream, so construction fails at once.
        upstream.getClass();
        this.upstream = upstream;
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void addTransferListener(androidx.media3.datasource.TransferListener observer) {
        observer.getClass();
        this.upstream.addTransferListener(observer);
    }

    @Override
    public final long open(androidx.media3.datasource.DataSpec dataRequest) throws IOException {
        androidx.media3.datasource.DataSource upstream = this.upstream;
        this.lastUri = dataRequest.uri;
        this.lastResponseHeaders = Collections.EMPTY_MAP;
        try {
            return upstream.open(dataRequest);
        } finally {
            Uri uri = upstream.getUri();
            if (uri != null) {
                this.lastUri = uri;
            }
            this.lastResponseHeaders = upstream.getResponseHeaders();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        // -1 marks the end of input and is not added to the count.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
