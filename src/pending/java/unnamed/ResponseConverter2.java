/*
 * Abstract converter between messages and HTTP bodies, with one serializer-backed subclass.
 * createResponse serializes message with atl.b using type, then wraps the text through o5j.a.b
 * with headers. execute takes the body text from t9j.d and decodes it with atl.c according to
 * strategy.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseConverter2 {
    /**
     * Converts `message` into a request body
     */
    public abstract n5j createResponse(
            qnd headers, s9k type, Object message);

    /**
     * Converts the content of `message` and returns the result
     */
    public abstract <T> T execute(qx6<? extends T> strategy, t9j message) throws IOException;

    public static final class SerializingConverter extends ResponseConverter2 {
        public SerializingConverter(atl serializer) {
            this.serializer = serializer;
        }
        
        public final atl serializer;

        public final atl getSerializer() {
            return this.serializer;
        }

        @Override
        public n5j createResponse(qnd headers, s9k type, Object message) {
            // getClass() throws NullPointerException for a null headers before any serializing.
            headers.getClass();
            String jsonText = this.serializer.b(type, message);
            return o5j.a.b(jsonText, headers);
        }

        @Override
        public <T> T execute(qx6<? extends T> strategy, t9j message) throws IOException {
            // Likewise throws for a null message before its text is read.
            message.getClass();
            String jsonText = message.d();
            // Unchecked cast; the returned type is whatever strategy decodes.
            return (T) this.serializer.c(strategy, jsonText);
        }
    }
}
