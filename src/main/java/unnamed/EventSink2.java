/*
 * Declares writing strings tagged with a sequence number, flushing, and a session id.
 */
package unnamed;

public interface EventSink2 {
    void flush();
    String getSessionId();
    void write(long sequenceNumber, String value);
}
