/*
 * Interface of four methods, d, e, i and w, each taking a Tag2, a LogMessage and a Throwable.
 */
package unnamed;

public interface LogSink2 {
    void d(Tag2 tag, LogMessage message, Throwable th);
    void e(Tag2 tag, LogMessage message, Throwable th);
    void i(Tag2 tag, LogMessage message, Throwable th);
    void w(Tag2 tag, LogMessage message, Throwable th);
}
