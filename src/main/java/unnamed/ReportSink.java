/*
 * Callback contract for sending a message together with a code, a throwable, raw bytes and a map
 * of extras.
 */
package unnamed;

import java.util.Map;

public interface ReportSink {
    void report(String message, int code, Throwable throwable, byte[] data, Map extras);
}
