/*
 * Turns an in-memory ByteBuffer into a loader result. load wraps the buffer in a ByteBufferSource,
 * wraps that in a ClosableStream and builds a FileSystemResource from it, using the fileSystem
 * from the request options and a ByteBufferHolder over the same buffer. The resource comes back
 * inside a SourceFetchResult tagged DataOrigin.MEMORY. load never suspends and returns its result
 * directly. The nested factory builds one data source for each ByteBuffer request.
 */
package unnamed;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ByteBufferDataSource implements ContinuationLoader {
    public final ByteBuffer buffer;
    public final RequestOptions3 options;

    public ByteBufferDataSource(ByteBuffer byteBuffer, RequestOptions3 requestOptions) {
        this.buffer = byteBuffer;
        this.options = requestOptions;
    }

    @Override
    public final Object load(Continuation<? super LoadResult> continuation) {
        ByteBuffer byteBuffer = this.buffer;
        ByteBufferSource byteBufferSource = new ByteBufferSource(byteBuffer);
        // Both the stream source and the ByteBufferHolder wrap the same buffer instance.
        final ClosableStream fileSystemResource = new ClosableStream(byteBufferSource);
        final ConfigSourceStore fileSystem = this.options.fileSystem;
        final ByteBufferHolder metadataListener = new ByteBufferHolder(byteBuffer);
        final FileSystemResource sourceResource = new FileSystemResource(fileSystemResource, fileSystem, metadataListener);
        final SourceFetchResult result =
                new SourceFetchResult(sourceResource, null, DataOrigin.MEMORY);
        return result;
    }

    public static final class ByteBufferDataSourceFactory implements ContinuationLoader.ContinuationLoaderFactory<ByteBuffer> {
        @Override
        public final ContinuationLoader create(final Object data, final RequestOptions3 requestOptions,
                                               final SharedStore2 sharedStore2) {
            // The data must be a ByteBuffer, because any other type fails the cast with
            // ClassCastException. sharedStore2 is not used.
            final ByteBuffer byteBuffer = (ByteBuffer) data;
            final ByteBufferDataSource byteBufferDataSource = new ByteBufferDataSource(byteBuffer, requestOptions);
            return byteBufferDataSource;
        }
    }
}
