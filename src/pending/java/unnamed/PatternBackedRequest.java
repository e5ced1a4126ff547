/*
 * Request body that reports a fixed content length and returns its ClosableStream from P0. b()
 * turns the stored url string into a qnd value.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternBackedRequest extends t9j {
    public final long contentLength;
    public final String url;
    public final ClosableStream body;

    public PatternBackedRequest(String str, long j, ClosableStream closableStream) {
        this.url = str;
        this.contentLength = j;
        this.body = closableStream;
    }

    @Override
    public final long a() {
        return this.contentLength;
    }

    @Override
    public final qnd b() {
        String str = this.url;
        if (str != null) {
            Pattern pattern = qnd.d;
            // A null url or a string that qnd.a.a rejects with IllegalArgumentException makes b()
            // return null instead of throwing.
            try {
                return qnd.a.a(str);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final v92 P0() {
        return this.body;
    }
}
