/*
 * Singleton interceptor that adds Brotli and gzip support and decompresses matching responses. If
 * the request already carries Accept-Encoding, it is forwarded unchanged. Otherwise the header is
 * set to br,gzip, the request proceeds, and a br or gzip body is swapped for a decoding stream.
 */
package unnamed;

import java.io.IOException;

public final class ContentDecodingInterceptor implements HttpInterceptor {
    public static final ContentDecodingInterceptor INSTANCE = new ContentDecodingInterceptor();

    @Override
    public final Response2 intercept(HttpInterceptor.Chain chain) throws IOException {
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        Request2 request = interceptorChain.request;
        request.getClass();

        // Decoding is done only when this interceptor chose the encoding; a caller that set
        // Accept-Encoding itself receives the body as sent.
        if (request.headers.get("Accept-Encoding") == null) {
            Request2.Builder builder = request.newBuilder();
            builder.header("Accept-Encoding", "br,gzip");
            Response2 originalResponse = interceptorChain.proceed(builder.build());
            // Responses with no promised body, a null body, or no Content-Encoding header are
            // returned as received.
            if (HttpBodies.promisesBody(originalResponse)) {
                t9j responseBody = originalResponse.body;
                if (responseBody != null) {
                    String contentEncoding = Response2.header(originalResponse, "Content-Encoding");
                    if (contentEncoding != null) {
                        ClosableStream contentStream;
                        // Encoding names are compared case-insensitively, so BR or Gzip also
                        // match.
                        if (contentEncoding.equalsIgnoreCase("br")) {
                            StreamSource source = StreamSources.source(new BrotliStream(responseBody.P0().inputStream()));
                            contentStream = new ClosableStream(source);
                        } else {
                            // Any other encoding, such as deflate, returns the original response
                            // still encoded.
                            if (!contentEncoding.equalsIgnoreCase("gzip")) {
                                return originalResponse;
                            }
                            GzipStreamSource gzipSource = new GzipStreamSource(responseBody.P0());
                            contentStream = new ClosableStream(gzipSource);
                        }
                        Response2.Builder newResponse = originalResponse.newBuilder();
                        // Both headers are removed because the decoded body no longer matches
                        // them; the new body keeps the value from responseBody.b() and is given -1
                        // as its length.
                        newResponse.headers.removeAll("Content-Encoding");
                        newResponse.headers.removeAll("Content-Length");
                        qnd mediaType = responseBody.b();
                        newResponse.body = new ResponseWrapper(mediaType, -1L, contentStream);
                        return newResponse.build();
                    }
                }
            }
            return originalResponse;
        }
        return interceptorChain.proceed(request);
    }
}
