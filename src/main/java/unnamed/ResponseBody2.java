/*
 * Abstract closeable response body; subclasses supply its content type, a buffered okio source, a
 * timeout and trailers.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResponseBody2 implements Closeable {
    public abstract ResponseContentType contentType();

    public abstract okio.BufferedSource source() throws IOException;

    public abstract Path2 timeout();

    public abstract Path2 trailers();

    public static abstract class ResponseContentType {

    }
}
